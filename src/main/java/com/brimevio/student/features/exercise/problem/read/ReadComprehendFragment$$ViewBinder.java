/*
 * Binds the reading page's title, page counter, option list and picture to the fragment's fields,
 * and makes the picture clickable. bind looks up each view by ID, fails if it is missing, and
 * casts it to the field type. It then attaches a debouncing listener to the picture that calls the
 * no-argument onViewClicked. unbind clears the four fields.
 */
package com.brimevio.student.features.exercise.problem.read;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

public class ReadComprehendFragment$$ViewBinder<T extends ReadComprehendFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_page, "field 'tvPage'");
    target.tvPage = finder.castView(view, R.id.tv_page, "field 'tvPage'");
    view = finder.findRequiredView(source, R.id.rcv_options, "field 'rcvOptions'");
    target.rcvOptions = finder.castView(view, R.id.rcv_options, "field 'rcvOptions'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // The clicked view is not passed on because the target has only this one clickable view.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvPage = null;
    target.rcvOptions = null;
    target.ivImg = null;
  }
}
