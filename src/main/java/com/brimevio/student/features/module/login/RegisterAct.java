/*
 * Runs the first registration step: it collects mobile, SMS code and a twice-typed password, and
 * hands them to RegisterNextActivity only when the agreement box is ticked and every check passes.
 * The get-code button requests a register SMS and starts a 60-second countdown on itself. The
 * agreement link fetches a URL from the server and shows it in WelfareDetailActivity. A RESULT_OK
 * from a child is passed back to the caller before this screen finishes.
 */
package com.brimevio.student.features.module.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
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

public class RegisterAct extends BaseActivity {

    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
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
     * Agreement state, ticked by default; the checkbox case flips it and swaps the icon, and
     * iv_next refuses to go on while it is false.
     */
    private boolean isCheck = true;

    @Override
    protected void getData() {

    }

    @Override
    protected void initView() {
        // Above KITKAT the status bar is made translucent and the spacer view is pushed down by
        // the status-bar height; the cast assumes its parent is a LinearLayout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(layoutParams);
        }
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3.0f, 15);
        titleBarTitle.setText(getString(R.string.title_register));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    public static void Launch(Activity activity) {
        // Request code 100 is passed; LoginAct's onActivityResult does not check it.
        activity.startActivityForResult(new Intent(activity, RegisterAct.class), 100);
    }

    @OnClick({R.id.titleBar_btn_back, R.id.tv_getcode, R.id.iv_check, R.id.iv_next, R.id.tv_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_next:
                // Checks run in order: agreement, password match, mobile, password, code; only the
                // first failing one toasts.
                if (!isCheck) {
                    ToastUtil.showToast("请先勾选协议");
                    return;
                }
                String mobile = etMobile.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                String first = etFirst.getText().toString().trim();
                String sencond = etSencond.getText().toString().trim();

                // Equality is tested before emptiness, so two empty passwords pass here; because
                // both must match, checking sencond alone below covers the first field too.
                if (!first.equals(sencond)) {
                    ToastUtil.showToast("两次密码不一致");
                    return;
                }

                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showToast("手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(sencond)) {
                    ToastUtil.showToast("密码不能为空");
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("验证码不能为空");
                    return;
                }
                // Only the second password is sent, which equals the first after the check above.
                RegisterNextActivity.Launch(this, mobile, code, sencond);

                break;
            case R.id.iv_check:

                if (isCheck) {
                    ivCheck.setImageResource(R.mipmap.btn_selection_box);
                    isCheck = false;
                } else {
                    ivCheck.setImageResource(R.mipmap.icon_check_yes);
                    isCheck = true;
                }
                break;
            case R.id.titleBar_btn_back:
                finish();
                break;
            case R.id.tv_getcode:
                getCode();
                break;
            case R.id.tv_xieyi:
                new OkgoNetwork(this).getUserProtocol(new BeanCallback<XieYiBean>(this, XieYiBean.class, true) {
                    @Override
                    public void onSuccess(XieYiBean bean, String msg) {
                        WelfareDetailActivity.Launch(RegisterAct.this, bean.getData().getUrl());
                    }
                });
                break;
        }
    }

    private void getCode() {
        String mobile = etMobile.getText().toString().trim();
        // No request without a mobile; the number is trimmed, so spaces alone count as empty.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast("手机号不能为空");
            return;
        }
        showLoadingDialog();
        OkgoNetwork.getStatic(this).SmsInterface(mobile, "register", new StringTypeCallback() {
            @Override
            public void getResult(boolean success, String tag, String result) {
                // The loading dialog closes before either branch, so it also goes away on failure.
                dismissDialog();
                if (success) {
                    // Counts down 60000 ms in 1000 ms steps on tvGetcode; it starts before the
                    // reply is parsed, so a malformed reply still starts it but shows no toast.
                    new TimeCount(60000L, 1000L, tvGetcode).start();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        ToastUtil.showToast(jsonObject.optString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // On failure the result is shown as-is rather than parsed as JSON.
                    ToastUtil.showToast(result);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from an activity started here is passed up to the caller, where LoginAct
        // refills its mobile field, and this screen closes.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
