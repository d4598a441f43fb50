/*
 * Connects the views inflated for PersonalActivity to that activity's fields and to its click
 * handler. bind resolves each required id through the Finder, casts the view to the field's
 * declared type and stores it. For the eight clickable ids it also installs a listener that
 * forwards the clicked view to onViewClicked, which branches on the id. unbind later clears every
 * field that bind set, so bind must run first and both must cover the same fields.
 */
package com.brimevio.student.features.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

/**
 * Generic over PersonalActivity subtypes and writes the fields directly. This works because those
 * fields are package-visible and this binder sits in the same package.
 */
public class PersonalActivity$$ViewBinder<T extends com.brimevio.student.features.mine.activity.PersonalActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If an id is absent from source, the Finder fails with an error whose
   * text includes the description string, such as field 'tvName', so a layout missing any of these
   * views stops binding instead of leaving a null field. The single local view is reused for every
   * lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field is a plain View, so no cast step is needed here, unlike the typed fields that
    // follow.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // The debouncing base class drops a second click that arrives before its pending re-enable
    // runs, so a fast double tap cannot, for example, open the photo picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        // All eight listeners call the same method, and the target tells them apart by the view's
        // id, so the listener itself carries no per-view logic.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.ll_head_operation, "field 'llHeadOperation' and method 'onViewClicked'");
    target.llHeadOperation = finder.castView(view, R.id.ll_head_operation, "field 'llHeadOperation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_name_operation, "field 'llNameOperation' and method 'onViewClicked'");
    target.llNameOperation = finder.castView(view, R.id.ll_name_operation, "field 'llNameOperation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_class, "field 'tvClass'");
    target.tvClass = finder.castView(view, R.id.tv_class, "field 'tvClass'");
    view = finder.findRequiredView(source, R.id.ll_class_operation, "field 'llClassOperation' and method 'onViewClicked'");
    target.llClassOperation = finder.castView(view, R.id.ll_class_operation, "field 'llClassOperation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_school, "field 'tvSchool'");
    target.tvSchool = finder.castView(view, R.id.tv_school, "field 'tvSchool'");
    view = finder.findRequiredView(source, R.id.ll_school_operation, "field 'llSchoolOperation' and method 'onViewClicked'");
    target.llSchoolOperation = finder.castView(view, R.id.ll_school_operation, "field 'llSchoolOperation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_class, "field 'ivClass'");
    target.ivClass = finder.castView(view, R.id.iv_class, "field 'ivClass'");
    view = finder.findRequiredView(source, R.id.iv_school, "field 'ivSchool'");
    target.ivSchool = finder.castView(view, R.id.iv_school, "field 'ivSchool'");
    view = finder.findRequiredView(source, R.id.titleBar_title_left, "field 'titleBarTitleLeft' and method 'onViewClicked'");
    target.titleBarTitleLeft = finder.castView(view, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.titleBar_title_right, "field 'titleBarTitleRight' and method 'onViewClicked'");
    target.titleBarTitleRight = finder.castView(view, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    // The fields bound from here without a listener (edName, the search and right title-bar
    // buttons, llLeft, llRight, tvAddress, ivAddress) are exactly those missing from
    // onViewClicked's @OnClick id list.
    view = finder.findRequiredView(source, R.id.ed_name, "field 'edName'");
    target.edName = finder.castView(view, R.id.ed_name, "field 'edName'");
    view = finder.findRequiredView(source, R.id.titleBar_btn_search, "field 'titleBarBtnSearch'");
    target.titleBarBtnSearch = finder.castView(view, R.id.titleBar_btn_search, "field 'titleBarBtnSearch'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view = finder.findRequiredView(source, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
    target.titleBarBtnRight = finder.castView(view, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.iv_address, "field 'ivAddress'");
    target.ivAddress = finder.castView(view, R.id.iv_address, "field 'ivAddress'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, twenty-three in all, so the activity stops holding view
   * references after teardown. The click listeners stay attached to the views, and their closures
   * still reference the target until the views themselves are released.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarTitle = null;
    target.ivHead = null;
    target.llHeadOperation = null;
    target.tvName = null;
    target.llNameOperation = null;
    target.tvClass = null;
    target.llClassOperation = null;
    target.tvSchool = null;
    target.llSchoolOperation = null;
    target.ivClass = null;
    target.ivSchool = null;
    target.titleBarTitleLeft = null;
    target.titleBarTitleRight = null;
    target.edName = null;
    target.titleBarBtnSearch = null;
    target.llLeft = null;
    target.titleBarBtnRight = null;
    target.llRight = null;
    target.tvAddress = null;
    target.ivAddress = null;
    target.llAddress = null;
  }
}
