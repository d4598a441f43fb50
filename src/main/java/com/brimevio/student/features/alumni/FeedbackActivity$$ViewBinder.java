/*
 * Connects FeedbackActivity's view fields to the views found by id in source, and sends clicks on
 * ll_left and rl_commit to the activity's onViewClicked. bind must run before the activity reads
 * any of these fields, and unbind sets each field back to null. Every lookup goes through
 * findRequiredView, so if the layout lacks any of these ids, bind fails with a message naming the
 * field instead of leaving the field null.
 */
package com.brimevio.student.features.alumni;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;
import com.brimevio.student.widget.SGTextView;

/**
 * 投诉界面
 */
public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.titleBarBtnBack = finder.castView(finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack'"), R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
        target.titleBarBtnSearch = finder.castView(finder.findRequiredView(source, R.id.titleBar_btn_search, "field 'titleBarBtnSearch'"), R.id.titleBar_btn_search, "field 'titleBarBtnSearch'");
        target.titleBarTitleLeft = finder.castView(finder.findRequiredView(source, R.id.titleBar_title_left, "field 'titleBarTitleLeft'"), R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
        // One local is reused for the two ids that need both a field and a click listener, so the
        // same view is cast into the field and also given the listener.
        View view;
        view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
        // DebouncingOnClickListener drops a second click that arrives before the first has
        // finished being handled, so a quick double tap on the back area calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleBarTitle = finder.castView(finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'"), R.id.titleBar_title, "field 'titleBarTitle'");
        target.titleBarBtnRight = finder.castView(finder.findRequiredView(source, R.id.titleBar_btn_right, "field 'titleBarBtnRight'"), R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
        target.titleBarTitleRight = finder.castView(finder.findRequiredView(source, R.id.titleBar_title_right, "field 'titleBarTitleRight'"), R.id.titleBar_title_right, "field 'titleBarTitleRight'");
        target.llRight = finder.castView(finder.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
        target.etFeedback = finder.castView(finder.findRequiredView(source, R.id.et_feedback, "field 'etFeedback'"), R.id.et_feedback, "field 'etFeedback'");
        view = finder.findRequiredView(source, R.id.rl_commit, "field 'rlCommit' and method 'onViewClicked'");
        target.rlCommit = finder.castView(view, R.id.rl_commit, "field 'rlCommit'");
        // Debouncing matters most here: without it a double tap on commit could send two complaint
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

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
        target.etFeedback = null;
        target.rlCommit = null;
    }
}
