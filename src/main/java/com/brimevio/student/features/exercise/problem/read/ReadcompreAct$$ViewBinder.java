/*
 * Connects ReadcompreAct's view fields and its click handler to the inflated layout through
 * ButterKnife. bind looks up each required view by id in the source, casts it to the field's
 * declared type and stores it on the target. Three views also get a click listener that forwards
 * to the same onViewClicked method: the back button, the submit image and the passage image.
 * unbind clears every field that bind set, so it belongs after bind and leaves the target holding
 * no views.
 */
package com.brimevio.student.features.exercise.problem.read;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

public class ReadcompreAct$$ViewBinder<T extends ReadcompreAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the description string when the id is not in
    // the source, so every id listed here must exist in the layout the target inflates. This first
    // field keeps the plain View type, so its lookup needs no cast.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    // castView converts the found view to the field's type and reports the description if the
    // types do not match. The same lookup result is reused for the listener below, which is why
    // the description names both the field and the method.
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread, so a quick double tap reaches onViewClicked once. The clicked view is passed on
    // so that onViewClicked can switch on its id.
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
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    // The field name differs from the id here. The description string carries the field name, and
    // that name is what appears in lookup errors.
    view = finder.findRequiredView(source, R.id.vp, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.fl_container, "field 'flContainer'");
    target.flContainer = finder.castView(view, R.id.fl_container, "field 'flContainer'");
    view = finder.findRequiredView(source, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
    target.titleBarTitleLeft = finder.castView(view, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view = finder.findRequiredView(source, R.id.tv_big, "field 'tvBig'");
    target.tvBig = finder.castView(view, R.id.tv_big, "field 'tvBig'");
    view = finder.findRequiredView(source, R.id.tv_sec_title, "field 'tvSecTitle'");
    target.tvSecTitle = finder.castView(view, R.id.tv_sec_title, "field 'tvSecTitle'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    // The submit image gets the same forwarding listener, so its taps land in the iv_sumbit case
    // of onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_sumbit, "field 'ivSumbit' and method 'onViewClicked'");
    target.ivSumbit = finder.castView(view, R.id.iv_sumbit, "field 'ivSumbit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_last, "field 'ivLast'");
    target.ivLast = finder.castView(view, R.id.iv_last, "field 'ivLast'");
    view = finder.findRequiredView(source, R.id.iv_next, "field 'ivNext'");
    target.ivNext = finder.castView(view, R.id.iv_next, "field 'ivNext'");
    view = finder.findRequiredView(source, R.id.ll_sumbit, "field 'llSumbit'");
    target.llSumbit = finder.castView(view, R.id.ll_sumbit, "field 'llSumbit'");
    view = finder.findRequiredView(source, R.id.tv_timeing, "field 'tvTimeing'");
    target.tvTimeing = finder.castView(view, R.id.tv_timeing, "field 'tvTimeing'");
    // Taps on the passage image also go to onViewClicked, which opens a viewer only when an image
    // address was loaded.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each field that bind assigned, in the same order, so the target no longer references the
   * views.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarTitle = null;
    target.titleBarBtnRight = null;
    target.titleBarTitleRight = null;
    target.llRight = null;
    target.mViewPager = null;
    target.flContainer = null;
    target.titleBarTitleLeft = null;
    target.llLeft = null;
    target.tvBig = null;
    target.tvSecTitle = null;
    target.tvMessage = null;
    target.tvContent = null;
    target.ivSumbit = null;
    target.ivLast = null;
    target.ivNext = null;
    target.llSumbit = null;
    target.tvTimeing = null;
    target.ivImg = null;
  }
}
