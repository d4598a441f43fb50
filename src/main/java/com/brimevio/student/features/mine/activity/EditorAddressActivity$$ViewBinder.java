/*
 * Connects EditorAddressActivity's view fields and its click handler to the inflated layout. bind
 * looks up every view by id in source through the ButterKnife Finder, casts it to the field's
 * declared type and stores it on target. The back button, the area row, the delete text and the
 * confirm row also get click listeners, and all of them forward to the one onViewClicked method,
 * which tells them apart by view id. unbind clears the same fields, so the activity keeps no view
 * references after its views are gone. Ids, field names and field types here must agree with the
 * @Bind and @OnClick declarations in the activity.
 */
package com.brimevio.student.features.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

public class EditorAddressActivity$$ViewBinder<T extends com.brimevio.student.features.mine.activity.EditorAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a listener, so the listener is set on the
    // same instance that was stored in the field.
    View view;
    // The field is declared as a plain View, so no cast step is needed. findRequiredView fails
    // with the quoted description when the id is not in the layout.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a quick double tap on back calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound without a listener go through findRequiredView and then castView, which fails
    // with the quoted field name if the view's class does not match the field type.
    target.titleBarBtnSearch = finder.castView(finder.findRequiredView(source, R.id.titleBar_btn_search, "field 'titleBarBtnSearch'"), R.id.titleBar_btn_search, "field 'titleBarBtnSearch'");
    target.titleBarTitleLeft = finder.castView(finder.findRequiredView(source, R.id.titleBar_title_left, "field 'titleBarTitleLeft'"), R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
    target.llLeft = finder.castView(finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'"), R.id.ll_left, "field 'llLeft'");
    target.titleBarTitle = finder.castView(finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'"), R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarBtnRight = finder.castView(finder.findRequiredView(source, R.id.titleBar_btn_right, "field 'titleBarBtnRight'"), R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
    target.titleBarTitleRight = finder.castView(finder.findRequiredView(source, R.id.titleBar_title_right, "field 'titleBarTitleRight'"), R.id.titleBar_title_right, "field 'titleBarTitleRight'");
    target.llRight = finder.castView(finder.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
    target.etName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
    target.etPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'");
    target.etSchool = finder.castView(finder.findRequiredView(source, R.id.et_school, "field 'etSchool'"), R.id.et_school, "field 'etSchool'");
    target.tvArea = finder.castView(finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'"), R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'onViewClicked'");
    target.rlArea = finder.castView(view, R.id.rl_area, "field 'rlArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAddressdetail = finder.castView(finder.findRequiredView(source, R.id.et_addressdetail, "field 'etAddressdetail'"), R.id.et_addressdetail, "field 'etAddressdetail'");
    // Delete and confirm both go to the same onViewClicked, and the activity chooses what each
    // does from the view id.
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sure, "field 'rlSure' and method 'onViewClicked'");
    target.rlSure = finder.castView(view, R.id.rl_sure, "field 'rlSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears all 17 fields that bind set. The click listeners stay attached to the views
    // themselves.
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarBtnSearch = null;
    target.titleBarTitleLeft = null;
    target.llLeft = null;
    target.titleBarTitle = null;
    target.titleBarBtnRight = null;
    target.titleBarTitleRight = null;
    target.llRight = null;
    target.etName = null;
    target.etPhone = null;
    target.etSchool = null;
    target.tvArea = null;
    target.rlArea = null;
    target.etAddressdetail = null;
    target.tvDelete = null;
    target.rlSure = null;
  }
}
