/*
 * Mirrors the plain base fragment on top of the Fragmentation library's SupportFragment.
 * onCreateView inflates getLayout's layout, binds ButterKnife fields, and runs initView before
 * initData. onAttach casts the context to BaseActivity, so any other host throws
 * ClassCastException, and the stored activity feeds LoadingUtil when a loading dialog is built.
 * One dialog reference is held at a time: showLoadingDialog swaps it in and dismissDialog hides
 * it. Bindings are released in onDestroyView.
 */
package com.brimevio.student.features.base.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.widget.dialog.LoadingUtil;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseSuppprtFragment extends SupportFragment {

    protected View inflate;

    protected BaseActivity mActivity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(getLayout(), null);
        ButterKnife.bind(this, inflate);
        initView();
        initData();
        return inflate;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (BaseActivity) context;
    }

    private Dialog loadingDialog;

    public void showLoadingDialog() {
        // Every call replaces the stored dialog, so any earlier one is dismissed first.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = LoadingUtil.createLoadingDialog(mActivity);
        loadingDialog.show();
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }


    /**
     * Does nothing when no dialog has ever been shown, and keeps the reference after dismissing.
     */
    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void initData();
}
