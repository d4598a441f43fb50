/*
 * Connects the VIP screen's layout to VipActivity. bind finds five views by id and stores them in
 * the target's fields, failing with the quoted description if an id is missing or has the wrong
 * widget type. The back button and btnOpen get debouncing click listeners that both call
 * onViewClicked, which tells them apart by id. unbind nulls the same five fields, while the
 * listeners remain on the views.
 */
package com.brimevio.student.features.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;
import com.brimevio.student.widget.SGTextView;

public class VipActivity$$ViewBinder<T extends VipActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = (View) finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    target.titleBarBtnBack = (ImageView) finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarTitle = (SGTextView) finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
    view = (View) finder.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onViewClicked'");
    target.btnOpen = (Button) finder.castView(view, R.id.btn_open, "field 'btnOpen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView gets no listener here; VipActivity attaches its item click handler through
    // the adapter.
    view = (View) finder.findRequiredView(source, R.id.rv_vip_content, "field 'rvVipContent'");
    target.rvVipContent = (RecyclerView) finder.castView(view, R.id.rv_vip_content, "field 'rvVipContent'");
  }

  @Override
  public void unbind(T target) {
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarTitle = null;
    target.btnOpen = null;
    target.rvVipContent = null;
  }
}
