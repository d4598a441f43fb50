/*
 * Connects the views of a RecordExerciseAct to its fields and releases them again. bind finds each
 * required id, casts it to the field's type and assigns it, and wires the back button to
 * onViewClicked through a debounced listener. unbind nulls the same eight fields; the activity's
 * swipeRefresh null check relies on this.
 */
package com.brimevio.student.features.exercise;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

public class RecordExerciseAct$$ViewBinder<T extends RecordExerciseAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        // The description covers both the field and the click method, so a missing id is reported
        // against both.
        view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
        target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
        // Repeated taps are ignored until the first click has been handled, so finish runs once
        // per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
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
        view = finder.findRequiredView(source, R.id.rcv_record, "field 'rcvRecord'");
        target.rcvRecord = finder.castView(view, R.id.rcv_record, "field 'rcvRecord'");
        // swipeRefresh must be a SwipeRefreshLayout in the layout; castView fails with this
        // description otherwise.
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
        target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    }

    @Override
    public void unbind(T target) {
        // Only field references are cleared; listeners attached in bind or by the activity stay on
        // the views.
        target.view = null;
        target.titleBarBtnBack = null;
        target.titleBarTitle = null;
        target.titleBarBtnRight = null;
        target.titleBarTitleRight = null;
        target.llRight = null;
        target.rcvRecord = null;
        target.swipeRefresh = null;
    }
}
