/*
 * Looks up every view the rank screen needs inside the given source, stores each one in the
 * matching field of the activity, and attaches a click listener to the views that act as buttons.
 * Every one of those listeners calls the activity's single onViewClicked method, which tells the
 * buttons apart by view id. bind must run once the layout is in place, because each lookup is
 * required and fails when its id is missing. unbind later clears the same fields.
 */
package com.brimevio.student.features.rank;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;
import com.brimevio.student.widget.SGTextView;

/**
 * The type parameter lets this binder fill RankMainAct or any subclass of it, because it only
 * touches fields and the one method that RankMainAct declares.
 */
public class RankMainAct$$ViewBinder<T extends RankMainAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The top spacer is stored as a plain View, so no cast is needed. The activity later gives it
    // a top margin equal to the status bar height.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // The description string names both the field and the method, so a failed lookup reports every
    // binding that depends on this id.
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // DebouncingOnClickListener drops further clicks until the current one has been handled. A
    // fast double tap therefore cannot run onViewClicked twice, for example flipping a sort order
    // back to where it started.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Both title tabs only open a drop-down of choices through onViewClicked. The radio group that
    // holds them is bound next, without a listener.
    view = finder.findRequiredView(source, R.id.tab_exercise, "field 'tabExercise' and method 'onViewClicked'");
    target.tabExercise = finder.castView(view, R.id.tab_exercise, "field 'tabExercise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_chapter, "field 'tabChapter' and method 'onViewClicked'");
    target.tabChapter = finder.castView(view, R.id.tab_chapter, "field 'tabChapter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // mainTab gets no listener. The activity only shows or hides it when the title search field is
    // toggled.
    view = finder.findRequiredView(source, R.id.main_tab, "field 'mainTab'");
    target.mainTab = finder.castView(view, R.id.main_tab, "field 'mainTab'");
    // The right title button switches between the tabs and the title search field, and a second
    // tap starts a search.
    view = finder.findRequiredView(source, R.id.titleBar_btn_right, "field 'titleBarBtnRight' and method 'onViewClicked'");
    target.titleBarBtnRight = finder.castView(view, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    // The date title, the three range radio buttons and the four score and rank text views get no
    // listener. The radio buttons are checked from code when the rows around them are clicked.
    view = finder.findRequiredView(source, R.id.sg_timetitle, "field 'sgTimetitle'");
    target.sgTimetitle = finder.castView(view, R.id.sg_timetitle, "field 'sgTimetitle'");
    view = finder.findRequiredView(source, R.id.rb_class, "field 'rbClass'");
    target.rbClass = finder.castView(view, R.id.rb_class, "field 'rbClass'");
    view = finder.findRequiredView(source, R.id.rb_grade, "field 'rbGrade'");
    target.rbGrade = finder.castView(view, R.id.rb_grade, "field 'rbGrade'");
    view = finder.findRequiredView(source, R.id.rb_area, "field 'rbArea'");
    target.rbArea = finder.castView(view, R.id.rb_area, "field 'rbArea'");
    view = finder.findRequiredView(source, R.id.sg_point, "field 'sgPoint'");
    target.sgPoint = finder.castView(view, R.id.sg_point, "field 'sgPoint'");
    view = finder.findRequiredView(source, R.id.sg_point_last, "field 'sgPointLast'");
    target.sgPointLast = finder.castView(view, R.id.sg_point_last, "field 'sgPointLast'");
    view = finder.findRequiredView(source, R.id.sg_rank_this, "field 'sgRankThis'");
    target.sgRankThis = finder.castView(view, R.id.sg_rank_this, "field 'sgRankThis'");
    view = finder.findRequiredView(source, R.id.sg_lift, "field 'sgLift'");
    target.sgLift = finder.castView(view, R.id.sg_lift, "field 'sgLift'");
    view = finder.findRequiredView(source, R.id.rcv_rank, "field 'rcvRank'");
    target.rcvRank = finder.castView(view, R.id.rcv_rank, "field 'rcvRank'");
    // Clicks land on the rows around the range radio buttons, not on the buttons themselves.
    // onViewClicked then checks exactly one of rbClass, rbGrade and rbArea.
    view = finder.findRequiredView(source, R.id.rl_class, "field 'rlClass' and method 'onViewClicked'");
    target.rlClass = finder.castView(view, R.id.rl_class, "field 'rlClass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_grade, "field 'rlGrade' and method 'onViewClicked'");
    target.rlGrade = finder.castView(view, R.id.rl_grade, "field 'rlGrade'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'onViewClicked'");
    target.rlArea = finder.castView(view, R.id.rl_area, "field 'rlArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each sort column pairs an arrow image, bound without a listener, with a clickable row.
    // Clicking the row swaps the arrow image and reloads the list sorted by that column.
    view = finder.findRequiredView(source, R.id.iv_thispoint, "field 'ivThispoint'");
    target.ivThispoint = finder.castView(view, R.id.iv_thispoint, "field 'ivThispoint'");
    view = finder.findRequiredView(source, R.id.rl_thispoint, "field 'rlThispoint' and method 'onViewClicked'");
    target.rlThispoint = finder.castView(view, R.id.rl_thispoint, "field 'rlThispoint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_lastpoint, "field 'ivLastpoint'");
    target.ivLastpoint = finder.castView(view, R.id.iv_lastpoint, "field 'ivLastpoint'");
    view = finder.findRequiredView(source, R.id.rl_lastpoint, "field 'rlLastpoint' and method 'onViewClicked'");
    target.rlLastpoint = finder.castView(view, R.id.rl_lastpoint, "field 'rlLastpoint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_thisrank, "field 'ivThisrank'");
    target.ivThisrank = finder.castView(view, R.id.iv_thisrank, "field 'ivThisrank'");
    view = finder.findRequiredView(source, R.id.rl_thisrank, "field 'rlThisrank' and method 'onViewClicked'");
    target.rlThisrank = finder.castView(view, R.id.rl_thisrank, "field 'rlThisrank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_liftrank, "field 'ivLiftrank'");
    target.ivLiftrank = finder.castView(view, R.id.iv_liftrank, "field 'ivLiftrank'");
    view = finder.findRequiredView(source, R.id.rl_ranklift, "field 'rlRanklift' and method 'onViewClicked'");
    target.rlRanklift = finder.castView(view, R.id.rl_ranklift, "field 'rlRanklift'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The search panel views follow. Its back arrow and its search text act as buttons, while the
    // input field, its layout, the divider and the history list are only read or filled by the
    // activity.
    view = finder.findRequiredView(source, R.id.iv_search_back, "field 'ivSearchBack' and method 'onViewClicked'");
    target.ivSearchBack = finder.castView(view, R.id.iv_search_back, "field 'ivSearchBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.search_layout, "field 'searchLayout'");
    target.searchLayout = finder.castView(view, R.id.search_layout, "field 'searchLayout'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    // recycleview holds the saved search names, separate from rcvRank, which holds the ranking
    // rows.
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'");
    target.recycleview = finder.castView(view, R.id.recycleview, "field 'recycleview'");
    view = finder.findRequiredView(source, R.id.cardView_search, "field 'cardViewSearch'");
    target.cardViewSearch = finder.castView(view, R.id.cardView_search, "field 'cardViewSearch'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The title search field is the last binding. Its text is read only when the right title
    // button is tapped a second time.
    view = finder.findRequiredView(source, R.id.et_search_title, "field 'etSearchTitle'");
    target.etSearchTitle = finder.castView(view, R.id.et_search_title, "field 'etSearchTitle'");
  }

  /**
   * Sets every field filled in bind back to null, in the same order, so the activity no longer
   * holds the views. Any field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.view = null;
    target.titleBarBtnBack = null;
    target.tabExercise = null;
    target.tabChapter = null;
    target.mainTab = null;
    target.titleBarBtnRight = null;
    target.llRight = null;
    target.sgTimetitle = null;
    target.rbClass = null;
    target.rbGrade = null;
    target.rbArea = null;
    target.sgPoint = null;
    target.sgPointLast = null;
    target.sgRankThis = null;
    target.sgLift = null;
    target.rcvRank = null;
    target.rlClass = null;
    target.rlGrade = null;
    target.rlArea = null;
    target.ivThispoint = null;
    target.rlThispoint = null;
    target.ivLastpoint = null;
    target.rlLastpoint = null;
    target.ivThisrank = null;
    target.rlThisrank = null;
    target.ivLiftrank = null;
    target.rlRanklift = null;
    target.ivSearchBack = null;
    target.etSearch = null;
    target.searchLayout = null;
    target.viewLine = null;
    target.recycleview = null;
    target.cardViewSearch = null;
    target.tvSearch = null;
    target.etSearchTitle = null;
  }
}
