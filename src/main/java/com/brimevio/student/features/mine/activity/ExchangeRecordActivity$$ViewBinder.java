/*
 * Connects ExchangeRecordActivity's title bar, its two tab buttons, the list and the refresh
 * layout to the inflated layout. bind finds each view by id, casts it to the field's type and
 * assigns it. The back, unshipped and shipped buttons also get debounced listeners that all call
 * onViewClicked, which chooses the action by view id. unbind clears the seven fields again.
 */
package com.brimevio.student.features.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

public class ExchangeRecordActivity$$ViewBinder<T extends com.brimevio.student.features.mine.activity.ExchangeRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // Clicks that arrive before the current click has been handled are dropped, so a double tap on
    // a tab starts one reload, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleBarTitle = finder.castView(finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'"), R.id.titleBar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.btn_unshipped, "field 'btnUnshipped' and method 'onViewClicked'");
    target.btnUnshipped = finder.castView(view, R.id.btn_unshipped, "field 'btnUnshipped'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_shipped, "field 'btnShipped' and method 'onViewClicked'");
    target.btnShipped = finder.castView(view, R.id.btn_shipped, "field 'btnShipped'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvContent = finder.castView(finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'"), R.id.rv_content, "field 'rvContent'");
    target.swipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    // The listeners are left on the views; only the activity's references are cleared.
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarTitle = null;
    target.btnUnshipped = null;
    target.btnShipped = null;
    target.rvContent = null;
    target.swipeRefresh = null;
  }
}
