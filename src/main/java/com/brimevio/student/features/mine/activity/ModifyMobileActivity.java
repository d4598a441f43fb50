/*
 * Lets the user change the account's mobile number in two requests. tv_getcode sends an SMS code
 * to the typed number under the "changemobile" purpose and starts a 60-second countdown on that
 * button. iv_next then submits the number with the received code and closes the screen on success.
 * initView only adjusts the status bar and title, and getData loads nothing, so every request
 * starts from a click.
 */
package com.brimevio.student.features.mine.activity;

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
import com.brimevio.student.features.base.activity.BaseActivity;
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

public class ModifyMobileActivity extends BaseActivity {
    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_btn_search)
    ImageView titleBarBtnSearch;
    @Bind(R.id.titleBar_title_left)
    SGTextView titleBarTitleLeft;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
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
    @Bind(R.id.iv_next)
    ImageView ivNext;

    public static void Launch(Context context) {
        Intent intent = new Intent(context, ModifyMobileActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_modify_mobile;
    }

    @Override
    protected void initView() {
        // KITKAT is API 19, so this runs on API 20 and later: the status bar becomes translucent
        // and view gets a top margin of the status bar's height so the title bar is not drawn
        // under it; the cast requires view's parent to be a LinearLayout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(params);
        }
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3f, 15);
        titleBarTitle.setText("修改手机");
    }

    @Override
    protected void getData() {

    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // The number is trimmed, so input of only spaces counts as empty and shows a toast without
        // any request.
        String _mobile = etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(_mobile)) {
            ToastUtil.showToast("手机号不能为空");
            return;
        }
        showLoadingDialog();
        OkgoNetwork.getStatic(this).SmsInterface(_mobile, "changemobile", new StringTypeCallback() {
            @Override
            public void getResult(boolean success, String from, String result) {
                // The dialog is closed before branching, so it goes away on both success and
                // failure.
                dismissDialog();
                if (success) {
                    // 60000 ms in 1000 ms steps gives 60 ticks; the countdown starts before the
                    // body is parsed, so a body that is not JSON still starts it but shows no
                    // toast, and optString gives "" when msg is missing.
                    new TimeCount(60000, 1000, tvGetcode).start();
                    try {
                        JSONObject object = new JSONObject(result);
                        ToastUtil.showToast(object.optString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showToast(result);
                }
            }
        });
    }

    private void changeMobile(final String mobile, String code) {
        // Only success is handled here: the server's message is shown and the screen finishes;
        // other outcomes are left to BeanCallback.
        OkgoNetwork.getStatic(this).changeMobile(mobile, code, new BeanCallback<StringBean>(this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean response, String msg) {
                ToastUtil.showToast(response.getMsg());
                finish();
            }
        });
    }

    @OnClick({R.id.titleBar_btn_back, R.id.tv_getcode, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
            case R.id.tv_getcode:
                getCode();
                break;
            case R.id.iv_next:
                // The mobile number is checked before the code; each empty value shows its own
                // toast and returns without a request.
                String mobile = etMobile.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showToast("请输入手机号码");
                    return;
                }
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                changeMobile(mobile, code);
                break;
        }
    }
}
