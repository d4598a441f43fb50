/*
 * Connects every bound field of a ReportActivity to its view by id, then clears them in unbind.
 * Six views have click listeners: the back button, the right title text, the three radio buttons
 * and the student selector row. Each gets its own DebouncingOnClickListener, and each one passes
 * the clicked view to onViewClicked(View), which tells them apart by id. The other views are only
 * looked up and cast. unbind sets all seventeen fields to null.
 */
package com.brimevio.student.features.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

public class ReportActivity$$ViewBinder<T extends com.brimevio.student.features.mine.activity.ReportActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        // This local is reused for every view that needs both a field and a listener: it is
        // fetched once, cast into the field, and then given the listener.
        View view;
        // The description names both the field and the method, so a missing id is reported against
        // both.
        view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
        target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // Passing p0 through lets the one handler method branch on the clicked
                        // view's id.
                        target.onViewClicked(p0);
                    }
                });
        target.titleBarTitle = finder.castView(finder.<View>findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'"), R.id.titleBar_title, "field 'titleBarTitle'");
        view = finder.findRequiredView(source, R.id.titleBar_title_right, "field 'titleBarTitleRight' and method 'onViewClicked'");
        target.titleBarTitleRight = finder.castView(view, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // The radio buttons use click listeners, so the handler runs on every tap, including a tap
        // on a button that is already checked.
        view = finder.findRequiredView(source, R.id.rb_notrue, "field 'rbNotrue' and method 'onViewClicked'");
        target.rbNotrue = finder.castView(view, R.id.rb_notrue, "field 'rbNotrue'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rb_nopeople, "field 'rbNopeople' and method 'onViewClicked'");
        target.rbNopeople = finder.castView(view, R.id.rb_nopeople, "field 'rbNopeople'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rb_other, "field 'rbOther' and method 'onViewClicked'");
        target.rbOther = finder.castView(view, R.id.rb_other, "field 'rbOther'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // From here on the views have no listener, but they are still required. castView reports
        // the field description if the view does not match the field's type.
        target.rgMaintab = finder.castView(finder.<View>findRequiredView(source, R.id.rg_maintab, "field 'rgMaintab'"), R.id.rg_maintab, "field 'rgMaintab'");
        target.edOther = finder.castView(finder.<View>findRequiredView(source, R.id.ed_other, "field 'edOther'"), R.id.ed_other, "field 'edOther'");
        target.titleBarBtnSearch = finder.castView(finder.<View>findRequiredView(source, R.id.titleBar_btn_search, "field 'titleBarBtnSearch'"), R.id.titleBar_btn_search, "field 'titleBarBtnSearch'");
        target.titleBarTitleLeft = finder.castView(finder.<View>findRequiredView(source, R.id.titleBar_title_left, "field 'titleBarTitleLeft'"), R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
        target.llLeft = finder.castView(finder.<View>findRequiredView(source, R.id.ll_left, "field 'llLeft'"), R.id.ll_left, "field 'llLeft'");
        target.titleBarBtnRight = finder.castView(finder.<View>findRequiredView(source, R.id.titleBar_btn_right, "field 'titleBarBtnRight'"), R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
        target.llRight = finder.castView(finder.<View>findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
        target.tvStudentname = finder.castView(finder.<View>findRequiredView(source, R.id.tv_studentname, "field 'tvStudentname'"), R.id.tv_studentname, "field 'tvStudentname'");
        // Taps on this row reach onViewClicked with the row itself as the view.
        view = finder.findRequiredView(source, R.id.ll_select_student, "field 'llSelectStudent' and method 'onViewClicked'");
        target.llSelectStudent = finder.castView(view, R.id.ll_select_student, "field 'llSelectStudent'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        target.iv_sanjiao = finder.castView(finder.<View>findRequiredView(source, R.id.iv_sanjiao, "field 'iv_sanjiao'"), R.id.iv_sanjiao, "field 'iv_sanjiao'");
    }

    /**
     * Only the fields are cleared; the click listeners set in bind stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.view = null;
        target.titleBarBtnBack = null;
        target.titleBarTitle = null;
        target.titleBarTitleRight = null;
        target.rbNotrue = null;
        target.rbNopeople = null;
        target.rbOther = null;
        target.rgMaintab = null;
        target.edOther = null;
        target.titleBarBtnSearch = null;
        target.titleBarTitleLeft = null;
        target.llLeft = null;
        target.titleBarBtnRight = null;
        target.llRight = null;
        target.tvStudentname = null;
        target.llSelectStudent = null;
        target.iv_sanjiao = null;
    }
}
