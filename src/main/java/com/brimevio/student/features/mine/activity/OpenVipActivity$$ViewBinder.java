/*
 * Connects OpenVipActivity's fields to its layout views with ButterKnife. bind looks up each view
 * in source and stores it in the matching target field. It also gives the clickable ones a
 * listener that calls onViewClicked. unbind clears the same ten fields but leaves the listeners on
 * their views.
 */
package com.brimevio.student.features.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

public class OpenVipActivity$$ViewBinder<T extends OpenVipActivity> implements ButterKnife.ViewBinder<T> {


  /**
   * Views are looked up one at a time in a fixed order, reusing the single local view. If an id is
   * missing, findRequiredView fails with the quoted description, and the fields bound before that
   * failure stay assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type and reports the named field
    // if they don't match, for example if titleBar_btn_back were not an ImageView.
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // Each debounced listener forwards to the same onViewClicked, which tells the sources apart by
    // view id, and quick repeated taps are filtered out before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.ll_vip, "field 'llVip' and method 'onViewClicked'");
    target.llVip = finder.castView(view, R.id.ll_vip, "field 'llVip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_5, "field 'rb5' and method 'onViewClicked'");
    target.rb5 = finder.castView(view, R.id.rb_5, "field 'rb5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_10, "field 'rb10' and method 'onViewClicked'");
    target.rb10 = finder.castView(view, R.id.rb_10, "field 'rb10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_19, "field 'rb19' and method 'onViewClicked'");
    target.rb19 = finder.castView(view, R.id.rb_19, "field 'rb19'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_29, "field 'rb29' and method 'onViewClicked'");
    target.rb29 = finder.castView(view, R.id.rb_29, "field 'rb29'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The radio group gets a field but no listener, unlike the four radio buttons bound before it.
    view = finder.findRequiredView(source, R.id.rg_opentype, "field 'rgOpentype'");
    target.rgOpentype = finder.castView(view, R.id.rg_opentype, "field 'rgOpentype'");
    view = finder.findRequiredView(source, R.id.btn_topay, "field 'btnTopay' and method 'onViewClicked'");
    target.btnTopay = finder.castView(view, R.id.btn_topay, "field 'btnTopay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, so the activity stops holding its views, but the click
   * listeners set in bind stay attached.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarTitle = null;
    target.llVip = null;
    target.rb5 = null;
    target.rb10 = null;
    target.rb19 = null;
    target.rb29 = null;
    target.rgOpentype = null;
    target.btnTopay = null;
  }
}
