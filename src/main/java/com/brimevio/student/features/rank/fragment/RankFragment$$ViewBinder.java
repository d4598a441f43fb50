/*
 * ButterKnife binder for RankFragment: bind looks up R.id.rcv in the source, casts it to
 * RecyclerView and stores it in target.rcv, and unbind clears that field again.
 */
package com.brimevio.student.features.rank.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.brimevio.student.R;

public class RankFragment$$ViewBinder<T extends RankFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rcv, "field 'rcv'");
    target.rcv = (RecyclerView) finder.castView(view, R.id.rcv, "field 'rcv'");
  }

  @Override
  public void unbind(T target) {
    target.rcv = null;
  }
}
