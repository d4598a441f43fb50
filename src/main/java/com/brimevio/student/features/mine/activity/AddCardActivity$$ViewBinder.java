/*
 * Attaches AddCardActivity's eleven fields to its layout and routes clicks from five of the views.
 * bind finds each id in source, casts the view to the field's type and stores it. The back button,
 * name icon, bank row, card-number row and add button also get a debouncing listener that passes
 * the view to onViewClicked. The two inputs, the bank icon and the bank label are bound as fields
 * only, and unbind nulls every field that bind set.
 */
package com.brimevio.student.features.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brimevio.student.R;
import com.brimevio.student.widget.SGTextView;

public class AddCardActivity$$ViewBinder<T extends AddCardActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // If any id is missing from the layout, findRequiredView fails at bind time, and the
        // message names the field.
        target.view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
        // Holds the current clickable view between its lookup and its listener setup; it is reused
        // for all five clickable views.
        View view;
        view = (View) finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack' and method 'onViewClicked'");
        target.titleBarBtnBack = (ImageView) finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
        // Every listener forwards to the same onViewClicked, which tells the views apart by their
        // ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleBarTitle = (SGTextView) finder.castView((View) finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'"), R.id.titleBar_title, "field 'titleBarTitle'");
        target.edName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ed_name, "field 'edName'"), R.id.ed_name, "field 'edName'");
        view = (View) finder.findRequiredView(source, R.id.iv_name, "field 'ivName' and method 'onViewClicked'");
        target.ivName = (ImageView) finder.castView(view, R.id.iv_name, "field 'ivName'");
        // Tapping the name icon only moves focus into the name input, as handled in the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_bank, "field 'llBank' and method 'onViewClicked'");
        target.llBank = (LinearLayout) finder.castView(view, R.id.ll_bank, "field 'llBank'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_card_number, "field 'llCardNumber' and method 'onViewClicked'");
        target.llCardNumber = (LinearLayout) finder.castView(view, R.id.ll_card_number, "field 'llCardNumber'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = (Button) finder.castView(view, R.id.btn_add, "field 'btnAdd'");
        // The add button's click runs the activity's form checks and submission; the debounce
        // drops a second tap that arrives before the first one is dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound without listeners; the activity anchors the bank popup on ivBank and writes the
        // chosen bank name into tvBank.
        target.ivBank = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_bank, "field 'ivBank'"), R.id.iv_bank, "field 'ivBank'");
        target.tvBank = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bank, "field 'tvBank'"), R.id.tv_bank, "field 'tvBank'");
        target.etNumber = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_number, "field 'etNumber'"), R.id.et_number, "field 'etNumber'");
    }

    @Override
    public void unbind(T target) {
        // Clears all eleven fields, so none of them may be used after unbind.
        target.view = null;
        target.titleBarBtnBack = null;
        target.titleBarTitle = null;
        target.edName = null;
        target.ivName = null;
        target.llBank = null;
        target.llCardNumber = null;
        target.btnAdd = null;
        target.ivBank = null;
        target.tvBank = null;
        target.etNumber = null;
    }
}
