/*
 * Turns the raw flag, message and text from StringTypeCallback into typed callbacks bound to a
 * BaseActivity. A transport failure goes to onDefeat with no bean. Otherwise the code field of the
 * JSON chooses one of three outcomes: a forced logout, onSuccess with the parsed bean, or onDefeat
 * with the bean and the server msg. A parse error also goes to onDefeat, and onOver runs after
 * each outcome; after parsing, it runs only if the activity is still alive. start shows the
 * loading dialog when one was requested.
 */
package com.brimevio.student.http.callback;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.http.InterfaceUrl;
import com.brimevio.student.utils.AccUtils;
import com.brimevio.student.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BeanCallback<T> implements StringTypeCallback {

    private Class<T> clazz;
    public BaseActivity mActivity;
    private boolean isShowDialog;

    /**
     * The activity must be a BaseActivity, or the cast below fails with a ClassCastException.
     */
    public BeanCallback(Activity activity, Class<T> clazz, boolean isShowDialog) {
        if (activity == null) {
            throw new NullPointerException("在fragment中作为变量使用时,由于初始化过快,会引起空指针异常,需要在init方法或者之后的方法new出来");
        }
        this.clazz = clazz;
        this.mActivity = (BaseActivity) activity;
        this.isShowDialog = isShowDialog;
    }

    @Override
    public void getResult(boolean isSuccess, String info, String json) {
        // Drops the result when the activity is gone or finishing; check dismisses the dialog
        // first.
        if (!check()) {
            return;
        }
        if (!isSuccess) {
            onDefeat(null, info, json);
            onOver();
        } else {
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.optInt("code") == InterfaceUrl.code_1001) {
                    ToastUtil.showToast("登录过期，请重新登录");
                    AccUtils.logout(mActivity);
                } else {
                    if (jsonObject.optInt("code") == InterfaceUrl.success_result) {
                        T bean = JSON.parseObject(json, clazz);
                        onSuccess(bean, info);
                    } else {
                        // A non-success reply still parses into the bean. The toast shows the
                        // reply's msg, which is an empty string if msg is absent.
                        T bean = JSON.parseObject(json, clazz);
                        onDefeat(bean, info, jsonObject.optString("msg"));
                    }
                }
                // Checked again because the callback just run, or the logout, may have finished
                // the activity.
                if (check()) {
                    onOver();
                }
            } catch (JSONException | com.alibaba.fastjson.JSONException e) {
                e.printStackTrace();
                onDefeat(null, info, "json转换异常");
                onOver();
            }
            hideDialog();
        }
    }

    public abstract void onSuccess(T bean, String msg);

    public void onDefeat(T bean, String msg, String errorMsg) {
        if (errorMsg != null) {
            ToastUtil.showToast(errorMsg);
        }
        hideDialog();
    }

    public void onOver() {
    }

    public void start() {
        showDialog();
    }

    private boolean check() {
        if (mActivity == null || mActivity.isFinishing()) {
            hideDialog();
            return false;
        }
        return true;
    }

    private void showDialog() {
        if (isShowDialog) {
            mActivity.showLoadingDialog();
        }
    }

    /**
     * Dismisses even when showDialog never showed a dialog.
     */
    public void hideDialog() {
        mActivity.dismissDialog();
    }
}
