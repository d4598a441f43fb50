/*
 * Looks up each bound view of ExerciseContentAct by id in the given source, casts it and stores it
 * in the matching field, and wires the back button to the target's onViewClicked; unbind clears
 * those same fields.
 */
package com.brimevio.student.features.exercise;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

public class ExerciseContentAct$$ViewBinder<T extends com.brimevio.student.features.exercise.ExerciseContentAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // findRequiredView stops binding with an error quoting this description when the id is absent,
    // so the layout must contain every id looked up here.
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked, so
    // several quick taps on back are collapsed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.waveView, "field 'waveView'");
    target.waveView = finder.castView(view, R.id.waveView, "field 'waveView'");
    view = finder.findRequiredView(source, R.id.pb_show_tv, "field 'pbShowTv'");
    target.pbShowTv = finder.castView(view, R.id.pb_show_tv, "field 'pbShowTv'");
    view = finder.findRequiredView(source, R.id.rcv, "field 'rcv'");
    target.rcv = finder.castView(view, R.id.rcv, "field 'rcv'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field set in bind, so the target no longer reaches these views after unbinding.
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarTitle = null;
    target.waveView = null;
    target.pbShowTv = null;
    target.rcv = null;
  }
}
