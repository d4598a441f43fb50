/*
 * Binds the fill-in-the-blank screen's views to the fields of FillBlankFragment through
 * ButterKnife, and clears those fields again. bind looks up each view by resource id inside
 * source, casts it to the field's declared type and stores it on target. The submit, previous and
 * next buttons also get click listeners that all forward to target.onViewClicked. unbind is the
 * counterpart, called once the views are gone so the fragment no longer keeps them.
 */
package com.brimevio.student.features.exercise.problem.fillblanks;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

/**
 * ButterKnife finds this binder by the fragment's class name plus a fixed suffix, so T is the
 * fragment type, and renaming the fragment needs a matching rename here.
 */
public class FillBlankFragment$$ViewBinder<T extends FillBlankFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each found view is only needed until it is
        // cast and, for the buttons, given a listener.
        View view;
        // Every id is looked up as required, so a layout without any one of them stops binding
        // with an error that quotes the description string. castView then checks that the found
        // view fits the field's declared type.
        view = (View) finder.findRequiredView(source, R.id.rcv_options, "field 'rcvOptions'");
        target.rcvOptions = finder.castView(view, R.id.rcv_options, "field 'rcvOptions'");
        view = (View) finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
        target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
        view = (View) finder.findRequiredView(source, R.id.tv_abouttime, "field 'tvAboutTime'");
        target.tvAboutTime = finder.castView(view, R.id.tv_abouttime, "field 'tvAboutTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_timeing, "field 'tvTimeing'");
        target.tvTimeing = finder.castView(view, R.id.tv_timeing, "field 'tvTimeing'");
        view = (View) finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
        target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
        view = (View) finder.findRequiredView(source, R.id.ll_answer, "field 'llAnswer'");
        target.llAnswer = finder.castView(view, R.id.ll_answer, "field 'llAnswer'");
        // The description names both the field and the click method, so an error for a missing
        // view points at both uses.
        view = (View) finder.findRequiredView(source, R.id.iv_sumbit, "field 'ivSumbit' and method 'onViewClicked'");
        target.ivSumbit = finder.castView(view, R.id.iv_sumbit, "field 'ivSumbit'");
        // Each button gets its own debouncing listener, which drops rapid repeated clicks. The
        // fragment's onViewClicked tells the three buttons apart by view id, so all of them can
        // share that one method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_last, "field 'ivLast' and method 'onViewClicked'");
        target.ivLast = finder.castView(view, R.id.iv_last, "field 'ivLast'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
        target.ivNext = finder.castView(view, R.id.iv_next, "field 'ivNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_sumbit, "field 'llSumbit'");
        target.llSumbit = finder.castView(view, R.id.ll_sumbit, "field 'llSumbit'");
        view = (View) finder.findRequiredView(source, R.id.ll_error_message, "field 'llErrorMessage'");
        target.llErrorMessage = finder.castView(view, R.id.ll_error_message, "field 'llErrorMessage'");
        view = (View) finder.findRequiredView(source, R.id.ll_error, "field 'llError'");
        target.llError = finder.castView(view, R.id.ll_error, "field 'llError'");
        view = (View) finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
        target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
        view = (View) finder.findRequiredView(source, R.id.tv_error_myanswer, "field 'tvErrorMyanswer'");
        target.tvErrorMyanswer = finder.castView(view, R.id.tv_error_myanswer, "field 'tvErrorMyanswer'");
        view = (View) finder.findRequiredView(source, R.id.tv_error_rightanswer, "field 'tvErrorRightanswer'");
        target.tvErrorRightanswer = finder.castView(view, R.id.tv_error_rightanswer, "field 'tvErrorRightanswer'");
        view = (View) finder.findRequiredView(source, R.id.tv_error_jiexi, "field 'tvErrorJiexi'");
        target.tvErrorJiexi = finder.castView(view, R.id.tv_error_jiexi, "field 'tvErrorJiexi'");
        view = (View) finder.findRequiredView(source, R.id.tv_right_myanswer, "field 'tvRightMyanswer'");
        target.tvRightMyanswer = finder.castView(view, R.id.tv_right_myanswer, "field 'tvRightMyanswer'");
        view = (View) finder.findRequiredView(source, R.id.tv_right_jiexi, "field 'tvRightJiexi'");
        target.tvRightJiexi = finder.castView(view, R.id.tv_right_jiexi, "field 'tvRightJiexi'");
    }

    /**
     * Clears every reference set in bind, so the fragment cannot reach views of a layout that has
     * been torn down. The click listeners stay attached to those old views.
     */
    @Override
    public void unbind(T target) {
        target.rcvOptions = null;
        target.tvMessage = null;
        target.tvAboutTime = null;
        target.tvTimeing = null;
        target.llTitle = null;
        target.llAnswer = null;
        target.ivSumbit = null;
        target.ivLast = null;
        target.ivNext = null;
        target.llSumbit = null;
        target.llErrorMessage = null;
        target.llError = null;
        target.llRight = null;
        target.tvErrorMyanswer = null;
        target.tvErrorRightanswer = null;
        target.tvErrorJiexi = null;
        target.tvRightMyanswer = null;
        target.tvRightJiexi = null;
    }
}
