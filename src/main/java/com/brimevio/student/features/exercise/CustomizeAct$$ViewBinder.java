/*
 * Wires the CustomizeAct layout views into that activity's fields and clears them again. bind
 * finds each required id through the Finder, failing with the field description if a view is
 * absent, and casts it to the field's type. Only the back button gets a debounced listener that
 * forwards to onViewClicked. initView hands mainTab and the frame container to the tab adapter, so
 * binding has to happen first. unbind nulls the same ten fields.
 */
package com.brimevio.student.features.exercise;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;
import com.brimevio.student.widget.SGTextView;

public class CustomizeAct$$ViewBinder<T extends CustomizeAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        target.view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
        view = (View) finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
        target.titleBarBtnBack = (ImageView) finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
        // The debounced listener suppresses rapid repeat taps, so the back button finishes the
        // activity through a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View doClick) {
                target.onViewClicked(doClick);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
        target.titleBarTitle = (SGTextView) finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
        view = (View) finder.findRequiredView(source, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
        target.titleBarBtnRight = (ImageView) finder.castView(view, R.id.titleBar_btn_right, "field 'titleBarBtnRight'");
        view = (View) finder.findRequiredView(source, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
        target.titleBarTitleRight = (SGTextView) finder.castView(view, R.id.titleBar_title_right, "field 'titleBarTitleRight'");
        view = (View) finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
        target.llRight = (LinearLayout) finder.castView(view, R.id.ll_right, "field 'llRight'");
        view = (View) finder.findRequiredView(source, R.id.tab_practice, "field 'tabPractice'");
        target.tabPractice = (RadioButton) finder.castView(view, R.id.tab_practice, "field 'tabPractice'");
        view = (View) finder.findRequiredView(source, R.id.tab_cicle, "field 'tabCicle'");
        target.tabCicle = (RadioButton) finder.castView(view, R.id.tab_cicle, "field 'tabCicle'");
        // This radio group becomes the tab switcher that CustomizeAct passes to
        // FragmentTabAdapter.
        view = (View) finder.findRequiredView(source, R.id.main_tab, "field 'mainTab'");
        target.mainTab = (RadioGroup) finder.castView(view, R.id.main_tab, "field 'mainTab'");
        // frame_content is the container id that the fragments are shown in.
        view = (View) finder.findRequiredView(source, R.id.frame_content, "field 'frameContent'");
        target.frameContent = (FrameLayout) finder.castView(view, R.id.frame_content, "field 'frameContent'");
    }
    @Override
    public void unbind(T target) {
        // Clearing these fields drops the activity's hold on its views; any use of them after
        // unbind sees null.
        target.view = null;
        target.titleBarBtnBack = null;
        target.titleBarTitle = null;
        target.titleBarBtnRight = null;
        target.titleBarTitleRight = null;
        target.llRight = null;
        target.tabPractice = null;
        target.tabCicle = null;
        target.mainTab = null;
        target.frameContent = null;
    }
}
