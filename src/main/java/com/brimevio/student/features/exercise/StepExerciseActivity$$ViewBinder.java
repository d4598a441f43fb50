/*
 * Wires the views of the step-exercise screen into the matching fields of StepExerciseActivity
 * through ButterKnife's Finder, and clears them again. bind looks up each required view by id in
 * the given source, casts it to the field's type and stores it. It also attaches a debounced click
 * forwarder to the back button and the next image. unbind sets every bound field back to null.
 */
package com.brimevio.student.features.exercise;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;
import com.brimevio.student.widget.SGTextView;

public class StepExerciseActivity$$ViewBinder<T extends StepExerciseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // every listed id must exist in the layout that source holds; the plain View field needs no
    // cast.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // Clicks pass through ButterKnife's debouncing listener, which drops rapid repeat clicks, and
    // reach the activity's shared onViewClicked, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
    target.titleBarTitleLeft = finder.castView(view, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view = finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
    target.titleBarBtnRight = finder.castView(view, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
    view = finder.findRequiredView(source, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
    target.titleBarTitleRight = finder.castView(view, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.pb_show_tv, "field 'pbShowTv'");
    target.pbShowTv = finder.castView(view, R.id.pb_show_tv, "field 'pbShowTv'");
    view = finder.findRequiredView(source, R.id.sg_title, "field 'sgTitle'");
    target.sgTitle = finder.castView(view, R.id.sg_title, "field 'sgTitle'");
    view = finder.findRequiredView(source, R.id.rcv_star, "field 'rcv_star'");
    target.rcv_star = finder.castView(view, R.id.rcv_star, "field 'rcv_star'");
    view = finder.findRequiredView(source, R.id.rcv, "field 'rcv'");
    target.rcv = finder.castView(view, R.id.rcv, "field 'rcv'");
    view = finder.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = finder.castView(view, R.id.iv_next, "field 'ivNext'");
    // Same forwarding as the back button: clicks on ivNext also land in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView checks the found view against the field's type, so swipe_refresh must be a
    // SwipeRefreshLayout in the layout.
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each field assigned in bind so the target no longer holds the views; code that touches
    // these fields afterwards must check for null, as the activity's onOver does with
    // swipeRefresh.
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarTitleLeft = null;
    target.llLeft = null;
    target.titleBarTitle = null;
    target.titleBarBtnRight = null;
    target.titleBarTitleRight = null;
    target.llRight = null;
    target.pbShowTv = null;
    target.sgTitle = null;
    target.rcv_star = null;
    target.rcv = null;
    target.ivNext = null;
    target.swipeRefresh = null;
  }
}
