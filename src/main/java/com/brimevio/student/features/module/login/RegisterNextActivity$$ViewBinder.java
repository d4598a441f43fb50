/*
 * Binds the views of the second sign-up screen into the activity's fields and sends clicks from
 * six of them to the activity's single onViewClicked handler. bind looks up each id in the source
 * through the finder, casts the view to the field's type and, for clickable ids, attaches a
 * debouncing listener. unbind clears the same fields afterwards. The district row (ll_diqu) only
 * gets a listener, so it has no field to set or clear.
 */
package com.brimevio.student.features.module.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

public class RegisterNextActivity$$ViewBinder<T extends RegisterNextActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the inflated layout, and the description
    // string names the field and method for that error message.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // DebouncingOnClickListener drops a click that arrives right after one it has just passed on,
    // so a quick double tap on back does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.ed_name, "field 'edName'");
    target.edName = finder.castView(view, R.id.ed_name, "field 'edName'");
    view = finder.findRequiredView(source, R.id.ed_sex, "field 'edSex'");
    target.edSex = finder.castView(view, R.id.ed_sex, "field 'edSex'");
    view = finder.findRequiredView(source, R.id.iv_sex_option, "field 'ivSexOption'");
    target.ivSexOption = finder.castView(view, R.id.iv_sex_option, "field 'ivSexOption'");
    view = finder.findRequiredView(source, R.id.ed_school, "field 'edSchool'");
    target.edSchool = finder.castView(view, R.id.ed_school, "field 'edSchool'");
    view = finder.findRequiredView(source, R.id.iv_school_option, "field 'ivSchoolOption'");
    target.ivSchoolOption = finder.castView(view, R.id.iv_school_option, "field 'ivSchoolOption'");
    view = finder.findRequiredView(source, R.id.ed_class, "field 'edClass'");
    target.edClass = finder.castView(view, R.id.ed_class, "field 'edClass'");
    view = finder.findRequiredView(source, R.id.ed_diqu, "field 'edDiqu'");
    target.edDiqu = finder.castView(view, R.id.ed_diqu, "field 'edDiqu'");
    view = finder.findRequiredView(source, R.id.iv_class_option, "field 'ivClassOption'");
    target.ivClassOption = finder.castView(view, R.id.iv_class_option, "field 'ivClassOption'");
    // Submit, back and the three option rows share one handler; the activity tells them apart by
    // switching on the view id.
    view = finder.findRequiredView(source, R.id.iv_sumbit, "field 'ivSumbit' and method 'onViewClicked'");
    target.ivSumbit = finder.castView(view, R.id.iv_sumbit, "field 'ivSumbit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row's listener, not the icon inside it, opens the popup, so a tap anywhere on the row
    // counts.
    view = finder.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onViewClicked'");
    target.llSex = finder.castView(view, R.id.ll_sex, "field 'llSex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_school, "field 'llSchool' and method 'onViewClicked'");
    target.llSchool = finder.castView(view, R.id.ll_school, "field 'llSchool'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_class, "field 'llClass' and method 'onViewClicked'");
    target.llClass = finder.castView(view, R.id.ll_class, "field 'llClass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click listener is wired here; the activity declares no field for this row, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_diqu, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing the fields drops the target's references to the views; the click listeners set in
   * bind remain on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarTitle = null;
    target.edName = null;
    target.edSex = null;
    target.ivSexOption = null;
    target.edSchool = null;
    target.ivSchoolOption = null;
    target.edClass = null;
    target.edDiqu = null;
    target.ivClassOption = null;
    target.ivSumbit = null;
    target.llSex = null;
    target.llSchool = null;
    target.llClass = null;
  }
}
