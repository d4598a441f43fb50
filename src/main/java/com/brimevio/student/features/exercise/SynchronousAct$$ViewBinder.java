/*
 * Connects the subject-list screen's view fields to the views in its layout. bind looks up and
 * casts each of the nine views and attaches a click listener only to the back button, which
 * forwards to onViewClicked. unbind clears the same nine fields.
 */
package com.brimevio.student.features.exercise;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;
import com.brimevio.student.widget.SGTextView;

/**
 * The target's fields are written directly, so they must stay visible within this package.
 */
public class SynchronousAct$$ViewBinder<T extends SynchronousAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        // Only the back button gets a listener. The right-side title-bar views are bound as fields
        // but receive no clicks from here.
        view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
        target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
        // The debouncing listener ignores a repeat tap that arrives in quick succession, so back
        // does not act twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
        target.titleBarTitle = finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
        // This lookup is required. A layout without R.id.rcv makes binding throw, with this
        // description in the message.
        view = finder.findRequiredView(source, R.id.rcv, "field 'rcv'");
        target.rcv = finder.castView(view, R.id.rcv, "field 'rcv'");
        view = finder.findRequiredView(source, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
        target.titleBarTitleLeft = finder.castView(view, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
        view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
        target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
        view = finder.findRequiredView(source, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
        target.titleBarBtnRight = finder.castView(view, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
        view = finder.findRequiredView(source, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
        target.titleBarTitleRight = finder.castView(view, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
        view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
        target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the activity's references to the views. The back button
        // keeps its listener.
        target.view = null;
        target.titleBarBtnBack = null;
        target.titleBarTitle = null;
        target.rcv = null;
        target.titleBarTitleLeft = null;
        target.llLeft = null;
        target.titleBarBtnRight = null;
        target.titleBarTitleRight = null;
        target.llRight = null;
    }

}
