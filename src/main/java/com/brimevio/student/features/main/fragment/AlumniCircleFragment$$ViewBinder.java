/*
 * Connects AlumniCircleFragment's view fields to views looked up by id in the source, and sends
 * clicks on five of them to the fragment's single onViewClicked. bind runs the lookups in order.
 * Each findRequiredView fails when the id is missing, and castView converts the view to the
 * field's declared type. unbind sets all seventeen fields back to null, so the fragment holds no
 * views after teardown. The click listeners stay attached to the views themselves.
 */
package com.brimevio.student.features.main.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;
import com.brimevio.student.widget.CircleImageView;
import com.brimevio.student.widget.SGTextView;
import com.flyco.tablayout.CommonTabLayout;

public class AlumniCircleFragment$$ViewBinder<T extends AlumniCircleFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, so a failed lookup or cast reports which binding
    // broke.
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mviewPager'");
    target.mviewPager = finder.castView(view, R.id.viewpager, "field 'mviewPager'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The field is declared as a plain View, so the found view is assigned directly without a
    // cast.
    target.view = view;
    // The same found view is both stored in the field and given the click listener, so the
    // listener sits on the instance the fragment refers to.
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // The debouncing listener filters rapid repeat taps before it calls onViewClicked. That
    // handler receives the tapped view and tells the five buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
    // The right title-bar button is bound both as a field and as a click source, like the back
    // button above.
    view = finder.findRequiredView(source, R.id.titleBar_btn_right, "field 'titleBarBtnRight' and method 'onViewClicked'");
    target.titleBarBtnRight = finder.castView(view, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
    target.titleBarTitleRight = finder.castView(view, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.icon_head, "field 'iconHead'");
    target.iconHead = finder.castView(view, R.id.icon_head, "field 'iconHead'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_student_id, "field 'tvStudentId'");
    target.tvStudentId = finder.castView(view, R.id.tv_student_id, "field 'tvStudentId'");
    // This text view is also clickable, and its taps reach the same shared handler as the image
    // buttons.
    view = finder.findRequiredView(source, R.id.sg_diy, "field 'sg_diy' and method 'onViewClicked'");
    target.sg_diy = finder.castView(view, R.id.sg_diy, "field 'sg_diy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_alumni_news, "field 'ivAlumniNews' and method 'onViewClicked'");
    target.ivAlumniNews = finder.castView(view, R.id.iv_alumni_news, "field 'ivAlumniNews'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_info, "field 'rlInfo'");
    target.rlInfo = finder.castView(view, R.id.rl_info, "field 'rlInfo'");
    // The search button is the fifth and last view wired to onViewClicked. The remaining lookups
    // only assign fields.
    view = finder.findRequiredView(source, R.id.titleBar_btn_search, "field 'titleBarBtnSearch' and method 'onViewClicked'");
    target.titleBarBtnSearch = finder.castView(view, R.id.titleBar_btn_search, "field 'titleBarBtnSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
    target.titleBarTitleLeft = finder.castView(view, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
  }

  /**
   * Clears the same seventeen fields that bind set, in the same order, so none of them keeps a
   * view alive after the fragment's view is gone.
   */
  @Override
  public void unbind(T target) {
    target.tabLayout = null;
    target.mviewPager = null;
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarTitle = null;
    target.titleBarBtnRight = null;
    target.titleBarTitleRight = null;
    target.llRight = null;
    target.iconHead = null;
    target.tvUserName = null;
    target.tvStudentId = null;
    target.sg_diy = null;
    target.ivAlumniNews = null;
    target.rlInfo = null;
    target.titleBarBtnSearch = null;
    target.titleBarTitleLeft = null;
    target.llLeft = null;
  }
}
