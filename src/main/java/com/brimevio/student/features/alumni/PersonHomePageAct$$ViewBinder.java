/*
 * Connects PersonHomePageAct's sixteen view fields to the views found by id in source. The back
 * and right title-bar buttons also get debouncing click listeners that call the activity's
 * onViewClicked. Each id is required, so the profile layout must contain every one of them,
 * including views the activity never reads, or bind fails. unbind nulls the same sixteen fields.
 */
package com.brimevio.student.features.alumni;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;
import com.brimevio.student.widget.CircleImageView;
import com.brimevio.student.widget.CustomCircleImageView;
import com.brimevio.student.widget.SGTextView;

public class PersonHomePageAct$$ViewBinder<T extends PersonHomePageAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        View view;
        // On this screen the back click is attached to the titleBar_btn_back image itself, not to
        // an ll_left container, so onViewClicked must switch on this id.
        view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
        target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
        // Debouncing drops a repeated tap that arrives before the first one is handled, so a
        // double tap does not call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleBarTitle = finder.castView(finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'"), R.id.titleBar_title, "field 'titleBarTitle'");
        // The right button's click opens the post screen. With debouncing, a double tap launches
        // it once.
        view = finder.findRequiredView(source, R.id.titleBar_btn_right, "field 'titleBarBtnRight' and method 'onViewClicked'");
        target.titleBarBtnRight = finder.castView(view, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleBarTitleRight = finder.castView(finder.findRequiredView(source, R.id.titleBar_title_right, "field 'titleBarTitleRight'"), R.id.titleBar_title_right, "field 'titleBarTitleRight'");
        target.llRight = finder.castView(finder.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
        // The plain fields below only store the cast views; the cast fails if a view in the layout
        // is of a different type from the declared field.
        target.sgName = finder.castView(finder.findRequiredView(source, R.id.sg_name, "field 'sgName'"), R.id.sg_name, "field 'sgName'");
        target.ivV = finder.castView(finder.findRequiredView(source, R.id.iv_v, "field 'ivV'"), R.id.iv_v, "field 'ivV'");
        target.sgClassname = finder.castView(finder.findRequiredView(source, R.id.sg_classname, "field 'sgClassname'"), R.id.sg_classname, "field 'sgClassname'");
        target.cirHeadpic = finder.castView(finder.findRequiredView(source, R.id.cir_headpic, "field 'cirHeadpic'"), R.id.cir_headpic, "field 'cirHeadpic'");
        target.sgSchool = finder.castView(finder.findRequiredView(source, R.id.sg_school, "field 'sgSchool'"), R.id.sg_school, "field 'sgSchool'");
        target.appbar = finder.castView(finder.findRequiredView(source, R.id.appbar, "field 'appbar'"), R.id.appbar, "field 'appbar'");
        target.rcvAlumni = finder.castView(finder.findRequiredView(source, R.id.rcv_alumni, "field 'rcvAlumni'"), R.id.rcv_alumni, "field 'rcvAlumni'");
        target.mainContent = finder.castView(finder.findRequiredView(source, R.id.main_content, "field 'mainContent'"), R.id.main_content, "field 'mainContent'");
        target.cutivHead = finder.castView(finder.findRequiredView(source, R.id.cutiv_head, "field 'cutivHead'"), R.id.cutiv_head, "field 'cutivHead'");
        // swipeRefresh is assigned here, and the activity's initView and its request callback both
        // depend on it being non-null.
        target.swipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'");
    }

    @Override
    public void unbind(T target) {
        target.view = null;
        target.titleBarBtnBack = null;
        target.titleBarTitle = null;
        target.titleBarBtnRight = null;
        target.titleBarTitleRight = null;
        target.llRight = null;
        target.sgName = null;
        target.ivV = null;
        target.sgClassname = null;
        target.cirHeadpic = null;
        target.sgSchool = null;
        target.appbar = null;
        target.rcvAlumni = null;
        target.mainContent = null;
        target.cutivHead = null;
        target.swipeRefresh = null;
    }
}
