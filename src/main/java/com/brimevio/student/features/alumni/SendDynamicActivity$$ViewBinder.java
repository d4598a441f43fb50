/*
 * Finds each view SendDynamicActivity declares, casts it to the field's type and assigns it, then
 * wires the back arrow and the send image to the activity's onViewClicked. bind has to happen
 * before initView reads view, titleBarTitle or rcvImg. unbind clears every field afterwards so the
 * activity stops referencing the view tree.
 */
package com.brimevio.student.features.alumni;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

public class SendDynamicActivity$$ViewBinder<T extends SendDynamicActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The spacer is stored without castView because its field is declared as a plain View.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // The description names both the field and the method, so a missing id reports every binding
    // that depends on it.
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // The debouncing listener collapses rapid repeat taps; this matters for the send image,
    // because each onViewClicked run there starts a new upload chain.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
    // The right-hand title-bar views are bound but get no listener here.
    view = finder.findRequiredView(source, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
    target.titleBarBtnRight = finder.castView(view, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
    view = finder.findRequiredView(source, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
    target.titleBarTitleRight = finder.castView(view, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.rcv_img, "field 'rcvImg'");
    target.rcvImg = finder.castView(view, R.id.rcv_img, "field 'rcvImg'");
    view = finder.findRequiredView(source, R.id.iv_send, "field 'ivSend' and method 'onViewClicked'");
    target.ivSend = finder.castView(view, R.id.iv_send, "field 'ivSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears all nine fields that bind filled.
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarTitle = null;
    target.titleBarBtnRight = null;
    target.titleBarTitleRight = null;
    target.llRight = null;
    target.etContent = null;
    target.rcvImg = null;
    target.ivSend = null;
  }
}
