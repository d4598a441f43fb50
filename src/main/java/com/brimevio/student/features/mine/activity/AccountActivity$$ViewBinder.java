/*
 * Attaches AccountActivity's seven fields to its layout views and routes their clicks. bind looks
 * up each id in source, casts the view to the field's type and stores it. For the back button and
 * the withdrawal, detail and account rows it also installs a debouncing click listener that
 * forwards the clicked view to onViewClicked, which switches on the id. unbind sets all seven
 * fields to null.
 */
package com.brimevio.student.features.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;
import com.brimevio.student.widget.SGTextView;

public class AccountActivity$$ViewBinder<T extends AccountActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A plain View field needs no cast; the activity later changes this view's top margin.
        target.view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
        // Reused for every view that needs both a field and a click listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
        target.titleBarBtnBack = (ImageView) finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // dispatched, so one quick double tap does not start two screens or requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title and the points text get fields only, without listeners.
        target.titleBarTitle = (SGTextView) finder.castView((View) finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'"), R.id.titleBar_title, "field 'titleBarTitle'");
        target.tvIntegral = (SGTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'"), R.id.tv_integral, "field 'tvIntegral'");
        view = (View) finder.findRequiredView(source, R.id.ll_withdrawal, "field 'llWithdrawal' and method 'onViewClicked'");
        target.llWithdrawal = (LinearLayout) finder.castView(view, R.id.ll_withdrawal, "field 'llWithdrawal'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_detail, "field 'llDetail' and method 'onViewClicked'");
        target.llDetail = (LinearLayout) finder.castView(view, R.id.ll_detail, "field 'llDetail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_account, "field 'llAccount' and method 'onViewClicked'");
        target.llAccount = (LinearLayout) finder.castView(view, R.id.ll_account, "field 'llAccount'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields means the activity no longer holds the views after unbind; none of
        // them may be used after this.
        target.view = null;
        target.titleBarBtnBack = null;
        target.titleBarTitle = null;
        target.tvIntegral = null;
        target.llWithdrawal = null;
        target.llDetail = null;
        target.llAccount = null;
    }
}
