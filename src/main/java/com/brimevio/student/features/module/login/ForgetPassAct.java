/*
 * Screen for resetting a forgotten password with a phone number and an SMS code. The get-code text
 * checks the number and requests a reset SMS, and a successful send starts a TimeCount on that
 * text. The next button checks the code and the password entered twice, posts them to the reset
 * endpoint and closes the screen on success. The back button finishes the activity, and the
 * tv_xieyi view fetches a URL and opens it in WelfareDetailActivity.
 */
package com.brimevio.student.features.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.bean.StringBean;
import com.brimevio.student.bean.XieYiBean;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.mine.activity.WelfareDetailActivity;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.http.callback.StringTypeCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.TimeCount;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPassAct extends BaseActivity {
    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.titleBar_btn_right)
    ImageView titleBarBtnRight;
    @Bind(R.id.titleBar_title_right)
    SGTextView titleBarTitleRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.et_mobile)
    EditText etMobile;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv_getcode)
    SGTextView tvGetcode;
    @Bind(R.id.et_first)
    EditText etFirst;
    @Bind(R.id.et_sencond)
    EditText etSencond;
    @Bind(R.id.iv_check)
    ImageView ivCheck;
    @Bind(R.id.iv_next)
    ImageView ivNext;

    /**
     * Starts this screen from any Context with no extras, since it needs no input from the caller.
     */
    public static void Launch(Context context) {
        Intent intent = new Intent(context, ForgetPassAct.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_forget_pass;
    }

    @Override
    protected void initView() {
        // Above API 19 the status bar becomes translucent, so the top view gets a top margin equal
        // to the status-bar height to keep the title bar below it.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            // The cast requires view's parent to be a LinearLayout; any other parent type throws
            // ClassCastException here.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(params);
        }
        titleBarTitle.setText("找回密码");
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3, 15);
    }

    @Override
    protected void getData() {
    }

    @OnClick({R.id.tv_getcode, R.id.iv_next, R.id.titleBar_btn_back, R.id.tv_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
            case R.id.tv_getcode:
                getCode();
                break;
            case R.id.iv_next:

                String mobile = etMobile.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                String pass1 = etFirst.getText().toString().trim();
                String pass2 = etSencond.getText().toString().trim();

                // Matching is checked first, so two empty passwords pass it and are caught by the
                // empty check below; because the two must already be equal, testing only pass2 for
                // emptiness covers pass1 as well.
                if(!pass1.equals(pass2)){
                    ToastUtil.showToast("两次密码不一致");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showToast("手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(pass2)) {
                    ToastUtil.showToast("密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("验证码不能为空");
                    return;
                }
                // pass1 is sent, and at this point it equals pass2.
                resetPassWord(mobile,code,pass1);


                break;
            case R.id.tv_xieyi:
                // Only success is handled: the returned data's URL is opened in
                // WelfareDetailActivity.
                new OkgoNetwork(this).getUserProtocol(new BeanCallback<XieYiBean>(this, XieYiBean.class, true) {
                    @Override
                    public void onSuccess(XieYiBean xieYiBean, String msg) {
                        WelfareDetailActivity.Launch(ForgetPassAct.this,xieYiBean.getData().getUrl());
                    }
                });

                break;
        }
    }


    /**
     * 重置密码
     */
    private void resetPassWord(String mobile,String code,String pass) {
        // Only onSuccess is overridden, so the server's message is shown and the screen finishes
        // only after a successful reset.
        OkgoNetwork.getStatic(this).postResetpwd(mobile, code, pass, new BeanCallback<StringBean>(this,StringBean.class,true) {
            @Override
            public void onSuccess(StringBean stringBean, String msg) {
                ToastUtil.showToast(stringBean.getMsg());
                finish();
            }
        });
    }

    /**
     * Rejects an empty phone number before any request, so neither the dialog nor the countdown
     * starts for it.
     */
    private void getCode() {
        String number = etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            ToastUtil.showToast("手机号不能为空");
            return;
        }

        // The loading dialog opens before the request and is closed first in the callback, on
        // success and failure alike.
        showLoadingDialog();
        OkgoNetwork.getStatic(this).SmsInterface(number, "resetpwd", new StringTypeCallback() {
            @Override
            public void getResult(boolean isSuccess, String msg, String response) {
                dismissDialog();
                if (isSuccess) {
                    // Counts 60000 ms in 1000 ms ticks, bound to tvGetcode, and starts only after
                    // a successful send.
                    TimeCount time = new TimeCount(60000, 1000, tvGetcode);
                    time.start();
                    try {
                        // On success the body is parsed as JSON to show its msg field; a body that
                        // is not JSON only prints a stack trace, and the countdown has already
                        // started.
                        JSONObject object = new JSONObject(response);
                        ToastUtil.showToast(object.optString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // On failure the raw response text itself is shown as the toast.
                    ToastUtil.showToast(response);
                }
            }
        });
    }

}
