/*
 * Looks up the rcv_weak view in the given source, casts it and stores it on a ChapterWeakFragment,
 * then nulls that field in unbind so the fragment drops the view; a missing id makes
 * findRequiredView fail.
 */
package com.brimevio.student.features.exercise.fragment;

import android.view.View;

import com.brimevio.student.R;

public class ChapterWeakFragment$$ViewBinder<T extends com.brimevio.student.features.exercise.fragment.ChapterWeakFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcv_weak, "field 'rcvWeak'");
    target.rcvWeak = finder.castView(view, R.id.rcv_weak, "field 'rcvWeak'");
  }

  @Override public void unbind(T target) {
    target.rcvWeak = null;
  }
}
