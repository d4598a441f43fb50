/*
 * Connects ChapterExerciseActivity's annotated fields to views in its layout. bind looks up each
 * id in source through the ButterKnife finder, casts the view to its field's type and stores it.
 * It also gives the back button and the next arrow click listeners that forward to onViewClicked.
 * unbind clears every field that bind set.
 */
package com.brimevio.student.features.exercise;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;
import com.brimevio.student.widget.SGTextView;

public class ChapterExerciseActivity$$ViewBinder<T extends ChapterExerciseActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view variable is reused for every lookup, so each listener is attached right after
        // its own lookup, before the variable moves on.
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        // findRequiredView fails when an id is missing from source; the quoted text names the
        // field, and any method bound to it, for that failure message.
        view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
        target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
        // Debounced, so rapid repeated taps are collapsed before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
        target.titleBarTitleLeft = finder.castView(view, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
        view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
        target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
        view = finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
        target.titleBarTitle = finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
        view = finder.findRequiredView(source, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
        target.titleBarBtnRight = finder.castView(view, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
        view = finder.findRequiredView(source, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
        target.titleBarTitleRight = finder.castView(view, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
        view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
        target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
        view = finder.findRequiredView(source, R.id.pb_show_tv, "field 'pbShowTv'");
        target.pbShowTv = finder.castView(view, R.id.pb_show_tv, "field 'pbShowTv'");
        view = finder.findRequiredView(source, R.id.sg_title, "field 'sgTitle'");
        target.sgTitle = finder.castView(view, R.id.sg_title, "field 'sgTitle'");
        view = finder.findRequiredView(source, R.id.sg_unit, "field 'sgUnit'");
        target.sgUnit = finder.castView(view, R.id.sg_unit, "field 'sgUnit'");
        view = finder.findRequiredView(source, R.id.rcv, "field 'rcv'");
        target.rcv = finder.castView(view, R.id.rcv, "field 'rcv'");
        view = finder.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
        target.ivNext = finder.castView(view, R.id.iv_next, "field 'ivNext'");
        // The next arrow shares onViewClicked with the back button, and the activity tells them
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
        target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field set in bind, so the activity holds no views afterwards; the
        // activity's network callbacks test pbShowTv and swipeRefresh for null before using them.
        target.view = null;
        target.titleBarBtnBack = null;
        target.titleBarTitleLeft = null;
        target.llLeft = null;
        target.titleBarTitle = null;
        target.titleBarBtnRight = null;
        target.titleBarTitleRight = null;
        target.llRight = null;
        target.pbShowTv = null;
        target.sgTitle = null;
        target.sgUnit = null;
        target.rcv = null;
        target.ivNext = null;
        target.swipeRefresh = null;
    }
}
