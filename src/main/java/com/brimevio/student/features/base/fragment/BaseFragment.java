/*
 * Gives fragments a shared skeleton. onCreateView inflates the layout id from getLayout, binds
 * annotated views with ButterKnife, then calls initView and then initData, so subclasses can use
 * bound views in both. onAttach stores the host context cast to BaseActivity, and attaching to any
 * other host throws ClassCastException. That stored activity is what showLoadingDialog hands to
 * LoadingUtil when it builds the single loading dialog this class keeps. onDestroyView undoes the
 * view binding.
 */
package com.brimevio.student.features.base.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.widget.dialog.LoadingUtil;

public abstract class BaseFragment extends Fragment {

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
        mActivity = (BaseActivity)context;
    }

    private Dialog loadingDialog;

    public void showLoadingDialog() {
        // Any earlier dialog is dismissed before a new one is created and replaces the reference.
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
     * Leaves the reference in place, so a later showLoadingDialog dismisses it again before
     * replacing it.
     */
    public void dismissDialog(){
        if(loadingDialog != null){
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
