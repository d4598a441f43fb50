/*
 * Connects the upload-report screen's layout to UploadReportActivity. bind looks up each view by
 * resource id in source, stores it in the matching field of the target, and gives nine of them a
 * click listener that forwards to the single onViewClicked method, which then branches on the view
 * id. unbind clears the same eighteen fields so the activity no longer references its views, but
 * the click listeners stay attached to the views. Every id here must exist in source, since each
 * lookup is required.
 */
package com.brimevio.student.features.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;
import com.brimevio.student.widget.SGTextView;

public class UploadReportActivity$$ViewBinder<T extends UploadReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. The listeners capture the final target, not this
    // variable, so reassigning it later does not change which method a click reaches.
    View view;
    // findRequiredView fails with the quoted description if the id is absent from source. The
    // field is typed View, so no castView is needed here.
    view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = (View) finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    // castView checks the found view against the field type and reports a mismatch using the
    // description. A layout that gives this id to another widget class therefore fails at bind
    // time instead of at first use.
    target.titleBarBtnBack = (ImageView) finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. Every clickable
    // view here routes to the same onViewClicked, so the activity can tell them apart only by
    // getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarTitle = (SGTextView) finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
    // This image gets no listener here, even though the activity makes it visible.
    view = (View) finder.findRequiredView(source, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
    target.titleBarBtnRight = (ImageView) finder.castView(view, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
    view = (View) finder.findRequiredView(source, R.id.titleBar_title_right, "field 'titleBarTitleRight' and method 'onViewClicked'");
    target.titleBarTitleRight = (SGTextView) finder.castView(view, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each subject button forwards its click so the activity can look up that subject's id. The
    // checked state itself is left to the widget.
    view = (View) finder.findRequiredView(source, R.id.rb_chainese, "field 'rbChainese' and method 'onViewClicked'");
    target.rbChainese = (RadioButton) finder.castView(view, R.id.rb_chainese, "field 'rbChainese'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rb_math, "field 'rbMath' and method 'onViewClicked'");
    target.rbMath = (RadioButton) finder.castView(view, R.id.rb_math, "field 'rbMath'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rb_english, "field 'rbEnglish' and method 'onViewClicked'");
    target.rbEnglish = (RadioButton) finder.castView(view, R.id.rb_english, "field 'rbEnglish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = (RadioGroup) finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = (View) finder.findRequiredView(source, R.id.et_score, "field 'etScore'");
    target.etScore = (EditText) finder.castView(view, R.id.et_score, "field 'etScore'");
    view = (View) finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onViewClicked'");
    target.btnUpload = (Button) finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
    target.ivCamera = (ImageView) finder.castView(view, R.id.iv_camera, "field 'ivCamera'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_sumbit, "field 'btnSumbit' and method 'onViewClicked'");
    target.btnSumbit = (Button) finder.castView(view, R.id.btn_sumbit, "field 'btnSumbit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivImg only displays the picked photo; the camera icon, not this view, starts the picking.
    view = (View) finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = (ImageView) finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = (View) finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = (TextView) finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    view = (View) finder.findRequiredView(source, R.id.rl_unit, "field 'rlUnit' and method 'onViewClicked'");
    target.rlUnit = (RelativeLayout) finder.castView(view, R.id.rl_unit, "field 'rlUnit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvNull has no listener. The activity uses it as the anchor when it shows the report-name
    // popup.
    view = (View) finder.findRequiredView(source, R.id.tv_null, "field 'tvNull'");
    target.tvNull = (TextView) finder.castView(view, R.id.tv_null, "field 'tvNull'");
    // tvFen is made visible whenever the score field holds text.
    view = (View) finder.findRequiredView(source, R.id.tv_fen, "field 'tvFen'");
    target.tvFen = (TextView) finder.castView(view, R.id.tv_fen, "field 'tvFen'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field lets the activity be collected once its views are gone. Any later
    // dereference of these fields throws NullPointerException.
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarTitle = null;
    target.titleBarBtnRight = null;
    target.titleBarTitleRight = null;
    target.rbChainese = null;
    target.rbMath = null;
    target.rbEnglish = null;
    target.llTitle = null;
    target.etScore = null;
    target.btnUpload = null;
    target.ivCamera = null;
    target.btnSumbit = null;
    target.ivImg = null;
    target.tvUnit = null;
    target.rlUnit = null;
    target.tvNull = null;
    target.tvFen = null;
  }
}
