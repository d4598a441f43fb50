/*
 * Looks up each view the activity needs by its resource id in the bound layout, casts it to the
 * field's declared type and stores it in the matching field of the target activity. Four of these
 * views also get a click listener that passes the clicked view to the activity's onViewClicked,
 * which branches on its id. unbind sets the same fields back to null. Each quoted string names the
 * field or method in the error that findRequiredView raises when an id is absent from the layout.
 */
package com.brimevio.student.features.exercise;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;
import com.brimevio.student.widget.SGTextView;

public class StepUpActivity$$ViewBinder<T extends StepUpActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is a required one, so the layout must contain all eighteen ids or binding stops
   * at the first missing one.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The field is typed as a plain View, so the found view is stored without a castView step.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    View view;
    // The found view is held in the local variable because it is needed twice: once for the cast
    // into the field and once for attaching the click listener.
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // The debouncing listener filters out rapid repeat clicks before forwarding to the activity
    // through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one nested call, with no local variable.
    target.titleBarTitle = finder.castView(finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'"), R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarTitleLeft = finder.castView(finder.findRequiredView(source, R.id.titleBar_title_left, "field 'titleBarTitleLeft'"), R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
    target.llLeft = finder.castView(finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'"), R.id.ll_left, "field 'llLeft'");
    target.titleBarBtnRight = finder.castView(finder.findRequiredView(source, R.id.titleBar_btn_right, "field 'titleBarBtnRight'"), R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
    target.titleBarTitleRight = finder.castView(finder.findRequiredView(source, R.id.titleBar_title_right, "field 'titleBarTitleRight'"), R.id.titleBar_title_right, "field 'titleBarTitleRight'");
    target.llRight = finder.castView(finder.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
    target.rcv = finder.castView(finder.findRequiredView(source, R.id.rcv, "field 'rcv'"), R.id.rcv, "field 'rcv'");
    target.ivStar1 = finder.castView(finder.findRequiredView(source, R.id.iv_star1, "field 'ivStar1'"), R.id.iv_star1, "field 'ivStar1'");
    target.ivStar2 = finder.castView(finder.findRequiredView(source, R.id.iv_star2, "field 'ivStar2'"), R.id.iv_star2, "field 'ivStar2'");
    target.ivStar3 = finder.castView(finder.findRequiredView(source, R.id.iv_star3, "field 'ivStar3'"), R.id.iv_star3, "field 'ivStar3'");
    target.ivStar4 = finder.castView(finder.findRequiredView(source, R.id.iv_star4, "field 'ivStar4'"), R.id.iv_star4, "field 'ivStar4'");
    target.ivStar5 = finder.castView(finder.findRequiredView(source, R.id.iv_star5, "field 'ivStar5'"), R.id.iv_star5, "field 'ivStar5'");
    // The local variable is reused for this second clickable view; the earlier listener is already
    // attached, so overwriting the reference does not affect it.
    view = finder.findRequiredView(source, R.id.ll_assess, "field 'llAssess' and method 'onViewClicked'");
    target.llAssess = finder.castView(view, R.id.ll_assess, "field 'llAssess'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_item = finder.castView(finder.findRequiredView(source, R.id.ll_item, "field 'll_item'"), R.id.ll_item, "field 'll_item'");
    // Same pattern as the back button: find once, cast into the field, then attach a forwarding
    // listener.
    view = finder.findRequiredView(source, R.id.rl_custom, "field 'rlCustom' and method 'onViewClicked'");
    target.rlCustom = finder.castView(view, R.id.rl_custom, "field 'rlCustom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable view; onViewClicked distinguishes all four by their ids, since they share
    // one handler.
    view = finder.findRequiredView(source, R.id.rl_up, "field 'rlUp' and method 'onViewClicked'");
    target.rlUp = finder.castView(view, R.id.rl_up, "field 'rlUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners attached in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarTitle = null;
    target.titleBarTitleLeft = null;
    target.llLeft = null;
    target.titleBarBtnRight = null;
    target.titleBarTitleRight = null;
    target.llRight = null;
    target.rcv = null;
    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.ivStar4 = null;
    target.ivStar5 = null;
    target.llAssess = null;
    target.ll_item = null;
    target.rlCustom = null;
    target.rlUp = null;
  }
}
