/*
 * Finds each view of the question-review screen in the inflated source, stores it in the matching
 * field of a SeeFinishActivity, and clears those fields again on unbind. bind must run after the
 * layout is inflated. Every lookup is required, so a missing id or a view of an unexpected type
 * stops binding with an error that quotes the field text passed in. Only the back button gets a
 * listener, and it forwards taps to the activity's onViewClicked. unbind nulls exactly the fields
 * that bind set, so the activity stops holding its views.
 */
package com.brimevio.student.features.exercise;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;
import com.brimevio.student.widget.SGTextView;

/**
 * Generic over T so the same binder serves SeeFinishActivity and any subclass; target is final
 * because the click listener below captures it.
 */
public class SeeFinishActivity$$ViewBinder<T extends SeeFinishActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each pair of lines finds a view by id, then casts
        // it and stores it, so the result depends only on each id being present in the source.
        View view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = (View) view;
        // The description names both the field and the method, so an error for a missing back
        // button points at both of its uses.
        view = (View) finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
        target.titleBarBtnBack = (ImageView) finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
        // DebouncingOnClickListener collapses rapid repeat taps, so a double tap on back calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // From here on each view is only stored and gets no listener. The cast type must match the
        // view in the layout, for example SGTextView for the title slots.
        view = (View) finder.findRequiredView(source, R.id.titleBar_btn_search, "field 'titleBarBtnSearch'");
        target.titleBarBtnSearch = (ImageView) finder.castView(view, R.id.titleBar_btn_search, "field 'titleBarBtnSearch'");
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
        // rcvOptions receives the activity's question adapter, and myanswer and ightanswer below
        // receive the fetched answer texts.
        view = (View) finder.findRequiredView(source, R.id.rcv_options, "field 'rcvOptions'");
        target.rcvOptions = (RecyclerView) finder.castView(view, R.id.rcv_options, "field 'rcvOptions'");
        view = (View) finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
        target.tvMessage = (TextView) finder.castView(view, R.id.tv_message, "field 'tvMessage'");
        view = (View) finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
        target.llTitle = (LinearLayout) finder.castView(view, R.id.ll_title, "field 'llTitle'");
        view = (View) finder.findRequiredView(source, R.id.myanswer, "field 'myanswer'");
        target.myanswer = (TextView) finder.castView(view, R.id.myanswer, "field 'myanswer'");
        view = (View) finder.findRequiredView(source, R.id.ightanswer, "field 'ightanswer'");
        target.ightanswer = (TextView) finder.castView(view, R.id.ightanswer, "field 'ightanswer'");
        view = (View) finder.findRequiredView(source, R.id.jiexi, "field 'jiexi'");
        target.jiexi = (TextView) finder.castView(view, R.id.jiexi, "field 'jiexi'");
        view = (View) finder.findRequiredView(source, R.id.ll_answer, "field 'llAnswer'");
        target.llAnswer = (LinearLayout) finder.castView(view, R.id.ll_answer, "field 'llAnswer'");
        view = (View) finder.findRequiredView(source, R.id.tv_abouttime, "field 'tvAbouttime'");
        target.tvAbouttime = (TextView) finder.castView(view, R.id.tv_abouttime, "field 'tvAbouttime'");
        view = (View) finder.findRequiredView(source, R.id.tv_timeing, "field 'tvTimeing'");
        target.tvTimeing = (TextView) finder.castView(view, R.id.tv_timeing, "field 'tvTimeing'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field set in bind, in the same order; the views and the back button's
        // listener are not touched.
        target.view = null;
        target.titleBarBtnBack = null;
        target.titleBarBtnSearch = null;
        target.titleBarTitleLeft = null;
        target.llLeft = null;
        target.titleBarTitle = null;
        target.titleBarBtnRight = null;
        target.titleBarTitleRight = null;
        target.llRight = null;
        target.rcvOptions = null;
        target.tvMessage = null;
        target.llTitle = null;
        target.myanswer = null;
        target.ightanswer = null;
        target.jiexi = null;
        target.llAnswer = null;
        target.tvAbouttime = null;
        target.tvTimeing = null;
    }
}
