/*
 * Connects the detail screen's view fields to the inflated layout. bind looks up each view by its
 * resource id in source, casts it to the field's type and stores it on the target. It also
 * attaches one click listener each to the back button, the delete label and the like row, and all
 * three forward to the same target.onViewClicked. unbind nulls every field bound here, so the
 * target must not touch these views after unbind until bind runs again.
 */
package com.brimevio.student.features.alumni;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

public class AlumniDetailAct$$ViewBinder<T extends AlumniDetailAct> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required, so a layout without one of these ids fails here rather than leaving a
   * null field. The description string names the field and, where one is wired, the click method,
   * so the error message says what the missing view was for.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup: it holds the raw View long enough to cast it and, for
    // clickable views, to set a listener on it.
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // This id backs both a field and the click handler, so the view is found once and used for
    // both.
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // The debouncing listener drops repeated taps that come in quick succession, so a double tap
    // on back does not finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    view = finder.findRequiredView(source, R.id.cir_headpic, "field 'cirHeadpic'");
    target.cirHeadpic = finder.castView(view, R.id.cir_headpic, "field 'cirHeadpic'");
    view = finder.findRequiredView(source, R.id.sg_item_name, "field 'sgItemName'");
    target.sgItemName = finder.castView(view, R.id.sg_item_name, "field 'sgItemName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.l_pictures, "field 'lPictures'");
    target.lPictures = finder.castView(view, R.id.l_pictures, "field 'lPictures'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    // Delete taps go through the same handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_like, "field 'ivLike'");
    target.ivLike = finder.castView(view, R.id.iv_like, "field 'ivLike'");
    view = finder.findRequiredView(source, R.id.tv_like, "field 'tvLike'");
    target.tvLike = finder.castView(view, R.id.tv_like, "field 'tvLike'");
    view = finder.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onViewClicked'");
    target.llLike = finder.castView(view, R.id.ll_like, "field 'llLike'");
    // The listener sits on the whole like row, not on the icon or label inside it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rcv, "field 'rcv'");
    target.rcv = finder.castView(view, R.id.rcv, "field 'rcv'");
    view = finder.findRequiredView(source, R.id.rl_like_user, "field 'rlLikeUser'");
    target.rlLikeUser = finder.castView(view, R.id.rl_like_user, "field 'rlLikeUser'");
  }

  /**
   * Clears the same fields bind set. Click listeners stay on the views themselves, but those views
   * are no longer reachable from the target's fields.
   */
  @Override
  public void unbind(T target) {
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarTitle = null;
    target.titleBarBtnRight = null;
    target.titleBarTitleRight = null;
    target.llRight = null;
    target.cirHeadpic = null;
    target.sgItemName = null;
    target.tvContent = null;
    target.lPictures = null;
    target.tvTime = null;
    target.tvDelete = null;
    target.ivLike = null;
    target.tvLike = null;
    target.llLike = null;
    target.rcv = null;
    target.rlLikeUser = null;
  }
}
