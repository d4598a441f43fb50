/*
 * Connects MineFragment's view fields to the views in its inflated layout and sends taps on
 * fifteen of them to the single onViewClicked handler. bind looks up each required id through the
 * ButterKnife Finder, casts the view to the field's declared type and stores it on the target.
 * unbind then clears the same twenty-two fields. bind can only succeed once a layout containing
 * every listed id exists in source.
 */
package com.brimevio.student.features.mine.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;
import com.brimevio.student.widget.SGTextView;

/**
 * T is bounded by MineFragment so this class can assign the fragment's package-private fields
 * directly, which only compiles while both classes share this package.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup. Each listener below is attached to the View
    // just found, which is the same object that was stored in the field.
    View view;
    // findRequiredView throws, with the quoted description in its message, if the id is not under
    // source. Removing an id from the layout therefore breaks binding at runtime instead of
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    // castView converts to the field's declared type. If the layout's view has an incompatible
    // class, it fails with the same description rather than a bare ClassCastException.
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_class, "field 'tvClass'");
    target.tvClass = finder.castView(view, R.id.tv_class, "field 'tvClass'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
    // The description names both the field and onViewClicked because this one lookup serves the
    // field and the click binding. The text is only used in failure messages.
    view = finder.findRequiredView(source, R.id.btn_signin, "field 'btnSignin' and method 'onViewClicked'");
    target.btnSignin = finder.castView(view, R.id.btn_signin, "field 'btnSignin'");
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a tap,
    // further taps on any of these bound views are ignored until the main thread re-enables the
    // flag, so a quick double tap launches only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same onViewClicked, which dispatches on the view id. A
        // clickable id added here needs a matching case there.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_days, "field 'tvDays'");
    target.tvDays = finder.castView(view, R.id.tv_days, "field 'tvDays'");
    view = finder.findRequiredView(source, R.id.btn_reflect, "field 'btnReflect' and method 'onViewClicked'");
    target.btnReflect = finder.castView(view, R.id.btn_reflect, "field 'btnReflect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onViewClicked'");
    target.btnUpload = finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_score, "field 'btnScore' and method 'onViewClicked'");
    target.btnScore = finder.castView(view, R.id.btn_score, "field 'btnScore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_personal, "field 'llPersonal' and method 'onViewClicked'");
    target.llPersonal = finder.castView(view, R.id.ll_personal, "field 'llPersonal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_prize, "field 'llPrize' and method 'onViewClicked'");
    target.llPrize = finder.castView(view, R.id.ll_prize, "field 'llPrize'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_remind, "field 'llRemind' and method 'onViewClicked'");
    target.llRemind = finder.castView(view, R.id.ll_remind, "field 'llRemind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_invite, "field 'llInvite' and method 'onViewClicked'");
    target.llInvite = finder.castView(view, R.id.ll_invite, "field 'llInvite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_welfare, "field 'llWelfare' and method 'onViewClicked'");
    target.llWelfare = finder.castView(view, R.id.ll_welfare, "field 'llWelfare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_customer_service, "field 'llCustomerService' and method 'onViewClicked'");
    target.llCustomerService = finder.castView(view, R.id.ll_customer_service, "field 'llCustomerService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_vip, "field 'llVip' and method 'onViewClicked'");
    target.llVip = finder.castView(view, R.id.ll_vip, "field 'llVip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = finder.castView(view, R.id.ll_setting, "field 'llSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_account, "field 'llAccount' and method 'onViewClicked'");
    target.llAccount = finder.castView(view, R.id.ll_account, "field 'llAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_personal1, "field 'llPersonal1' and method 'onViewClicked'");
    target.llPersonal1 = finder.castView(view, R.id.ll_personal1, "field 'llPersonal1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvServer is bound as a field only and gets no click listener, unlike llService bound next.
    view = finder.findRequiredView(source, R.id.tv_server, "field 'tvServer'");
    target.tvServer = finder.castView(view, R.id.tv_server, "field 'tvServer'");
    view = finder.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = finder.castView(view, R.id.ll_service, "field 'llService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivInvite is a field only; the invite action is bound on llInvite.
    view = finder.findRequiredView(source, R.id.iv_invite, "field 'ivInvite'");
    target.ivInvite = finder.castView(view, R.id.iv_invite, "field 'ivInvite'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to the old view tree. The click listeners
    // set in bind are not removed from those views.
    target.ivHead = null;
    target.tvName = null;
    target.tvClass = null;
    target.tvIntegral = null;
    target.btnSignin = null;
    target.tvDays = null;
    target.btnReflect = null;
    target.btnUpload = null;
    target.btnScore = null;
    target.llPersonal = null;
    target.llPrize = null;
    target.llRemind = null;
    target.llInvite = null;
    target.llWelfare = null;
    target.llCustomerService = null;
    target.llVip = null;
    target.llSetting = null;
    target.llAccount = null;
    target.llPersonal1 = null;
    target.tvServer = null;
    target.llService = null;
    target.ivInvite = null;
  }
}
