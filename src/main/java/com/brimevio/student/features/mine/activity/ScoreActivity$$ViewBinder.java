/*
 * Connects the score screen's layout to the fields and click handler of ScoreActivity. bind looks
 * up each view ID in source and assigns the view to the matching field of the target. For five of
 * those views it also installs a listener that forwards taps to the target's single onViewClicked
 * method, and unbind sets the same fields back to null. bind must run after the content view
 * exists and before any code reads those fields, and the fields must not be read after unbind.
 */
package com.brimevio.student.features.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

/**
 * The type bound T lets the binder write the package-visible fields of ScoreActivity or any
 * subclass directly, which is why those fields cannot be private.
 */
public class ScoreActivity$$ViewBinder<T extends ScoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener below is attached to whatever view
    // it holds at that moment, so a setOnClickListener block must stay directly after its own
    // findRequiredView call.
    View view;
    // findRequiredView throws instead of returning null when the ID is absent from the layout, so
    // a layout missing any of these 24 IDs fails at bind time rather than later through a null
    // field.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // Assigned without castView because the field is declared as a plain View.
    target.view = view;
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type, here ImageView, and
    // reports a mismatch using the same field name.
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // DebouncingOnClickListener ignores a second tap delivered before the first one has been
    // processed, so a quick double tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes into the one onViewClicked, which tells the buttons apart by view
        // ID.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
    target.titleBarBtnRight = finder.castView(view, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
    // Unlike titleBar_btn_right, which is only stored, this right-hand title text gets a listener,
    // so it is the tappable element of that title-bar area.
    view = finder.findRequiredView(source, R.id.titleBar_title_right, "field 'titleBarTitleRight' and method 'onViewClicked'");
    target.titleBarTitleRight = finder.castView(view, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_chinese, "field 'rbChinese'");
    target.rbChinese = finder.castView(view, R.id.rb_chinese, "field 'rbChinese'");
    view = finder.findRequiredView(source, R.id.rb_math, "field 'rbMath'");
    target.rbMath = finder.castView(view, R.id.rb_math, "field 'rbMath'");
    view = finder.findRequiredView(source, R.id.rb_english, "field 'rbEnglish'");
    target.rbEnglish = finder.castView(view, R.id.rb_english, "field 'rbEnglish'");
    view = finder.findRequiredView(source, R.id.main_tab, "field 'mainTab'");
    target.mainTab = finder.castView(view, R.id.main_tab, "field 'mainTab'");
    view = finder.findRequiredView(source, R.id.frame_content, "field 'frameContent'");
    target.frameContent = finder.castView(view, R.id.frame_content, "field 'frameContent'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.titleBar_btn_search, "field 'titleBarBtnSearch'");
    target.titleBarBtnSearch = finder.castView(view, R.id.titleBar_btn_search, "field 'titleBarBtnSearch'");
    view = finder.findRequiredView(source, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
    target.titleBarTitleLeft = finder.castView(view, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    // The three column headers iv_zhong, iv_yugu and iv_qimo are clickable, while their up and
    // down arrow images are only stored so the activity can toggle their visibility.
    view = finder.findRequiredView(source, R.id.iv_zhong, "field 'ivZhong' and method 'onViewClicked'");
    target.ivZhong = finder.castView(view, R.id.iv_zhong, "field 'ivZhong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qizhong_up, "field 'ivQizhongUp'");
    target.ivQizhongUp = finder.castView(view, R.id.iv_qizhong_up, "field 'ivQizhongUp'");
    view = finder.findRequiredView(source, R.id.iv_qizhong_down, "field 'ivQizhongDown'");
    target.ivQizhongDown = finder.castView(view, R.id.iv_qizhong_down, "field 'ivQizhongDown'");
    view = finder.findRequiredView(source, R.id.iv_yugu, "field 'ivYugu' and method 'onViewClicked'");
    target.ivYugu = finder.castView(view, R.id.iv_yugu, "field 'ivYugu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_yugu_up, "field 'ivYuguUp'");
    target.ivYuguUp = finder.castView(view, R.id.iv_yugu_up, "field 'ivYuguUp'");
    view = finder.findRequiredView(source, R.id.iv_yugu_down, "field 'ivYuguDown'");
    target.ivYuguDown = finder.castView(view, R.id.iv_yugu_down, "field 'ivYuguDown'");
    view = finder.findRequiredView(source, R.id.iv_qimo, "field 'ivQimo' and method 'onViewClicked'");
    target.ivQimo = finder.castView(view, R.id.iv_qimo, "field 'ivQimo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qimo_up, "field 'ivQimoUp'");
    target.ivQimoUp = finder.castView(view, R.id.iv_qimo_up, "field 'ivQimoUp'");
    view = finder.findRequiredView(source, R.id.iv_qimo_down, "field 'ivQimoDown'");
    target.ivQimoDown = finder.castView(view, R.id.iv_qimo_down, "field 'ivQimoDown'");
  }

  @Override
  public void unbind(T target) {
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarTitle = null;
    target.titleBarBtnRight = null;
    target.titleBarTitleRight = null;
    target.rbChinese = null;
    target.rbMath = null;
    target.rbEnglish = null;
    target.mainTab = null;
    target.frameContent = null;
    target.tvNumber = null;
    target.titleBarBtnSearch = null;
    target.titleBarTitleLeft = null;
    target.llLeft = null;
    target.llRight = null;
    target.ivZhong = null;
    target.ivQizhongUp = null;
    target.ivQizhongDown = null;
    target.ivYugu = null;
    target.ivYuguUp = null;
    target.ivYuguDown = null;
    target.ivQimo = null;
    target.ivQimoUp = null;
    target.ivQimoDown = null;
  }
}
