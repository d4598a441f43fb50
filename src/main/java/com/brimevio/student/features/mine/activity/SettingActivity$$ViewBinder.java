/*
 * Connects SettingActivity's annotated view fields and its click handler to the inflated layout
 * through ButterKnife's ViewBinder interface. bind looks up each id in the source, casts it to the
 * field's type and stores it on the target. Nine clickable views get a listener that forwards to
 * the activity's single onViewClicked, which then dispatches on the view id. Two of those nine
 * views are not kept as fields. unbind clears the fifteen stored references, so bind must have run
 * before any of those fields is read.
 */
package com.brimevio.student.features.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;
import com.brimevio.student.widget.SGTextView;

/**
 * T is bounded by SettingActivity so bind can write its package-private fields and call
 * onViewClicked directly, which only works while those members stay non-private and in this
 * package.
 */
public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when an id is absent, and the quoted text names the field or method
     * in that error, so a layout missing any of these ids fails during binding rather than later
     * with a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // No cast is needed because the field type is plain View; initView later changes its top
        // margin.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        // Reused for each clickable view, so one lookup serves both the field cast and the
        // listener.
        View view;
        // The description names both the field and the method because this single lookup backs
        // both bindings.
        view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
        target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap triggers one
        // action rather than two; every listener here funnels into onViewClicked, which picks the
        // action from p0's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Found and cast in one step since no listener is attached; castView fails if the view in
        // the layout is not an SGTextView.
        target.titleBarTitle = finder.castView(finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'"), R.id.titleBar_title, "field 'titleBarTitle'");
        target.ivPhoneOperation = finder.castView(finder.findRequiredView(source, R.id.iv_phone_operation, "field 'ivPhoneOperation'"), R.id.iv_phone_operation, "field 'ivPhoneOperation'");
        view = finder.findRequiredView(source, R.id.ll_phone_operation, "field 'llPhoneOperation' and method 'onViewClicked'");
        target.llPhoneOperation = finder.castView(view, R.id.ll_phone_operation, "field 'llPhoneOperation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivPwdOperation = finder.castView(finder.findRequiredView(source, R.id.iv_pwd_operation, "field 'ivPwdOperation'"), R.id.iv_pwd_operation, "field 'ivPwdOperation'");
        view = finder.findRequiredView(source, R.id.ll_pwd_operation, "field 'llPwdOperation' and method 'onViewClicked'");
        target.llPwdOperation = finder.castView(view, R.id.ll_pwd_operation, "field 'llPwdOperation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivClearOperation = finder.castView(finder.findRequiredView(source, R.id.iv_clear_operation, "field 'ivClearOperation'"), R.id.iv_clear_operation, "field 'ivClearOperation'");
        view = finder.findRequiredView(source, R.id.ll_clear_operation, "field 'llClearOperation' and method 'onViewClicked'");
        target.llClearOperation = finder.castView(view, R.id.ll_clear_operation, "field 'llClearOperation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvVersion = finder.castView(finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'");
        view = finder.findRequiredView(source, R.id.ll_version_operation, "field 'llVersionOperation' and method 'onViewClicked'");
        target.llVersionOperation = finder.castView(view, R.id.ll_version_operation, "field 'llVersionOperation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivAboutOperation = finder.castView(finder.findRequiredView(source, R.id.iv_about_operation, "field 'ivAboutOperation'"), R.id.iv_about_operation, "field 'ivAboutOperation'");
        view = finder.findRequiredView(source, R.id.ll_about_operation, "field 'llAboutOperation' and method 'onViewClicked'");
        target.llAboutOperation = finder.castView(view, R.id.ll_about_operation, "field 'llAboutOperation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
        target.btnLogout = finder.castView(view, R.id.btn_logout, "field 'btnLogout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Receives the cache size text that the activity writes in getData and again after
        // clearing.
        target.memory_size = finder.castView(finder.findRequiredView(source, R.id.memory_size, "field 'memory_size'"), R.id.memory_size, "field 'memory_size'");
        // The privacy-policy and registration-agreement rows have no field, so they are looked up
        // only to attach listeners and unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.ll_xieyi, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_zhuce, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.view = null;
        target.titleBarBtnBack = null;
        target.titleBarTitle = null;
        target.ivPhoneOperation = null;
        target.llPhoneOperation = null;
        target.ivPwdOperation = null;
        target.llPwdOperation = null;
        target.ivClearOperation = null;
        target.llClearOperation = null;
        target.tvVersion = null;
        target.llVersionOperation = null;
        target.ivAboutOperation = null;
        target.llAboutOperation = null;
        target.btnLogout = null;
        target.memory_size = null;
    }
}
