/*
 * Binds PayActivity's eight fields to views in its layout, and forwards taps on the back button,
 * both radio buttons and the pay button to onViewClicked. Each lookup throws with its description
 * when the id is missing, and castView checks the view against the field's type. unbind nulls the
 * same eight fields, leaving the listeners on the views.
 */
package com.brimevio.student.features.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;
import com.brimevio.student.widget.SGTextView;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // Stored without a cast because the field is a plain View.
    target.view = view;
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // Debounced, so a quick double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    // The description names both the field and onViewClicked because this lookup also receives a
    // click listener.
    view = finder.findRequiredView(source, R.id.rb_wechat, "field 'rbWechat' and method 'onViewClicked'");
    target.rbWechat = finder.castView(view, R.id.rb_wechat, "field 'rbWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_alipay, "field 'rbAlipay' and method 'onViewClicked'");
    target.rbAlipay = finder.castView(view, R.id.rb_alipay, "field 'rbAlipay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The group gets no listener; only its two radio buttons forward clicks.
    view = finder.findRequiredView(source, R.id.rg_paytype, "field 'rgPaytype'");
    target.rgPaytype = finder.castView(view, R.id.rg_paytype, "field 'rgPaytype'");
    view = finder.findRequiredView(source, R.id.btn_topay, "field 'btnTopay' and method 'onViewClicked'");
    target.btnTopay = finder.castView(view, R.id.btn_topay, "field 'btnTopay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the fields in the same order bind set them.
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarTitle = null;
    target.tvAmount = null;
    target.rbWechat = null;
    target.rbAlipay = null;
    target.rgPaytype = null;
    target.btnTopay = null;
  }
}
