/*
 * Connects a RemindActivity's fields to its views through ButterKnife's Finder, then disconnects
 * them. bind looks up each view by resource id in the given source and casts it to the field's
 * type. For the back button it also attaches a debouncing click listener that calls onViewClicked.
 * unbind sets the same four fields back to null.
 */
package com.brimevio.student.features.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

public class RemindActivity$$ViewBinder<T extends com.brimevio.student.features.mine.activity.RemindActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView reports this description string when the id is not found in the source,
        // so a layout without this view stops binding here.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        View view;
        view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
        target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
        // target is final so the anonymous listener can call back into it;
        // DebouncingOnClickListener ignores rapid repeat clicks before passing one on to doClick.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) { target.onViewClicked();
                    }
                });
        target.titleBarTitle = finder.castView(finder.<View>findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'"), R.id.titleBar_title, "field 'titleBarTitle'");
        target.rlContent = finder.castView(finder.<View>findRequiredView(source, R.id.rl_content, "field 'rlContent'"), R.id.rl_content, "field 'rlContent'");
    }

    @Override
    public void unbind(T target) {
        target.view = null;
        target.titleBarBtnBack = null;
        target.titleBarTitle = null;
        target.rlContent = null;
    }
}
