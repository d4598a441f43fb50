/*
 * Wires OrderDetailActivity's layout to its fields. bind looks up each required view in the source
 * by resource id, casts it to the field's declared type and stores it on the target. For the back
 * area, the address row and the status image, bind also installs a click listener that forwards to
 * the target's onViewClicked. unbind later sets every field that bind filled back to null. The
 * description strings passed with each lookup only appear in the error ButterKnife raises when a
 * view is absent or of the wrong type, so bind needs the full order-detail layout to be present in
 * the source.
 */
package com.brimevio.student.features.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

/**
 * Generic over OrderDetailActivity and its subclasses so one binder serves them all; it writes the
 * activity's non-private fields directly, which is why it lives in the same package.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is whatever the finder searches, normally the activity itself; the reused local view
     * holds each lookup just long enough to cast it and, for clickable views, attach a listener.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The spacer field is declared as a plain View, so the lookup result is stored without a
        // cast.
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
        target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
        view = finder.findRequiredView(source, R.id.titleBar_btn_search, "field 'titleBarBtnSearch'");
        target.titleBarBtnSearch = finder.castView(view, R.id.titleBar_btn_search, "field 'titleBarBtnSearch'");
        view = finder.findRequiredView(source, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
        target.titleBarTitleLeft = finder.castView(view, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
        // One lookup serves both the field and the click listener, which is why its description
        // string names both.
        view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
        // The debouncing listener drops a click that follows another too quickly and passes the
        // rest to onViewClicked, which switches on the clicked view's id; the same pattern repeats
        // for ll_address and iv_status.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
        target.titleBarTitle = finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
        view = finder.findRequiredView(source, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
        target.titleBarBtnRight = finder.castView(view, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
        view = finder.findRequiredView(source, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
        target.titleBarTitleRight = finder.castView(view, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
        view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
        target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        // The address row is bound for clicks, but onViewClicked takes no action for its id.
        view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
        target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
        target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
        view = finder.findRequiredView(source, R.id.tv_goodsname, "field 'tvGoodsname'");
        target.tvGoodsname = finder.castView(view, R.id.tv_goodsname, "field 'tvGoodsname'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.tv_express_money, "field 'tvExpressMoney'");
        target.tvExpressMoney = finder.castView(view, R.id.tv_express_money, "field 'tvExpressMoney'");
        view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
        target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
        view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney'");
        target.tvPayMoney = finder.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'");
        view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
        target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
        view = finder.findRequiredView(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'");
        target.tvOrderCreateTime = finder.castView(view, R.id.tv_order_create_time, "field 'tvOrderCreateTime'");
        view = finder.findRequiredView(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'");
        target.tvOrderPayTime = finder.castView(view, R.id.tv_order_pay_time, "field 'tvOrderPayTime'");
        view = finder.findRequiredView(source, R.id.tv_order_fahuo_time, "field 'tvOrderFahuoTime'");
        target.tvOrderFahuoTime = finder.castView(view, R.id.tv_order_fahuo_time, "field 'tvOrderFahuoTime'");
        view = finder.findRequiredView(source, R.id.tv_order_shouhuo_time, "field 'tvOrderShouhuoTime'");
        target.tvOrderShouhuoTime = finder.castView(view, R.id.tv_order_shouhuo_time, "field 'tvOrderShouhuoTime'");
        view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
        target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
        // The status image's listener is what leads to either the payment screen or the receipt
        // confirmation in onViewClicked, depending on the status that getData stored.
        view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus' and method 'onViewClicked'");
        target.ivStatus = finder.castView(view, R.id.iv_status, "field 'ivStatus'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Drops the references to all views bound above so the activity no longer holds the layout;
     * the listeners set in bind stay on the views, and any field read after this returns null.
     */
    @Override
    public void unbind(T target) {
        target.view = null;
        target.titleBarBtnBack = null;
        target.titleBarBtnSearch = null;
        target.titleBarTitleLeft = null;
        target.llLeft = null;
        target.titleBarTitle = null;
        target.titleBarBtnRight = null;
        target.titleBarTitleRight = null;
        target.llRight = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.llAddress = null;
        target.ivIcon = null;
        target.tvGoodsname = null;
        target.tvMoney = null;
        target.tvNum = null;
        target.tvExpressMoney = null;
        target.tvTotal = null;
        target.tvPayMoney = null;
        target.tvOrderNum = null;
        target.tvOrderCreateTime = null;
        target.tvOrderPayTime = null;
        target.tvOrderFahuoTime = null;
        target.tvOrderShouhuoTime = null;
        target.tvOrderStatus = null;
        target.ivStatus = null;
    }
}
