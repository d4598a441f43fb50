/*
 * Binds the views of the exercise start screen to the fields of a StartExerciseAct and clears them
 * again on unbind. Each lookup is required, so a missing id or a view of another type stops
 * binding with an error naming the field. The back button and the next arrow both forward clicks
 * to the activity's single onViewClicked(View). The tapped view is passed along so the activity
 * can branch on its id.
 */
package com.brimevio.student.features.exercise;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;
import com.brimevio.student.widget.SGTextView;
import com.brimevio.student.widget.WaveView;

/**
 * Generic over T so subclasses of StartExerciseAct share this binder; act is final because both
 * click listeners capture it.
 */
public class StartExerciseAct$$ViewBinder<T extends StartExerciseAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T act, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
        act.view = (View) view;
        view = (View) finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
        act.titleBarBtnBack = (ImageView) finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
        // Debounced, so a fast double tap on back reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                act.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
        act.titleBarTitle = (SGTextView) finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
        view = (View) finder.findRequiredView(source, R.id.sg_title, "field 'sgTitle'");
        act.sgTitle = (SGTextView) finder.castView(view, R.id.sg_title, "field 'sgTitle'");
        view = (View) finder.findRequiredView(source, R.id.sg_unit, "field 'sgUnit'");
        act.sgUnit = (SGTextView) finder.castView(view, R.id.sg_unit, "field 'sgUnit'");
        view = (View) finder.findRequiredView(source, R.id.rcv, "field 'rcv'");
        act.rcv = (RecyclerView) finder.castView(view, R.id.rcv, "field 'rcv'");
        view = (View) finder.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
        act.ivNext = (ImageView) finder.castView(view, R.id.iv_next, "field 'ivNext'");
        // Same handler as the back button; p0 here is the tapped iv_next view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                act.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.waveView, "field 'waveView'");
        act.waveView = (WaveView) finder.castView(view, R.id.waveView, "field 'waveView'");
        view = (View) finder.findRequiredView(source, R.id.pb_show_tv, "field 'pbShowTv'");
        act.pbShowTv = (SGTextView) finder.castView(view, R.id.pb_show_tv, "field 'pbShowTv'");
        // swipeRefresh is bound last. The activity null-checks this field in its network callback
        // because unbind resets it.
        view = (View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
        act.swipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    }

    @Override
    public void unbind(T target) {
        // Clears each field set in bind; the click listeners stay on their views.
        target.view = null;
        target.titleBarBtnBack = null;
        target.titleBarTitle = null;
        target.sgTitle = null;
        target.sgUnit = null;
        target.rcv = null;
        target.ivNext = null;
        target.waveView = null;
        target.pbShowTv = null;
        target.swipeRefresh = null;
    }
}
