/*
 * Stores the activity and view interface given at construction in protected fields for subclass
 * presenters to use.
 */
package com.brimevio.student.features.base.presenter;

import android.app.Activity;

import com.brimevio.student.features.base.view.IBaseView;

public class BasePresenter<V extends IBaseView>{

    protected V mView;
    protected Activity mContext;
    private String token;
    public BasePresenter(Activity contex, V view) {
        mContext = contex;
        mView = view;
    }
}
