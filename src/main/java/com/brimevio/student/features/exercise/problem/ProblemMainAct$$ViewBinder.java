/*
 * Connects ProblemMainAct's layout to its fields and its click handler. bind looks up each id in
 * source through the finder, casts the view to the field's type where needed and stores it on the
 * target. Five views get a DebouncingOnClickListener that forwards to target.onViewClicked, which
 * tells them apart by view id. unbind clears the same fields, so the fields are only usable
 * between bind and unbind. iv_clean only gets a listener and has no field to clear.
 */
package com.brimevio.student.features.exercise.problem;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

public class ProblemMainAct$$ViewBinder<T extends ProblemMainAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only appears in the error raised when the id is missing from source;
    // findRequiredView fails rather than handing back null.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // The same looked-up view serves both the field and the listener, so the listener sits on
    // exactly the instance stored in titleBarBtnBack.
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // DebouncingOnClickListener ignores a click that follows another too closely and otherwise
    // calls doClick; each handler here passes the clicked view on so onViewClicked can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
    target.titleBarBtnRight = finder.castView(view, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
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
    view = finder.findRequiredView(source, R.id.fl_container, "field 'flContainer'");
    target.flContainer = finder.castView(view, R.id.fl_container, "field 'flContainer'");
    view = finder.findRequiredView(source, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
    target.titleBarTitleLeft = finder.castView(view, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view = finder.findRequiredView(source, R.id.no_scroll_vp, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.no_scroll_vp, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.rcv_text, "field 'rcv_text'");
    target.rcv_text = finder.castView(view, R.id.rcv_text, "field 'rcv_text'");
    view = finder.findRequiredView(source, R.id.surface, "field 'surface'");
    target.surface = finder.castView(view, R.id.surface, "field 'surface'");
    view = finder.findRequiredView(source, R.id.ll_hand, "field 'll_hand'");
    target.ll_hand = finder.castView(view, R.id.ll_hand, "field 'll_hand'");
    view = finder.findRequiredView(source, R.id.view_null, "field 'view_null' and method 'onViewClicked'");
    // view_null is kept as a plain View, so it is stored without a cast.
    target.view_null = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_input, "field 'tv_my_input' and method 'onViewClicked'");
    target.tv_my_input = finder.castView(view, R.id.tv_my_input, "field 'tv_my_input'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // iv_clean is looked up only to attach the listener; the activity keeps no field for it.
    view = finder.findRequiredView(source, R.id.iv_clean, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind nulls each bound field but leaves the click listeners set in bind in place.
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarTitle = null;
    target.titleBarBtnRight = null;
    target.titleBarTitleRight = null;
    target.llRight = null;
    target.flContainer = null;
    target.titleBarTitleLeft = null;
    target.llLeft = null;
    target.mViewPager = null;
    target.rcv_text = null;
    target.surface = null;
    target.ll_hand = null;
    target.view_null = null;
    target.tv_my_input = null;
  }
}
