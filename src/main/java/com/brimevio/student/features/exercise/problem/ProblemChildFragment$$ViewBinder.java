/*
 * Attaches the fragment's layout views to its fields and wires three image buttons to its click
 * handler. bind runs each lookup in turn. It fetches a required view by ID and casts it to the
 * field's type. For the submit, previous and next buttons it also installs a debouncing listener
 * that forwards the clicked view to onViewClicked, which tells the buttons apart by ID. unbind
 * clears every field that bind set, so the fragment holds no views after unbinding.
 */
package com.brimevio.student.features.exercise.problem;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

public class ProblemChildFragment$$ViewBinder<T extends ProblemChildFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the quoted field when the ID is not found in
    // the source, so every bound view must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rcv_options, "field 'rcvOptions'");
    target.rcvOptions = finder.castView(view, R.id.rcv_options, "field 'rcvOptions'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.ll_answer, "field 'llAnswer'");
    target.llAnswer = finder.castView(view, R.id.ll_answer, "field 'llAnswer'");
    view = finder.findRequiredView(source, R.id.iv_sumbit, "field 'ivSumbit' and method 'onViewClicked'");
    target.ivSumbit = finder.castView(view, R.id.iv_sumbit, "field 'ivSumbit'");
    // The listener passes the view itself so the target can branch on its ID. The debouncing base
    // class drops further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_error_message, "field 'llErrorMessage'");
    target.llErrorMessage = finder.castView(view, R.id.ll_error_message, "field 'llErrorMessage'");
    view = finder.findRequiredView(source, R.id.ll_error, "field 'llError'");
    target.llError = finder.castView(view, R.id.ll_error, "field 'llError'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    // Previous and next share onViewClicked with submit. The same handler separates them by
    // R.id.iv_last and R.id.iv_next.
    view = finder.findRequiredView(source, R.id.iv_last, "field 'ivLast' and method 'onViewClicked'");
    target.ivLast = finder.castView(view, R.id.iv_last, "field 'ivLast'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = finder.castView(view, R.id.iv_next, "field 'ivNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sumbit, "field 'llSumbit'");
    target.llSumbit = finder.castView(view, R.id.ll_sumbit, "field 'llSumbit'");
    view = finder.findRequiredView(source, R.id.rll_listen, "field 'rllListen'");
    target.rllListen = finder.castView(view, R.id.rll_listen, "field 'rllListen'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.rcvOptions = null;
    target.tvMessage = null;
    target.llTitle = null;
    target.llAnswer = null;
    target.ivSumbit = null;
    target.llErrorMessage = null;
    target.llError = null;
    target.llRight = null;
    target.ivLast = null;
    target.ivNext = null;
    target.llSumbit = null;
    target.rllListen = null;
  }
}
