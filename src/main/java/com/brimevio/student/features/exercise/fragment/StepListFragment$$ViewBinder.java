/*
 * Connects StepListFragment's view fields to its inflated layout and clears them again. bind looks
 * up each of the eight ids in source through the finder, casts the result to the field's type and
 * stores it on the target. unbind sets the same eight fields back to null, so the fragment keeps
 * no references to views that are gone.
 */
package com.brimevio.student.features.exercise.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brimevio.student.R;

public class StepListFragment$$ViewBinder<T extends StepListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted text
    // names the field in that failure message.
    view = finder.findRequiredView(source, R.id.iv_star1, "field 'ivStar1'");
    target.ivStar1 = finder.castView(view, R.id.iv_star1, "field 'ivStar1'");
    view = finder.findRequiredView(source, R.id.iv_star2, "field 'ivStar2'");
    target.ivStar2 = finder.castView(view, R.id.iv_star2, "field 'ivStar2'");
    view = finder.findRequiredView(source, R.id.iv_star3, "field 'ivStar3'");
    target.ivStar3 = finder.castView(view, R.id.iv_star3, "field 'ivStar3'");
    view = finder.findRequiredView(source, R.id.iv_star4, "field 'ivStar4'");
    target.ivStar4 = finder.castView(view, R.id.iv_star4, "field 'ivStar4'");
    view = finder.findRequiredView(source, R.id.iv_star5, "field 'ivStar5'");
    target.ivStar5 = finder.castView(view, R.id.iv_star5, "field 'ivStar5'");
    view = finder.findRequiredView(source, R.id.ll_assess, "field 'llAssess'");
    target.llAssess = finder.castView(view, R.id.ll_assess, "field 'llAssess'");
    view = finder.findRequiredView(source, R.id.rl_custom, "field 'rlCustom'");
    target.rlCustom = finder.castView(view, R.id.rl_custom, "field 'rlCustom'");
    view = finder.findRequiredView(source, R.id.rl_up, "field 'rlUp'");
    target.rlUp = finder.castView(view, R.id.rl_up, "field 'rlUp'");
  }

  @Override
  public void unbind(T target) {
    // From here on, any fragment code that reads these fields sees null.
    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.ivStar4 = null;
    target.ivStar5 = null;
    target.llAssess = null;
    target.rlCustom = null;
    target.rlUp = null;
  }
}
