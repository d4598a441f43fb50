/*
 * Wires ChapterChooseAct's annotated fields to views found by id in the source, and clears them
 * again on unbind. bind looks up each required view and casts it to the field's type. It also
 * gives the back button a debouncing click listener that forwards to onViewClicked. unbind nulls
 * the same five fields, so the activity must not touch them afterwards.
 */
package com.brimevio.student.features.exercise;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;
import com.brimevio.student.widget.SGTextView;

public class ChapterChooseAct$$ViewBinder<T extends ChapterChooseAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description instead of returning null, so every
    // field holds a view once bind returns.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.rcv_left, "field 'rcvLeft'");
    target.rcvLeft = finder.castView(view, R.id.rcv_left, "field 'rcvLeft'");
    view = finder.findRequiredView(source, R.id.rcv_right, "field 'rcvRight'");
    target.rcvRight = finder.castView(view, R.id.rcv_right, "field 'rcvRight'");
  }

  @Override public void unbind(T target) {
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarTitle = null;
    target.rcvLeft = null;
    target.rcvRight = null;
  }
}
