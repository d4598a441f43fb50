/*
 * Wires WithdrawActivity's fields to the views in its layout and releases them again. bind looks
 * up each view by resource id in the given source, casts it to the field's type and stores it on
 * the target. The back button, the bank-operation row and the submit button also get a debouncing
 * click listener that forwards to the target's single onViewClicked, which tells them apart by
 * view id. unbind is the counterpart that clears every field bind assigned.
 */
package com.brimevio.student.features.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

public class WithdrawActivity$$ViewBinder<T extends WithdrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is absent from the source,
    // so every id bound here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // these views calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.rl_bank_operation, "field 'rlBankOperation' and method 'onViewClicked'");
    target.rlBankOperation = finder.castView(view, R.id.rl_bank_operation, "field 'rlBankOperation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.btn_sumbit, "field 'btnSumbit' and method 'onViewClicked'");
    target.btnSumbit = finder.castView(view, R.id.btn_sumbit, "field 'btnSumbit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bank_number, "field 'tvBankNumber'");
    target.tvBankNumber = finder.castView(view, R.id.tv_bank_number, "field 'tvBankNumber'");
    view = finder.findRequiredView(source, R.id.et_integral, "field 'etIntegral'");
    target.etIntegral = finder.castView(view, R.id.et_integral, "field 'etIntegral'");
  }

  /**
   * Sets all ten bound fields to null so the target no longer holds the views; the click listeners
   * set in bind stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarTitle = null;
    target.llRight = null;
    target.tvBankName = null;
    target.rlBankOperation = null;
    target.tvAmount = null;
    target.btnSumbit = null;
    target.tvBankNumber = null;
    target.etIntegral = null;
  }
}
