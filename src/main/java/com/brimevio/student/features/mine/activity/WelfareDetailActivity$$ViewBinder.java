/*
 * Connects WelfareDetailActivity's annotated fields to views found by id in the given source, and
 * every one of those views is required. findRequiredView fails with the quoted field description
 * when an id is missing, and castView names the field when the view has the wrong type. The click
 * handler is attached to the left container ll_left, not to titleBarBtnBack, so a tap anywhere in
 * that block calls onViewClicked. unbind clears all ten fields but leaves the listener on the
 * view.
 */
package com.brimevio.student.features.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

public class WelfareDetailActivity$$ViewBinder<T extends WelfareDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titleBarBtnBack = finder.castView(finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack'"), R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    target.titleBarBtnSearch = finder.castView(finder.findRequiredView(source, R.id.titleBar_btn_search, "field 'titleBarBtnSearch'"), R.id.titleBar_btn_search, "field 'titleBarBtnSearch'");
    target.titleBarTitleLeft = finder.castView(finder.findRequiredView(source, R.id.titleBar_title_left, "field 'titleBarTitleLeft'"), R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
    View view;
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    // DebouncingOnClickListener drops a click that arrives while the previous one is still being
    // delivered, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleBarTitle = finder.castView(finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'"), R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarBtnRight = finder.castView(finder.findRequiredView(source, R.id.titleBar_btn_right, "field 'titleBarBtnRight'"), R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
    target.titleBarTitleRight = finder.castView(finder.findRequiredView(source, R.id.titleBar_title_right, "field 'titleBarTitleRight'"), R.id.titleBar_title_right, "field 'titleBarTitleRight'");
    target.llRight = finder.castView(finder.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
    // This fills the field that the activity's onDestroy later destroys and sets to null.
    target.webView = finder.castView(finder.findRequiredView(source, R.id.web, "field 'webView'"), R.id.web, "field 'webView'");
  }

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
    target.webView = null;
  }
}
