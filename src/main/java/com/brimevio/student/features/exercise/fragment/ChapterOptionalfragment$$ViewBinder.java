/*
 * Attaches the rcv_left and rcv_right views from a layout source to the matching fields of a
 * ChapterOptionalfragment, and nulls both in unbind so the fragment keeps no view references
 * afterwards.
 */
package com.brimevio.student.features.exercise.fragment;

import android.view.View;

import com.brimevio.student.R;

public class ChapterOptionalfragment$$ViewBinder<T extends com.brimevio.student.features.exercise.fragment.ChapterOptionalfragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, if the id is absent from the source.
    view = finder.findRequiredView(source, R.id.rcv_left, "field 'rcvLeft'");
    target.rcvLeft = finder.castView(view, R.id.rcv_left, "field 'rcvLeft'");
    view = finder.findRequiredView(source, R.id.rcv_right, "field 'rcvRight'");
    target.rcvRight = finder.castView(view, R.id.rcv_right, "field 'rcvRight'");
  }

  @Override public void unbind(T target) {
    target.rcvLeft = null;
    target.rcvRight = null;
  }
}
