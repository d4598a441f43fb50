/*
 * Connects MyScoreDetailActivity's view fields to the views of its layout through ButterKnife's
 * ViewBinder contract, and clears them again. bind looks up each view by resource id through the
 * supplied Finder, casts it to the field's declared type and stores it on the target. The back
 * button also gets a click listener that forwards to the activity's onViewClicked. unbind nulls
 * each field that bind set, in the same order, so the target holds no view references after
 * teardown. The ids and field names here must stay in step with the @Bind and @OnClick annotations
 * on the activity, because each field is assigned directly by name.
 */
package com.brimevio.student.features.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

/**
 * Typed on T so bind and unbind can write the package-private fields of MyScoreDetailActivity, or
 * of a subclass, directly from this same package without reflection.
 */
public class MyScoreDetailActivity$$ViewBinder<T extends com.brimevio.student.features.mine.activity.MyScoreDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so if an id is absent from source the Finder throws with
   * the quoted description naming the field. Binding stops at that point, and fields bound before
   * it are already set.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each result is stored in its field before the next
    // lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // The description names both the field and the click method because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // being debounced, so a quick double tap on back reaches onViewClicked once.
        @Override
        public void doClick(
          View p0
        ) {
          // The clicked view is passed on, and onViewClicked checks its id against the back button
          // before finishing.
          target.onViewClicked(p0
          );
        }
      });
    // castView checks the found view against the field's declared type and reports a mismatch
    // using the given description, so changing a field's type in the activity needs a matching
    // view in the layout.
    view = finder.findRequiredView(source, R.id.titleBar_btn_search, "field 'titleBarBtnSearch'");
    target.titleBarBtnSearch = finder.castView(view, R.id.titleBar_btn_search, "field 'titleBarBtnSearch'");
    view = finder.findRequiredView(source, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
    target.titleBarTitleLeft = finder.castView(view, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view = finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
    target.titleBarBtnRight = finder.castView(view, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
    view = finder.findRequiredView(source, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
    target.titleBarTitleRight = finder.castView(view, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    // From here on come the pie and line chart widgets that the activity fills after its score
    // request returns.
    view = finder.findRequiredView(source, R.id.pie_view, "field 'pieView'");
    target.pieView = finder.castView(view, R.id.pie_view, "field 'pieView'");
    view = finder.findRequiredView(source, R.id.sg_pie_num, "field 'sgPieNum'");
    target.sgPieNum = finder.castView(view, R.id.sg_pie_num, "field 'sgPieNum'");
    view = finder.findRequiredView(source, R.id.pie_view_finish, "field 'pieViewFinish'");
    target.pieViewFinish = finder.castView(view, R.id.pie_view_finish, "field 'pieViewFinish'");
    view = finder.findRequiredView(source, R.id.sg_pie_num_finish, "field 'sgPieNumFinish'");
    target.sgPieNumFinish = finder.castView(view, R.id.sg_pie_num_finish, "field 'sgPieNumFinish'");
    view = finder.findRequiredView(source, R.id.tv_y, "field 'tvY'");
    target.tvY = finder.castView(view, R.id.tv_y, "field 'tvY'");
    view = finder.findRequiredView(source, R.id.line_view_float, "field 'lineViewFloat'");
    target.lineViewFloat = finder.castView(view, R.id.line_view_float, "field 'lineViewFloat'");
    view = finder.findRequiredView(source, R.id.horizontalScrollViewFloat, "field 'horizontalScrollViewFloat'");
    target.horizontalScrollViewFloat = finder.castView(view, R.id.horizontalScrollViewFloat, "field 'horizontalScrollViewFloat'");
    view = finder.findRequiredView(source, R.id.tv_x, "field 'tvX'");
    target.tvX = finder.castView(view, R.id.tv_x, "field 'tvX'");
    view = finder.findRequiredView(source, R.id.tv_y_unitpoint, "field 'tvYUnitpoint'");
    target.tvYUnitpoint = finder.castView(view, R.id.tv_y_unitpoint, "field 'tvYUnitpoint'");
    view = finder.findRequiredView(source, R.id.line_view_float_unitpoint, "field 'lineViewFloatUnitpoint'");
    target.lineViewFloatUnitpoint = finder.castView(view, R.id.line_view_float_unitpoint, "field 'lineViewFloatUnitpoint'");
    view = finder.findRequiredView(source, R.id.horizontalScrollViewFloat_unitpoint, "field 'horizontalScrollViewFloatUnitpoint'");
    target.horizontalScrollViewFloatUnitpoint = finder.castView(view, R.id.horizontalScrollViewFloat_unitpoint, "field 'horizontalScrollViewFloatUnitpoint'");
    view = finder.findRequiredView(source, R.id.tv_x_unitpoint, "field 'tvXUnitpoint'");
    target.tvXUnitpoint = finder.castView(view, R.id.tv_x_unitpoint, "field 'tvXUnitpoint'");
    view = finder.findRequiredView(source, R.id.line_view_float_duibi, "field 'lineViewFloatDuibi'");
    target.lineViewFloatDuibi = finder.castView(view, R.id.line_view_float_duibi, "field 'lineViewFloatDuibi'");
    view = finder.findRequiredView(source, R.id.horizontalScrollViewFloat_duibi, "field 'horizontalScrollViewFloatDuibi'");
    target.horizontalScrollViewFloatDuibi = finder.castView(view, R.id.horizontalScrollViewFloat_duibi, "field 'horizontalScrollViewFloatDuibi'");
    view = finder.findRequiredView(source, R.id.tv_x_duibi, "field 'tvXDuibi'");
    target.tvXDuibi = finder.castView(view, R.id.tv_x_duibi, "field 'tvXDuibi'");
    view = finder.findRequiredView(source, R.id.line_view_float_last, "field 'lineViewFloatLast'");
    target.lineViewFloatLast = finder.castView(view, R.id.line_view_float_last, "field 'lineViewFloatLast'");
    view = finder.findRequiredView(source, R.id.horizontalScrollViewFloat_last, "field 'horizontalScrollViewFloatLast'");
    target.horizontalScrollViewFloatLast = finder.castView(view, R.id.horizontalScrollViewFloat_last, "field 'horizontalScrollViewFloatLast'");
    // lineUnit and lineLianxi are declared as plain View, so a direct cast is enough and no
    // castView type check is needed.
    view = finder.findRequiredView(source, R.id.line_unit, "field 'lineUnit'");
    target.lineUnit = (View) view;
    view = finder.findRequiredView(source, R.id.line_lianxi, "field 'lineLianxi'");
    target.lineLianxi = (View) view;
    view = finder.findRequiredView(source, R.id.ll_unit_line, "field 'llUnitLine'");
    target.llUnitLine = finder.castView(view, R.id.ll_unit_line, "field 'llUnitLine'");
    view = finder.findRequiredView(source, R.id.ll_lianxi_line, "field 'llLianxiLine'");
    target.llLianxiLine = finder.castView(view, R.id.ll_lianxi_line, "field 'llLianxiLine'");
  }

  /**
   * Clears only the field references; the listener set in bind stays on the back button view
   * itself.
   */
  @Override
  public void unbind(T target) {
    // The order mirrors bind. A field added to bind needs a matching null here, or the target
    // keeps holding that view.
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarBtnSearch = null;
    target.titleBarTitleLeft = null;
    target.llLeft = null;
    target.titleBarTitle = null;
    target.titleBarBtnRight = null;
    target.titleBarTitleRight = null;
    target.llRight = null;
    target.pieView = null;
    target.sgPieNum = null;
    target.pieViewFinish = null;
    target.sgPieNumFinish = null;
    target.tvY = null;
    target.lineViewFloat = null;
    target.horizontalScrollViewFloat = null;
    target.tvX = null;
    target.tvYUnitpoint = null;
    target.lineViewFloatUnitpoint = null;
    target.horizontalScrollViewFloatUnitpoint = null;
    target.tvXUnitpoint = null;
    target.lineViewFloatDuibi = null;
    target.horizontalScrollViewFloatDuibi = null;
    target.tvXDuibi = null;
    target.lineViewFloatLast = null;
    target.horizontalScrollViewFloatLast = null;
    target.lineUnit = null;
    target.lineLianxi = null;
    target.llUnitLine = null;
    target.llLianxiLine = null;
  }
}
