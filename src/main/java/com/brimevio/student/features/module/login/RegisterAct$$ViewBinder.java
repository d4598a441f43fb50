/*
 * Connects RegisterAct's layout to its fields for ButterKnife: bind finds each required view by
 * id, casts it to the declared type and stores it on the target, and unbind nulls those fields
 * again. Five views get a debouncing click listener that forwards to target.onViewClicked: back,
 * get-code, checkbox, next and the agreement link. The agreement link is looked up only for its
 * listener, so it has no field and nothing to clear in unbind.
 */
package com.brimevio.student.features.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;
import com.brimevio.student.widget.SGTextView;

public class RegisterAct$$ViewBinder<T extends RegisterAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Bound without a listener; RegisterAct.initView adjusts its top margin for the status bar.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // titleBarTitle and later tvGetcode are cast to SGTextView, matching their field types in
    // RegisterAct.
    target.titleBarTitle = finder.castView((View) finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'"), R.id.titleBar_title, "field 'titleBarTitle'");
    target.etMobile = finder.castView((View) finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'"), R.id.et_mobile, "field 'etMobile'");
    target.etCode = finder.castView((View) finder.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'");
    view = (View) finder.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onViewClicked'");
    target.tvGetcode = finder.castView(view, R.id.tv_getcode, "field 'tvGetcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFirst = finder.castView((View) finder.findRequiredView(source, R.id.et_first, "field 'etFirst'"), R.id.et_first, "field 'etFirst'");
    target.etSencond = finder.castView((View) finder.findRequiredView(source, R.id.et_sencond, "field 'etSencond'"), R.id.et_sencond, "field 'etSencond'");
    view = (View) finder.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = finder.castView(view, R.id.iv_check, "field 'ivCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = finder.castView(view, R.id.iv_next, "field 'ivNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener-only binding: the description names just the method, since no field receives this
    // view.
    view = (View) finder.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the ten fields bound above; the listeners, including the one on tv_xieyi, stay on
    // their views.
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarTitle = null;
    target.etMobile = null;
    target.etCode = null;
    target.tvGetcode = null;
    target.etFirst = null;
    target.etSencond = null;
    target.ivCheck = null;
    target.ivNext = null;
  }
}
