/*
 * Connects MultipleChoiceFragment's fifteen view fields to its layout and wires four of them to
 * the fragment's click handler. bind finds each required id in source, casts it to the field's
 * type and stores it. For ivSumbit, ivLast, ivNext and rllListen it also installs a listener that
 * forwards to onViewClicked, which then branches on the clicked view's id. unbind sets all fifteen
 * fields back to null, so fragment code that runs afterwards must check them.
 */
package com.brimevio.student.features.exercise.problem;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

public class MultipleChoiceFragment$$ViewBinder<T extends MultipleChoiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails when the id is missing from source and uses the quoted
    // description to name the field; the lookups run in this order, so the first missing id stops
    // the rest.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.rcv_options, "field 'rcvOptions'");
    target.rcvOptions = finder.castView(view, R.id.rcv_options, "field 'rcvOptions'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.ll_answer, "field 'llAnswer'");
    target.llAnswer = finder.castView(view, R.id.ll_answer, "field 'llAnswer'");
    // The description names both the field and onViewClicked because this one view serves both, so
    // a missing id reports both uses.
    view = finder.findRequiredView(source, R.id.iv_sumbit, "field 'ivSumbit' and method 'onViewClicked'");
    target.ivSumbit = finder.castView(view, R.id.iv_sumbit, "field 'ivSumbit'");
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // runs, so a fast double tap reaches onViewClicked once. The listener goes on the found view,
    // which is the same object stored in the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_last, "field 'ivLast' and method 'onViewClicked'");
    target.ivLast = finder.castView(view, R.id.iv_last, "field 'ivLast'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = finder.castView(view, R.id.iv_next, "field 'ivNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sumbit, "field 'llSumbit'");
    target.llSumbit = finder.castView(view, R.id.ll_sumbit, "field 'llSumbit'");
    view = finder.findRequiredView(source, R.id.ll_error_message, "field 'llErrorMessage'");
    target.llErrorMessage = finder.castView(view, R.id.ll_error_message, "field 'llErrorMessage'");
    view = finder.findRequiredView(source, R.id.ll_error, "field 'llError'");
    target.llError = finder.castView(view, R.id.ll_error, "field 'llError'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    // castView takes its target type from the field, so this view is cast to RoundLinearLayout.
    view = finder.findRequiredView(source, R.id.rll_listen, "field 'rllListen' and method 'onViewClicked'");
    target.rllListen = finder.castView(view, R.id.rll_listen, "field 'rllListen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.musicSeekBar, "field 'musicSeekBar'");
    target.musicSeekBar = finder.castView(view, R.id.musicSeekBar, "field 'musicSeekBar'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the four click listeners stay attached to their views.
    target.tvTitle = null;
    target.tvTime = null;
    target.rcvOptions = null;
    target.tvMessage = null;
    target.llTitle = null;
    target.llAnswer = null;
    target.ivSumbit = null;
    target.ivLast = null;
    target.ivNext = null;
    target.llSumbit = null;
    target.llErrorMessage = null;
    target.llError = null;
    target.llRight = null;
    target.rllListen = null;
    target.musicSeekBar = null;
  }
}
