/*
 * Binds FinishTestAct's views by id from the given source into its fields, and routes clicks on
 * the back button, the right title button and the finish image to one shared onViewClicked; unbind
 * clears every field it set.
 */
package com.brimevio.student.features.exercise;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

public class FinishTestAct$$ViewBinder<T extends com.brimevio.student.features.exercise.FinishTestAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // A required lookup: a missing id stops binding with an error that quotes this description,
    // naming both the field and the click method.
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // Each clickable view gets its own debouncing listener, but all three call the same method,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.titleBar_btn_right, "field 'titleBarBtnRight' and method 'onViewClicked'");
    target.titleBarBtnRight = finder.castView(view, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
    target.titleBarTitleRight = finder.castView(view, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
    // ll_right, sg_title and the remaining ids below are bound as fields only, with no click
    // handler attached.
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.sg_title, "field 'sgTitle'");
    target.sgTitle = finder.castView(view, R.id.sg_title, "field 'sgTitle'");
    view = finder.findRequiredView(source, R.id.sg_correct, "field 'sgCorrect'");
    target.sgCorrect = finder.castView(view, R.id.sg_correct, "field 'sgCorrect'");
    view = finder.findRequiredView(source, R.id.sg_time, "field 'sgTime'");
    target.sgTime = finder.castView(view, R.id.sg_time, "field 'sgTime'");
    view = finder.findRequiredView(source, R.id.rcv, "field 'rcv'");
    target.rcv = finder.castView(view, R.id.rcv, "field 'rcv'");
    view = finder.findRequiredView(source, R.id.iv_finish, "field 'ivFinish' and method 'onViewClicked'");
    target.ivFinish = finder.castView(view, R.id.iv_finish, "field 'ivFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // swipe_refresh is looked up last; FinishTestAct's callbacks check it for null, which is its
    // value once unbind has run.
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Clears the twelve fields set in bind, in the same order.
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarTitle = null;
    target.titleBarBtnRight = null;
    target.titleBarTitleRight = null;
    target.llRight = null;
    target.sgTitle = null;
    target.sgCorrect = null;
    target.sgTime = null;
    target.rcv = null;
    target.ivFinish = null;
    target.swipeRefresh = null;
  }
}
