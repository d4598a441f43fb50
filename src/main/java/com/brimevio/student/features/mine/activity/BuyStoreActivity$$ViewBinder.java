/*
 * Binds BuyStoreActivity's ten annotated fields to views found in the given source and clears them
 * again in unbind. Each view is looked up by ID as required and cast to the field's declared type.
 * The left title-bar area and the right title text get debouncing listeners that forward to the
 * activity's onViewClicked, which reacts by ID. bind must run before the activity touches these
 * fields, and after unbind they are all null.
 */
package com.brimevio.student.features.mine.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;
import com.brimevio.student.widget.SGTextView;

public class BuyStoreActivity$$ViewBinder<T extends com.brimevio.student.features.mine.activity.BuyStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // The back icon gets no click listener of its own; leaving the screen is wired to the ll_left
    // area below.
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    // The right title text acts as the search button: its click reloads page 1 using the text in
    // etSearch.
    view = finder.findRequiredView(source, R.id.titleBar_title_right, "field 'titleBarTitleRight' and method 'onViewClicked'");
    target.titleBarTitleRight = finder.castView(view, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.iv_noresult, "field 'ivNoresult'");
    target.ivNoresult = finder.castView(view, R.id.iv_noresult, "field 'ivNoresult'");
    view = finder.findRequiredView(source, R.id.v_noresult, "field 'vNoresult'");
    target.vNoresult = finder.castView(view, R.id.v_noresult, "field 'vNoresult'");
    // rcv and swipeRefresh are the grid and its pull-to-refresh container that the activity drives
    // while paging.
    view = finder.findRequiredView(source, R.id.rcv, "field 'rcv'");
    target.rcv = finder.castView(view, R.id.rcv, "field 'rcv'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  /**
   * Clears the same set of fields that bind filled, so an unbound activity holds no view
   * references.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.titleBarBtnBack = null;
    target.llLeft = null;
    target.etSearch = null;
    target.titleBarTitleRight = null;
    target.llRight = null;
    target.ivNoresult = null;
    target.vNoresult = null;
    target.rcv = null;
    target.swipeRefresh = null;
  }
}
