/*
 * Connects the views of the assessment screen's layout to the activity's fields and wires its one
 * click handler. bind runs once per inflated layout. For every field it looks up the view by
 * resource id through the supplied finder, casts it to the field's declared type and stores it on
 * the target. unbind later sets the same fields back to null so the activity no longer holds those
 * views. Both methods assign the target's fields directly, so those fields must stay non-private
 * and in this package.
 */
package com.brimevio.student.features.exercise;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;

/**
 * Typed on T so the same binder serves PersonAssessmentAct and any subclass of it. T only needs
 * the fields and the onViewClicked method used below.
 */
public class PersonAssessmentAct$$ViewBinder<T extends com.brimevio.student.features.exercise.PersonAssessmentAct> implements ButterKnife.ViewBinder<T> {
  /**
   * Binding happens in declaration order and stops at the first failure. ButterKnife's
   * findRequiredView throws when an id is absent from source, and castView throws when the found
   * view is not the field's type. Each time the description string is quoted, so the message names
   * the field at fault.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each pair of lines overwrites it, so it
    // only ever refers to the view of the current step.
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // No castView is needed here because the field is declared as plain View, so the found view is
    // stored as is.
    target.view = view;
    // The description names both the field and onViewClicked, so a missing back button reports
    // both uses of the id.
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // The listener is attached before the remaining lookups, so if a later lookup throws, this
    // listener stays set while the later fields remain unassigned.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view itself, letting onViewClicked switch on its id.
        // DebouncingOnClickListener ignores repeat clicks that arrive before the first has
        // finished its pass through the main thread, so a quick double tap reaches onViewClicked
        // once.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
    target.titleBarBtnRight = finder.castView(view, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
    view = finder.findRequiredView(source, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
    target.titleBarTitleRight = finder.castView(view, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    // The chapter and exercise lists, the three line charts with their scroll containers, and the
    // two wave views follow. The activity fills them only after its network response arrives.
    view = finder.findRequiredView(source, R.id.rcv_chapter, "field 'rcvChapter'");
    target.rcvChapter = finder.castView(view, R.id.rcv_chapter, "field 'rcvChapter'");
    view = finder.findRequiredView(source, R.id.line_view_float, "field 'lineViewFloat'");
    target.lineViewFloat = finder.castView(view, R.id.line_view_float, "field 'lineViewFloat'");
    view = finder.findRequiredView(source, R.id.horizontalScrollViewFloat, "field 'horizontalScrollViewFloat'");
    target.horizontalScrollViewFloat = finder.castView(view, R.id.horizontalScrollViewFloat, "field 'horizontalScrollViewFloat'");
    view = finder.findRequiredView(source, R.id.waveView, "field 'waveView'");
    target.waveView = finder.castView(view, R.id.waveView, "field 'waveView'");
    view = finder.findRequiredView(source, R.id.pb_show_tv, "field 'pbShowTv'");
    target.pbShowTv = finder.castView(view, R.id.pb_show_tv, "field 'pbShowTv'");
    view = finder.findRequiredView(source, R.id.rl_wave, "field 'rlWave'");
    target.rlWave = finder.castView(view, R.id.rl_wave, "field 'rlWave'");
    view = finder.findRequiredView(source, R.id.ll_danyuan, "field 'llDanyuan'");
    target.llDanyuan = finder.castView(view, R.id.ll_danyuan, "field 'llDanyuan'");
    view = finder.findRequiredView(source, R.id.rcv_chapter_exercise, "field 'rcvChapterExercise'");
    target.rcvChapterExercise = finder.castView(view, R.id.rcv_chapter_exercise, "field 'rcvChapterExercise'");
    view = finder.findRequiredView(source, R.id.line_view_float2, "field 'lineViewFloat2'");
    target.lineViewFloat2 = finder.castView(view, R.id.line_view_float2, "field 'lineViewFloat2'");
    view = finder.findRequiredView(source, R.id.horizontalScrollViewFloat2, "field 'horizontalScrollViewFloat2'");
    target.horizontalScrollViewFloat2 = finder.castView(view, R.id.horizontalScrollViewFloat2, "field 'horizontalScrollViewFloat2'");
    view = finder.findRequiredView(source, R.id.waveView2, "field 'waveView2'");
    target.waveView2 = finder.castView(view, R.id.waveView2, "field 'waveView2'");
    view = finder.findRequiredView(source, R.id.pb_show_tv2, "field 'pbShowTv2'");
    target.pbShowTv2 = finder.castView(view, R.id.pb_show_tv2, "field 'pbShowTv2'");
    view = finder.findRequiredView(source, R.id.rl_wave2, "field 'rlWave2'");
    target.rlWave2 = finder.castView(view, R.id.rl_wave2, "field 'rlWave2'");
    // The third chart and its scroll view have no wave view or text of their own, unlike the first
    // two groups.
    view = finder.findRequiredView(source, R.id.line_view_float3, "field 'lineViewFloat3'");
    target.lineViewFloat3 = finder.castView(view, R.id.line_view_float3, "field 'lineViewFloat3'");
    view = finder.findRequiredView(source, R.id.horizontalScrollViewFloat3, "field 'horizontalScrollViewFloat3'");
    target.horizontalScrollViewFloat3 = finder.castView(view, R.id.horizontalScrollViewFloat3, "field 'horizontalScrollViewFloat3'");
    view = finder.findRequiredView(source, R.id.titleBar_btn_search, "field 'titleBarBtnSearch'");
    target.titleBarBtnSearch = finder.castView(view, R.id.titleBar_btn_search, "field 'titleBarBtnSearch'");
    view = finder.findRequiredView(source, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
    target.titleBarTitleLeft = finder.castView(view, R.id.titleBar_title_left, "field 'titleBarTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view = finder.findRequiredView(source, R.id.tv_unit_comment, "field 'tvUnitComment'");
    target.tvUnitComment = finder.castView(view, R.id.tv_unit_comment, "field 'tvUnitComment'");
    view = finder.findRequiredView(source, R.id.ll_unit_comment, "field 'llUnitComment'");
    target.llUnitComment = finder.castView(view, R.id.ll_unit_comment, "field 'llUnitComment'");
    view = finder.findRequiredView(source, R.id.tv_unit_star_num, "field 'tvUnitStarNum'");
    target.tvUnitStarNum = finder.castView(view, R.id.tv_unit_star_num, "field 'tvUnitStarNum'");
    view = finder.findRequiredView(source, R.id.ll_unit_total, "field 'llUnitTotal'");
    target.llUnitTotal = finder.castView(view, R.id.ll_unit_total, "field 'llUnitTotal'");
    view = finder.findRequiredView(source, R.id.tv_exercise_comment, "field 'tvExerciseComment'");
    target.tvExerciseComment = finder.castView(view, R.id.tv_exercise_comment, "field 'tvExerciseComment'");
    view = finder.findRequiredView(source, R.id.ll_exercise_comment, "field 'llExerciseComment'");
    target.llExerciseComment = finder.castView(view, R.id.ll_exercise_comment, "field 'llExerciseComment'");
    view = finder.findRequiredView(source, R.id.tv_exercise_star_num, "field 'tvExerciseStarNum'");
    target.tvExerciseStarNum = finder.castView(view, R.id.tv_exercise_star_num, "field 'tvExerciseStarNum'");
    // The id and the field keep the spelling ll_exxercise_total and llExxerciseTotal. The id must
    // match the layout resource exactly or the lookup fails.
    view = finder.findRequiredView(source, R.id.ll_exxercise_total, "field 'llExxerciseTotal'");
    target.llExxerciseTotal = finder.castView(view, R.id.ll_exxercise_total, "field 'llExxerciseTotal'");
    // The two star lists are the last lookups; on every successful load the activity attaches a
    // fresh star adapter to each.
    view = finder.findRequiredView(source, R.id.rcv_unit_star, "field 'rcvUnitStar'");
    target.rcvUnitStar = finder.castView(view, R.id.rcv_unit_star, "field 'rcvUnitStar'");
    view = finder.findRequiredView(source, R.id.rcv_exercise_star, "field 'rcvExerciseStar'");
    target.rcvExerciseStar = finder.castView(view, R.id.rcv_exercise_star, "field 'rcvExerciseStar'");
  }

  /**
   * unbind clears exactly the fields assigned in bind, one per lookup, so any field added to bind
   * needs a matching null here. It does not touch the listener set on the back button.
   */
  @Override
  public void unbind(T target) {
    // After this the target's view fields read as null, so any code that runs later in the
    // activity, such as a late network callback, cannot rely on them.
    target.view = null;
    target.titleBarBtnBack = null;
    target.titleBarTitle = null;
    target.titleBarBtnRight = null;
    target.titleBarTitleRight = null;
    target.llRight = null;
    target.rcvChapter = null;
    target.lineViewFloat = null;
    target.horizontalScrollViewFloat = null;
    target.waveView = null;
    target.pbShowTv = null;
    target.rlWave = null;
    target.llDanyuan = null;
    target.rcvChapterExercise = null;
    target.lineViewFloat2 = null;
    target.horizontalScrollViewFloat2 = null;
    target.waveView2 = null;
    target.pbShowTv2 = null;
    target.rlWave2 = null;
    target.lineViewFloat3 = null;
    target.horizontalScrollViewFloat3 = null;
    target.titleBarBtnSearch = null;
    target.titleBarTitleLeft = null;
    target.llLeft = null;
    target.tvUnitComment = null;
    target.llUnitComment = null;
    target.tvUnitStarNum = null;
    target.llUnitTotal = null;
    target.tvExerciseComment = null;
    target.llExerciseComment = null;
    target.tvExerciseStarNum = null;
    target.llExxerciseTotal = null;
    target.rcvUnitStar = null;
    target.rcvExerciseStar = null;
  }
}
