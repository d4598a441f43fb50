/*
 * Holds the view interface and owning fragment that subclass presenters read through protected
 * fields, both set only in the constructor.
 */
package com.brimevio.student.features.base.presenter;

import android.support.v4.app.Fragment;

import com.brimevio.student.features.base.view.IBaseView;

public class BaseFragmentPresenter<V extends IBaseView> {
    protected V mView;
    protected Fragment mContext;
    public BaseFragmentPresenter(Fragment contex, V view) {
        mContext = contex;
        mView = view;
    }
}
