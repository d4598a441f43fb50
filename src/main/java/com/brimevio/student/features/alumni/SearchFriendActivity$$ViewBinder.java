/*
 * Looks up each view that SearchFriendActivity declares, stores it in the matching field of the
 * target, and routes clicks on the two title-bar containers to the activity's onViewClicked. bind
 * has to run before the activity touches any of these fields. unbind clears them again, so the
 * target no longer holds the views once the screen is torn down.
 */
package com.brimevio.student.features.alumni;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

public class SearchFriendActivity$$ViewBinder<T extends SearchFriendActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description as its message if the layout has no view
    // with this id, so a renamed or removed view shows up at bind time instead of as a later null
    // field.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    // Only ll_left and ll_right get listeners; the back-arrow image gets none here. The debouncing
    // listener collapses rapid repeated taps into a single onViewClicked call.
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
    view = finder.findRequiredView(source, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
    target.titleBarTitleRight = finder.castView(view, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
    // Shares the same handler as ll_left; onViewClicked tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rcv, "field 'rcv'");
    target.rcv = finder.castView(view, R.id.rcv, "field 'rcv'");
    view = finder.findRequiredView(source, R.id.iv_noresult, "field 'ivNoresult'");
    target.ivNoresult = finder.castView(view, R.id.iv_noresult, "field 'ivNoresult'");
    view = finder.findRequiredView(source, R.id.v_noresult, "field 'vNoresult'");
    target.vNoresult = finder.castView(view, R.id.v_noresult, "field 'vNoresult'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind filled, including the ones without click listeners; the
    // listeners themselves stay attached to the views.
    target.view = null;
    target.titleBarBtnBack = null;
    target.llLeft = null;
    target.etSearch = null;
    target.titleBarTitleRight = null;
    target.llRight = null;
    target.rcv = null;
    target.ivNoresult = null;
    target.vNoresult = null;
  }
}
