/*
 * Wires the views of the CustomExerciseActivity layout into that activity's fields and clears them
 * again. bind looks up each id in the source through the Finder, which fails with the quoted field
 * description if the view is missing, then casts the view to the field's type. The back button and
 * the next arrow also get debounced click listeners, and both forward to the activity's
 * onViewClicked. unbind nulls the same fourteen fields but leaves the click listeners on the
 * views.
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

public class CustomExerciseActivity$$ViewBinder<T extends CustomExerciseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup, so each listener is attached right after its own
        // lookup, before the next lookup overwrites the reference.
        View view;
        // The plain View field needs no cast step, so the lookup result is assigned directly.
        target.view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
        view = (View) finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
        target.titleBarBtnBack = (ImageView) finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on back
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View doClick) {
                // The clicked view is passed on so that onViewClicked can tell the two buttons
                // apart by id.
                target.onViewClicked(doClick);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
        target.titleBarTitleLeft = (SGTextView) finder.castView(view, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
        view = (View) finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
        target.llLeft = (LinearLayout) finder.castView(view, R.id.ll_left, "field 'llLeft'");
        view = (View) finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
        target.titleBarTitle = (SGTextView) finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
        view = (View) finder.findRequiredView(source, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
        target.titleBarBtnRight = (ImageView) finder.castView(view, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
        view = (View) finder.findRequiredView(source, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
        target.titleBarTitleRight = (SGTextView) finder.castView(view, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
        view = (View) finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
        target.llRight = (LinearLayout) finder.castView(view, R.id.ll_right, "field 'llRight'");
        view = (View) finder.findRequiredView(source, R.id.pb_show_tv, "field 'pbShowTv'");
        target.pbShowTv = (SGTextView) finder.castView(view, R.id.pb_show_tv, "field 'pbShowTv'");
        view = (View) finder.findRequiredView(source, R.id.sg_title, "field 'sgTitle'");
        target.sgTitle = (SGTextView) finder.castView(view, R.id.sg_title, "field 'sgTitle'");
        // The description names the field exactly as it is spelled in the activity, underscore
        // included, so a missing-view error points at the right field.
        view = (View) finder.findRequiredView(source, R.id.rcv_star, "field 'rcv_star'");
        target.rcv_star = (RecyclerView) finder.castView(view, R.id.rcv_star, "field 'rcv_star'");
        view = (View) finder.findRequiredView(source, R.id.rcv, "field 'rcv'");
        target.rcv = (RecyclerView) finder.castView(view, R.id.rcv, "field 'rcv'");
        // This description names both the field and the click method, because this single lookup
        // serves both of them.
        view = (View) finder.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
        target.ivNext = (ImageView) finder.castView(view, R.id.iv_next, "field 'ivNext'");
        // This listener shares onViewClicked with the back button; the handler picks its action
        // from the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View doClick) {
                target.onViewClicked(doClick);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
        target.swipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    }
    @Override
    public void unbind(T target) {
        // After this point, any access to these fields sees null rather than the old view tree.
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
        target.rcv_star = null;
        target.rcv = null;
        target.ivNext = null;
        target.swipeRefresh = null;
    }
}
