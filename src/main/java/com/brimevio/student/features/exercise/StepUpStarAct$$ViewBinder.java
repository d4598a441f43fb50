/*
 * Connects the star-level screen's view fields to the views in its layout and routes its clickable
 * views to one handler. bind looks up each id in the given source and stores it in the matching
 * field of the target activity. For the back button and the six level rows it also attaches a
 * listener that forwards the click to onViewClicked, which tells the views apart by id. unbind
 * clears every field that bind set.
 */
package com.brimevio.student.features.exercise;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;
import com.brimevio.student.widget.SGTextView;

/**
 * The bound T lets one binder serve StepUpStarAct and any subclass. Fields are assigned directly
 * on the target, so they cannot be private.
 */
public class StepUpStarAct$$ViewBinder<T extends StepUpStarAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single scratch variable is reused for every lookup, and its final value has no use
        // once bind returns.
        View view;
        // Each lookup is required. If the id is missing from source, findRequiredView throws, and
        // the quoted description names the field in the message.
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        // The description names the method as well, because this view also receives the click
        // listener below.
        view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
        // castView converts to the field's declared type, ImageView here, and fails with the same
        // description if the layout's view has another type.
        target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
        // The debouncing listener ignores a repeat tap that arrives in quick succession, so a
        // double tap does not act twice.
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
        view = finder.findRequiredView(source, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
        target.titleBarTitleLeft = finder.castView(view, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
        view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
        target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
        // rcvStar is only bound here. Its adapter is attached later, when the star data arrives.
        view = finder.findRequiredView(source, R.id.rcv_star, "field 'rcvStar'");
        target.rcvStar = finder.castView(view, R.id.rcv_star, "field 'rcvStar'");
        // The current-level row and the five numbered rows all forward to the same handler, which
        // chooses the level from the view id.
        view = finder.findRequiredView(source, R.id.rl_now_level, "field 'rlNowLevel' and method 'onViewClicked'");
        target.rlNowLevel = finder.castView(view, R.id.rl_now_level, "field 'rlNowLevel'");
        // With debouncing, a fast double tap on a level row starts chapter selection once rather
        // than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_one_level, "field 'rlOneLevel' and method 'onViewClicked'");
        target.rlOneLevel = finder.castView(view, R.id.rl_one_level, "field 'rlOneLevel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_two_level, "field 'rlTwoLevel' and method 'onViewClicked'");
        target.rlTwoLevel = finder.castView(view, R.id.rl_two_level, "field 'rlTwoLevel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_three_level, "field 'rlThreeLevel' and method 'onViewClicked'");
        target.rlThreeLevel = finder.castView(view, R.id.rl_three_level, "field 'rlThreeLevel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_four_level, "field 'rlFourLevel' and method 'onViewClicked'");
        target.rlFourLevel = finder.castView(view, R.id.rl_four_level, "field 'rlFourLevel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_five_level, "field 'rlFiveLevel' and method 'onViewClicked'");
        target.rlFiveLevel = finder.castView(view, R.id.rl_five_level, "field 'rlFiveLevel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views. The click listeners
        // attached in bind stay on the views themselves.
        target.view = null;
        target.titleBarBtnBack = null;
        target.titleBarTitle = null;
        target.titleBarBtnRight = null;
        target.titleBarTitleRight = null;
        target.llRight = null;
        target.titleBarTitleLeft = null;
        target.llLeft = null;
        target.rcvStar = null;
        target.rlNowLevel = null;
        target.rlOneLevel = null;
        target.rlTwoLevel = null;
        target.rlThreeLevel = null;
        target.rlFourLevel = null;
        target.rlFiveLevel = null;
    }

}
