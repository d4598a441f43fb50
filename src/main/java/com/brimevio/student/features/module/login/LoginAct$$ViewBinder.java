/*
 * Wires LoginAct's layout into its fields for ButterKnife: bind looks up each required view in
 * source by id, casts it to the field's type and stores it on the target, and unbind clears the
 * same fields. The four clickable views (eye, login, forget, register) each get a click listener
 * that forwards to the single target.onViewClicked, which tells them apart by view id. The
 * description strings name the field and method that need each view, for the message shown when a
 * lookup fails.
 */
package com.brimevio.student.features.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

public class LoginAct$$ViewBinder<T extends LoginAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.etMobile = finder.castView((View) finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'"), R.id.et_mobile, "field 'etMobile'");
    target.etPassword = finder.castView((View) finder.findRequiredView(source, R.id.et_password, "field 'etPassword'"), R.id.et_password, "field 'etPassword'");
    // Shared holder for views that need both a field and a listener, so the listener goes on the
    // same instance just stored in the field.
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
    target.ivEye = finder.castView(view, R.id.iv_eye, "field 'ivEye'");
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_login, "field 'ivLogin' and method 'onViewClicked'");
    target.ivLogin = finder.castView(view, R.id.iv_login, "field 'ivLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = finder.castView(view, R.id.tv_forget, "field 'tvForget'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_register, "field 'ivRegister' and method 'onViewClicked'");
    target.ivRegister = finder.castView(view, R.id.iv_register, "field 'ivRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; LoginAct only hands it to StatusBarUtil.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every bound field so the activity keeps no view references after unbinding; the click
    // listeners set in bind stay on the views.
    target.etMobile = null;
    target.etPassword = null;
    target.ivEye = null;
    target.ivLogin = null;
    target.tvForget = null;
    target.ivRegister = null;
    target.view = null;
  }
}
