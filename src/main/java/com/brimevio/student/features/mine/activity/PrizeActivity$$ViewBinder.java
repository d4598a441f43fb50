/*
 * Connects a PrizeActivity instance to the views of its inflated layout. bind looks up each view
 * by id in source, casts it to the field's type and stores it on the target. For six of those
 * views it also installs a click listener that forwards to the target's single onViewClicked
 * method. unbind nulls the same eleven fields again, so the fields can only be read between a bind
 * call and the matching unbind call.
 */
package com.brimevio.student.features.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

public class PrizeActivity$$ViewBinder<T extends PrizeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // This id backs both a field and the click handler, which is why its description mentions
    // both; the listener goes on the same view object just stored.
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap on back triggers
    // onViewClicked once. target is final so the anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.btn_exchange_records, "field 'btnExchangeRecords' and method 'onViewClicked'");
    target.btnExchangeRecords = finder.castView(view, R.id.btn_exchange_records, "field 'btnExchangeRecords'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_my_integral, "field 'btnMyIntegral' and method 'onViewClicked'");
    target.btnMyIntegral = finder.castView(view, R.id.btn_my_integral, "field 'btnMyIntegral'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_limit, "field 'tvLimit' and method 'onViewClicked'");
    target.tvLimit = finder.castView(view, R.id.tv_limit, "field 'tvLimit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The triangle icon, the list and the refresh layout are bound without listeners;
    // PrizeActivity drives them from its own code.
    view = finder.findRequiredView(source, R.id.iv_triangle, "field 'ivTriangle'");
    target.ivTriangle = finder.castView(view, R.id.iv_triangle, "field 'ivTriangle'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
    view = finder.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onViewClicked'");
    target.btnAll = finder.castView(view, R.id.btn_all, "field 'btnAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onViewClicked'");
    target.llSort = finder.castView(view, R.id.ll_sort, "field 'llSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    // After this, every bound field is null, so code that may still run later, such as a late
    // network reply, must expect null here.
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarTitle = null;
    target.btnExchangeRecords = null;
    target.btnMyIntegral = null;
    target.tvLimit = null;
    target.ivTriangle = null;
    target.rvContent = null;
    target.btnAll = null;
    target.llSort = null;
    target.swipeRefresh = null;
  }
}
