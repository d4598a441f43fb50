/*
 * Resets the account password by SMS. tv_getcode requests a code for the typed number under the
 * "resetpwd" purpose and starts a 60-second countdown on that button. iv_next checks the number,
 * the code and two password entries before posting them through postResetpwd; on success the
 * server's message is shown and the screen closes. initView only sets up the status bar and title,
 * and getData loads nothing, so every request begins from a click.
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

public class ModifyPassActivity extends BaseActivity {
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
    @Bind(R.id.et_first)
    EditText etFirst;
    @Bind(R.id.et_sencond)
    EditText etSencond;
    @Bind(R.id.iv_next)
    ImageView ivNext;

    public static void Launch(Context context) {
        Intent intent = new Intent(context, ModifyPassActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_modify_pass;
    }

    @Override
    protected void initView() {
        // On API 20 and later (KITKAT is 19) the status bar is made translucent and view gets a
        // top margin of the status bar's height, keeping the title bar below it; the cast assumes
        // view sits in a LinearLayout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(params);
        }
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3f, 15);
        titleBarTitle.setText("修改密码");
    }

    @Override
    protected void getData() {

    }

    /**
     * 获取验证码
     */
   private void getCode() {
        // A trimmed empty number stops here with a toast, before the loading dialog is shown.
        String _mobile = etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(_mobile)) {
            ToastUtil.showToast("手机号不能为空");
            return;
        }
        showLoadingDialog();
        OkgoNetwork.getStatic(this).SmsInterface(_mobile, "resetpwd", new StringTypeCallback() {
            @Override
            public void getResult(boolean success, String from, String result) {
                // Closing the dialog first means it goes away whether the request succeeded or
                // not.
                dismissDialog();
                if (success) {
                    // 60000 ms counted down in 1000 ms ticks; the countdown starts even if the
                    // body then fails to parse as JSON, in which case the stack trace is printed
                    // and no toast appears.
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
                // All four inputs are trimmed, so spaces around a password are dropped before it
                // is compared and sent.
                String mobile = etMobile.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                String pass = etFirst.getText().toString().trim();//密码
                String passuse = etSencond.getText().toString().trim();//再次输入密码
                // The match test runs before any emptiness test: "abc" against "abd" shows the
                // mismatch toast even when the number is empty, while two empty entries pass it
                // and are caught by the empty-password check below.
                if (!pass.equals(passuse)) {
                    ToastUtil.showToast("两次密码不一致");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showToast("手机号不能为空");
                    return;
                }
                // The two entries are already known to be equal here, so testing passuse alone
                // also covers pass.
                if (TextUtils.isEmpty(passuse)) {
                    ToastUtil.showToast("密码不能为空");
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("验证码不能为空");
                    return;
                }

                // Only pass is sent; passuse equals it at this point.
                resetPassWord(mobile, code, pass);
                break;
        }
    }

    /**
     * 忘记密码---重置密码
     * @param mobile 手机号
     * @param code 验证码
     * @param pass 密码
     */
    private void resetPassWord(String mobile, String code, String pass) {
        // Only onSuccess is overridden here; other outcomes are left to BeanCallback.
        OkgoNetwork.getStatic(this).postResetpwd(mobile,code,pass,new BeanCallback<StringBean>(this,StringBean.class,true){
            @Override
            public void onSuccess(StringBean response, String msg) {
                ToastUtil.showToast(response.getMsg());
                finish();
            }
        });
    }
}
