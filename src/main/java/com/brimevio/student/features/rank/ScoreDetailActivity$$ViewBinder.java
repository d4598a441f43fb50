/*
 * Wires the views of a ScoreDetailActivity layout into the activity's fields and clears them
 * again. bind looks up each id in the source through the ButterKnife finder, casts the result to
 * the field's type and stores it on the target. The back button also gets a click listener that
 * forwards to the activity's onViewClicked. unbind nulls the same seven fields that bind set, so
 * it belongs after bind, once the views are no longer needed.
 */
package com.brimevio.student.features.rank;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;
import com.brimevio.student.widget.SGTextView;

public class ScoreDetailActivity$$ViewBinder<T extends ScoreDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A required lookup fails at bind time with the quoted field description when the layout
        // lacks this id, instead of leaving a null field to fail later.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        View view;
        view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
        target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
        // The debouncing listener lets rapid repeated taps on back reach onViewClicked once rather
        // than several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clickedView
            ) {
                target.onViewClicked(clickedView);
            }
        });
        // castView fits the found View to the field's declared type, such as SGTextView here; a
        // layout view of another type fails with the field name in the message.
        target.titleBarTitle = finder.castView((View) finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'"), R.id.titleBar_title, "field 'titleBarTitle'");
        target.titleBarBtnRight = finder.castView((View) finder.findRequiredView(source, R.id.titleBar_btn_right, "field 'titleBarBtnRight'"), R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
        target.titleBarTitleRight = finder.castView((View) finder.findRequiredView(source, R.id.titleBar_title_right, "field 'titleBarTitleRight'"), R.id.titleBar_title_right, "field 'titleBarTitleRight'");
        target.llRight = finder.castView((View) finder.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
        target.rcv = finder.castView((View) finder.findRequiredView(source, R.id.rcv, "field 'rcv'"), R.id.rcv, "field 'rcv'");
    }

    @Override
    public void unbind(T target) {
        // Dropping every reference lets the old views be collected once the activity no longer
        // uses them.
        target.view = null;
        target.titleBarBtnBack = null;
        target.titleBarTitle = null;
        target.titleBarBtnRight = null;
        target.titleBarTitleRight = null;
        target.llRight = null;
        target.rcv = null;
    }
}
