/*
 * Connects MyOrderActivity's annotated fields to the views of its inflated layout and routes
 * clicks on six of those views to its onViewClicked handler. bind resolves each id through the
 * supplied Finder against source, casts the result to the field's type and stores it on the
 * target, installing a click listener right after each clickable field is assigned. unbind later
 * clears every field that bind set. Lookups run in field order, so a missing id stops binding part
 * way with the earlier fields already assigned.
 */
package com.brimevio.student.features.mine.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;
import com.brimevio.student.widget.SGTextView;

/**
 * Generic over T so one binder serves MyOrderActivity and its subclasses; it only touches fields
 * and the onViewClicked method declared on MyOrderActivity.
 */
public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call carries a description naming the field, and the method too for
   * clickable views, which ButterKnife puts into its error when the id is absent from source.
   */
  @Override
  public void bind(final ButterKnife.Finder finder,final T target,Object source) {
    // One reused local holds each found view between the lookup and the cast or listener setup
    // that follows it.
    View view;
    // The view field is declared as plain View, so it is assigned without castView.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    view = finder.findRequiredView(source, R.id.titleBar_btn_search, "field 'titleBarBtnSearch'");
    target.titleBarBtnSearch = finder.castView(view, R.id.titleBar_btn_search, "field 'titleBarBtnSearch'");
    view = finder.findRequiredView(source, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
    target.titleBarTitleLeft = finder.castView(view, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
    // ll_left is both a bound field and a click target, so its lookup description names both,
    // while the castView description names only the field.
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks; the clicked view is
    // passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
    target.titleBarBtnRight = finder.castView(view, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
    view = finder.findRequiredView(source, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
    target.titleBarTitleRight = finder.castView(view, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
    // ll_right is bound as a field only; unlike ll_left it gets no click listener here.
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    // The rb_ radio buttons are stored only so the activity can check and uncheck them; clicks are
    // taken by the enclosing rl_ containers bound next to each one.
    view = finder.findRequiredView(source, R.id.rb_all, "field 'rbAll'");
    target.rbAll = finder.castView(view, R.id.rb_all, "field 'rbAll'");
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onViewClicked'");
    target.rlAll = finder.castView(view, R.id.rl_all, "field 'rlAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_daifu, "field 'rbDaifu'");
    target.rbDaifu = finder.castView(view, R.id.rb_daifu, "field 'rbDaifu'");
    view = finder.findRequiredView(source, R.id.rl_daifu, "field 'rlDaifu' and method 'onViewClicked'");
    target.rlDaifu = finder.castView(view, R.id.rl_daifu, "field 'rlDaifu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_daifa, "field 'rbDaifa'");
    target.rbDaifa = finder.castView(view, R.id.rb_daifa, "field 'rbDaifa'");
    view = finder.findRequiredView(source, R.id.rl_daifa, "field 'rlDaifa' and method 'onViewClicked'");
    target.rlDaifa = finder.castView(view, R.id.rl_daifa, "field 'rlDaifa'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_daishou, "field 'rbDaishou'");
    target.rbDaishou = finder.castView(view, R.id.rb_daishou, "field 'rbDaishou'");
    view = finder.findRequiredView(source, R.id.rl_daishou, "field 'rlDaishou' and method 'onViewClicked'");
    target.rlDaishou = finder.castView(view, R.id.rl_daishou, "field 'rlDaishou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_finish, "field 'rbFinish'");
    target.rbFinish = finder.castView(view, R.id.rb_finish, "field 'rbFinish'");
    view = finder.findRequiredView(source, R.id.rl_finish, "field 'rlFinish' and method 'onViewClicked'");
    target.rlFinish = finder.castView(view, R.id.rl_finish, "field 'rlFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and its pull-to-refresh container are bound last and only as fields; the activity
    // sets up their adapter and listeners itself.
    view = finder.findRequiredView(source, R.id.rcv, "field 'rcv'");
    target.rcv = finder.castView(view, R.id.rcv, "field 'rcv'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  /**
   * Nulls all 21 fields that bind assigned so the target stops referencing the views; the click
   * listeners stay on the views, and any field read after this returns null.
   */
  @Override
  public void unbind(T target) {
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarBtnSearch = null;
    target.titleBarTitleLeft = null;
    target.llLeft = null;
    target.titleBarTitle = null;
    target.titleBarBtnRight = null;
    target.titleBarTitleRight = null;
    target.llRight = null;
    target.rbAll = null;
    target.rlAll = null;
    target.rbDaifu = null;
    target.rlDaifu = null;
    target.rbDaifa = null;
    target.rlDaifa = null;
    target.rbDaishou = null;
    target.rlDaishou = null;
    target.rbFinish = null;
    target.rlFinish = null;
    target.rcv = null;
    target.swipeRefresh = null;
  }
}
