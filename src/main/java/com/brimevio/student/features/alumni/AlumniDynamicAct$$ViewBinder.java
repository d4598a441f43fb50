/*
 * Connects the alumni feed activity's layout views to its fields and later detaches them. bind
 * looks up each view by resource id in the given source through the ButterKnife finder, casts it
 * to the field's type and stores it on the target. It also gives the back and right title-bar
 * buttons debounced click listeners that forward to the target's onViewClicked. unbind nulls every
 * field that bind set, so the activity may use its views only between the two calls.
 */
package com.brimevio.student.features.alumni;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;
import com.brimevio.student.widget.CircleImageView;
import com.brimevio.student.widget.CustomCircleImageView;
import com.brimevio.student.widget.SGTextView;
import com.github.ielse.imagewatcher.ImageWatcher;

/**
 * T is bounded by the activity so the binder can assign its package-private fields directly and
 * call onViewClicked without a cast.
 */
public class AlumniDynamicAct$$ViewBinder<T extends com.brimevio.student.features.alumni.AlumniDynamicAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView raises an error when the id is missing from the source, and the quoted
    // description names the field in that error, so a layout change that drops an id fails here
    // instead of leaving a null field.
    target.view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
    View view;
    // This view is needed both as a field and as a click target, so it is looked up once into the
    // local variable. It is then cast, and the description names both bindings for the error
    // message.
    view = (View) finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    target.titleBarBtnBack = (ImageView) finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until it re-enables
    // itself on the next main-thread post, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView checks the found view against the field type and reports the field's name if the
    // layout holds a different widget class under this id.
    target.titleBarTitle = (SGTextView) finder.castView((View) finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'"), R.id.titleBar_title, "field 'titleBarTitle'");
    view = (View) finder.findRequiredView(source, R.id.titleBar_btn_right, "field 'titleBarBtnRight' and method 'onViewClicked'");
    target.titleBarBtnRight = (ImageView) finder.castView(view, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
    // Both title-bar buttons share one handler; onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarTitleRight = (SGTextView) finder.castView((View) finder.findRequiredView(source, R.id.titleBar_title_right, "field 'titleBarTitleRight'"), R.id.titleBar_title_right, "field 'titleBarTitleRight'");
    target.llRight = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
    target.rcvAlumni = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rcv_alumni, "field 'rcvAlumni'"), R.id.rcv_alumni, "field 'rcvAlumni'");
    target.sgName = (SGTextView) finder.castView((View) finder.findRequiredView(source, R.id.sg_name, "field 'sgName'"), R.id.sg_name, "field 'sgName'");
    target.ivV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_v, "field 'ivV'"), R.id.iv_v, "field 'ivV'");
    target.sgClassname = (SGTextView) finder.castView((View) finder.findRequiredView(source, R.id.sg_classname, "field 'sgClassname'"), R.id.sg_classname, "field 'sgClassname'");
    target.cirHeadpic = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.cir_headpic, "field 'cirHeadpic'"), R.id.cir_headpic, "field 'cirHeadpic'");
    target.sgSchool = (SGTextView) finder.castView((View) finder.findRequiredView(source, R.id.sg_school, "field 'sgSchool'"), R.id.sg_school, "field 'sgSchool'");
    target.appbar = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'"), R.id.appbar, "field 'appbar'");
    target.mainContent = (CoordinatorLayout) finder.castView((View) finder.findRequiredView(source, R.id.main_content, "field 'mainContent'"), R.id.main_content, "field 'mainContent'");
    target.cutivHead = (CustomCircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.cutiv_head, "field 'cutivHead'"), R.id.cutiv_head, "field 'cutivHead'");
    target.titleBarTitleLeft = (SGTextView) finder.castView((View) finder.findRequiredView(source, R.id.titleBar_title_left, "field 'titleBarTitleLeft'"), R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
    target.llLeft = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'"), R.id.ll_left, "field 'llLeft'");
    target.vImageWatcher = (ImageWatcher) finder.castView((View) finder.findRequiredView(source, R.id.v_image_watcher, "field 'vImageWatcher'"), R.id.v_image_watcher, "field 'vImageWatcher'");
    target.swipeRefresh = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  /**
   * Clears only the field references. The click listeners set in bind stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarTitle = null;
    target.titleBarBtnRight = null;
    target.titleBarTitleRight = null;
    target.llRight = null;
    target.rcvAlumni = null;
    target.sgName = null;
    target.ivV = null;
    target.sgClassname = null;
    target.cirHeadpic = null;
    target.sgSchool = null;
    target.appbar = null;
    target.mainContent = null;
    target.cutivHead = null;
    target.titleBarTitleLeft = null;
    target.llLeft = null;
    target.vImageWatcher = null;
    target.swipeRefresh = null;
  }
}
