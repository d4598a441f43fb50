/*
 * Connects a PrizeDetailsActivity instance to the views of its layout. bind resolves each of
 * fifteen ids in source, casts the view to the matching field type and assigns it on the target;
 * unbind nulls the same fields. Only the back button and the exchange button get click listeners,
 * both forwarding to the target's one onViewClicked method, so the switch there must cover every
 * id wired here.
 */
package com.brimevio.student.features.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

public class PrizeDetailsActivity$$ViewBinder<T extends PrizeDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap on back reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
    view = finder.findRequiredView(source, R.id.tv_cost_price, "field 'tvCostPrice'");
    target.tvCostPrice = finder.castView(view, R.id.tv_cost_price, "field 'tvCostPrice'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onViewClicked'");
    target.btnExchange = finder.castView(view, R.id.btn_exchange, "field 'btnExchange'");
    // The exchange button uses the same forwarding, so a quick double tap opens the confirmation
    // screen once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The title-bar search, left and right views are looked up like the rest, so the layout must
    // contain them even though no listener is attached.
    view = finder.findRequiredView(source, R.id.titleBar_btn_search, "field 'titleBarBtnSearch'");
    target.titleBarBtnSearch = finder.castView(view, R.id.titleBar_btn_search, "field 'titleBarBtnSearch'");
    view = finder.findRequiredView(source, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
    target.titleBarTitleLeft = finder.castView(view, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view = finder.findRequiredView(source, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
    target.titleBarBtnRight = finder.castView(view, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
    view = finder.findRequiredView(source, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
    target.titleBarTitleRight = finder.castView(view, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    // The view under this id must be a Banner, because the target field has that type and the cast
    // fails otherwise.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
  }

  @Override
  public void unbind(T target) {
    // After this call the activity's view fields are null, so code that runs afterwards must not
    // touch them.
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarTitle = null;
    target.tvIntegral = null;
    target.tvCostPrice = null;
    target.tvContent = null;
    target.btnExchange = null;
    target.tvTitle = null;
    target.titleBarBtnSearch = null;
    target.titleBarTitleLeft = null;
    target.llLeft = null;
    target.titleBarBtnRight = null;
    target.titleBarTitleRight = null;
    target.llRight = null;
    target.banner = null;
  }
}
