/*
 * Runs the student login screen. When data loads it checks for an app update, it prefills the last
 * stored mobile number, and it shows a kick-out notice when launched with the KICK_OUT extra.
 * Tapping login validates both inputs and logs in in two stages: the HTTP login stores the
 * returned profile in preferences, then its IM account id and token log into the IM SDK. Only that
 * second success opens MainActivity and finishes this screen. A RESULT_OK returned from a child
 * screen refills the mobile field from preferences.
 */
package com.brimevio.student.features.module.login;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.chat.DemoCache;
import com.brimevio.student.chat.config.preference.Preferences;
import com.brimevio.student.chat.config.preference.UserPreferences;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.main.activity.MainActivity;
import com.brimevio.student.features.module.model.CheckVersionBean;
import com.brimevio.student.features.module.model.UserInfoBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.manage.UpdateManager;
import com.brimevio.student.utils.PreferenceUtil;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.utils.UpLoadApkUtil;
import com.brimevio.student.widget.dialog.XieYiDialog;
import com.jaeger.library.StatusBarUtil;
import com.kongzue.dialog.v2.MessageDialog;
import com.kongzue.dialog.v2.SelectDialog;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class LoginAct extends BaseActivity {

    /**
     * Intent extra key written by Launch and read by onParseIntent to decide whether the kick-out
     * dialog shows.
     */
    private static final String KICK_OUT = "KICK_OUT";

    @Bind(R.id.et_mobile)
    EditText etMobile;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.iv_eye)
    ImageView ivEye;
    @Bind(R.id.iv_login)
    ImageView ivLogin;
    @Bind(R.id.tv_forget)
    TextView tvForget;
    @Bind(R.id.iv_register)
    ImageView ivRegister;
    @Bind(R.id.view)
    View view;

    /**
     * Pending IM login handle from NimUIKit.login; each of the three IM callbacks resets it to
     * null.
     */
    private AbortableFuture<LoginInfo> loginRequest;
    /**
     * Selects updatePass's branch: true makes the next eye tap reveal the password and flips to
     * false, false masks it again and flips back to true.
     */
    private boolean isVisiable = true;

    @Override
    protected void getData() {
        checkVersion();
    }

    @Override
    protected void initView() {
        // Prefills the last stored mobile, which login success writes; the empty default leaves
        // the field blank. setSelection(length) puts the cursor after the text, e.g. at 11 for an
        // 11-digit number.
        String mobile = PreferenceUtil.getPreference_String("mobile", "");
        etMobile.setText(mobile);
        etMobile.setSelection(mobile.length());

        onParseIntent();
        // The agreement dialog shows while the flag under key IS_FIRST_LOGIN1.1.5 is true, or when
        // none is stored, since the default is true.
        if (PreferenceUtil.getBoolean(this, "IS_FIRST_LOGIN" + "1.1.5", true))
            XieYiDialog.newInstance(this).show(getSupportFragmentManager(), "XieYiDialog");
    }

    private void onParseIntent() {
        Intent intent = getIntent();
        // Launch(context) passes false and a missing extra also reads as false, so only
        // Launch(context, true) reaches the kick-out dialog.
        if (!intent.getBooleanExtra(KICK_OUT, false)) {
            return;
        }
        int type = NIMClient.getService(AuthService.class).getKickedClientType();
        String client;
        // client type codes reported by the IM SDK for the kicking device
        switch (type) {
            // Maps the type to a label: 16 gives web (网页端), 4 and 64 give desktop (电脑端), 32 gives
            // server (服务端), and any other value falls to mobile (移动端).
            case 16:
                client = "网页端";
                break;
            case 4:
            case 64:
                client = "电脑端";
                break;
            case 32:
                client = "服务端";
                break;
            default:
                client = "移动端";
                break;
        }
        // The label fills the kickout_content format string; the confirm listener does nothing, so
        // the user simply stays on the login screen.
        MessageDialog.show(this, getString(R.string.kickout_notify), String.format(getString(R.string.kickout_content), client), "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
    }

    @Override
    protected int getLayout() {
        StatusBarUtil.setTransparentForImageView(this, view);
        return R.layout.activity_login;
    }

    public static void Launch(Context context) {
        Launch(context, false);
    }

    /**
     * kickOut = true is how another screen asks for the kick-out notice; it travels as the
     * KICK_OUT boolean extra.
     */
    public static void Launch(Context context, boolean kickOut) {
        Intent intent = new Intent(context, LoginAct.class);
        intent.putExtra(KICK_OUT, kickOut);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_login, R.id.tv_forget, R.id.iv_register, R.id.iv_eye})
    public void onViewClicked(View view) {
        // One handler for all four clickable views, told apart by id.
        switch (view.getId()) {
            case R.id.iv_eye:
                updatePass();
                break;
            case R.id.iv_login:
                // Both inputs are trimmed, so a mobile or password of only spaces counts as empty
                // and is rejected before any request.
                String mobile = etMobile.getText().toString().trim();
                String password = etPassword.getText().toString().trim();

                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showToast("手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.showToast("密码不能为空");
                    return;
                }
                // Reached only when both fields are non-empty; mobile is checked first, so with
                // both empty only the mobile toast shows.
                login(mobile, password);

                break;
            case R.id.tv_forget:
                ForgetPassAct.Launch(this);
                break;
            case R.id.iv_register:
                // RegisterAct starts itself for a result with request code 100; its RESULT_OK
                // lands in onActivityResult here.
                RegisterAct.Launch(this);
                break;
        }
    }

    private void login(String mobile, String password) {
        // The loading dialog stays up through both logins; on the IM path it is dismissed in
        // loginIM's callbacks.
        showLoadingDialog();
        OkgoNetwork.getStatic(this).getLogin(mobile, password, new BeanCallback<UserInfoBean>(this, UserInfoBean.class, false) {
            @Override
            public void onSuccess(UserInfoBean bean, String msg) {

                // Each profile field of the HTTP reply is saved under its own key before the IM
                // login starts, so they are stored even if the IM login then fails.
                PreferenceUtil.setPreference_String("token", bean.getData().getUserinfo().getToken());
                PreferenceUtil.setPreference_String("username", bean.getData().getUserinfo().getUsername());
                PreferenceUtil.setPreference_String("nickname", bean.getData().getUserinfo().getNickname());
                PreferenceUtil.setPreference_String("avatar", bean.getData().getUserinfo().getAvatar());
                PreferenceUtil.setPreference_String("mobile", bean.getData().getUserinfo().getMobile());
                PreferenceUtil.setPreference_String("user_id", bean.getData().getUserinfo().getUser_id());
                PreferenceUtil.setPreference_String("score", bean.getData().getUserinfo().getScore());
                PreferenceUtil.setPreference_String("im_accid", bean.getData().getUserinfo().getIm_accid());
                PreferenceUtil.setPreference_String("im_token", bean.getData().getUserinfo().getIm_token());
                PreferenceUtil.setPreference_String("login_id", bean.getData().getUserinfo().getId());
                // The IM credentials just returned by the server go straight into the second login
                // stage.
                loginIM(bean.getData().getUserinfo().getIm_accid(), bean.getData().getUserinfo().getIm_token());
            }
        });
    }

    private void updatePass() {
        // Read only for its length: after the transformation method is swapped, the cursor is
        // moved back to the end, e.g. to 6 for a six-character password.
        String psw = etPassword.getText().toString();
        if (isVisiable) {
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            etPassword.setSelection(psw.length());
            isVisiable = false;
        } else {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            etPassword.setSelection(psw.length());
            isVisiable = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any child returning RESULT_OK refills the mobile
        // field from the stored value.
        if (resultCode == Activity.RESULT_OK) {
            String mobile = PreferenceUtil.getPreference_String("mobile", "");
            etMobile.setText(mobile);
            etMobile.setSelection(mobile.length());
        }
    }

    private void loginIM(final String acc_id, final String acc_Token) {
        // Logs into the IM SDK with the account id and token from the HTTP login; every callback
        // clears loginRequest and dismisses the loading dialog.
        loginRequest = NimUIKit.login(new LoginInfo(acc_id, acc_Token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                // is_login is set only once the IM login succeeds, so a successful HTTP login
                // alone does not mark the user as logged in.
                PreferenceUtil.setPreference_Boolean("is_login", true);
                loginRequest = null;
                dismissDialog();

                // The account is cached in DemoCache and saved with its token through the chat
                // Preferences helper, apart from the PreferenceUtil keys written by login.
                DemoCache.setAccount(acc_id);
                saveLoginInfo(acc_id, acc_Token);

                // 初始化消息提醒
                initNotificationConfig();
                ToastUtil.showToast("登录成功");
                // finish() after starting MainActivity removes the login screen, so Back does not
                // return to it.
                MainActivity.start(LoginAct.this, null);
                finish();
            }

            @Override
            public void onFailed(int code) {
                loginRequest = null;
                dismissDialog();
                // Codes 302 and 404 get the generic login_failed text; any other code is shown
                // raw, e.g. code 500 reads 登录失败: 500.
                if (code == 302 || code == 404) {
                    ToastHelper.showToast(LoginAct.this, R.string.login_failed);
                } else {
                    ToastHelper.showToast(LoginAct.this, "登录失败: " + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                loginRequest = null;
                dismissDialog();
                ToastHelper.showToast(LoginAct.this, R.string.login_exception);
            }
        });
    }

    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    private void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        //获取配置项
        StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
        // With no stored status-bar config, the DemoCache default is used and written back, so
        // later calls find a stored one.
        if (config == null) {
            config = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(config);
        }
        // 更新配置项
        NIMClient.updateStatusBarNotificationConfig(config);
    }


    private void checkVersion() {
        new OkgoNetwork(this).checkAndroid(new BeanCallback<CheckVersionBean>(this, CheckVersionBean.class, false) {
            @Override
            public void onSuccess(CheckVersionBean bean, String msg) {

                CheckVersionBean.DataBean data = bean.getData();
                final String apkUrl = data.getApp_download_url_stu();
                String des = data.getApp_upload_dec_android_stu();
                String version = data.getApp_vesion_android_stu();
                String is_force = data.getIs_force_update_android_stu();

                // UpdateManager gets the server's version and decides through hasNewVersion
                // whether to prompt; when it returns false nothing is shown.
                UpdateManager updateManager = UpdateManager.getInstance(LoginAct.this, version);
                if (updateManager.hasNewVersion()) {
                    // A force flag of "1" shows a one-button dialog whose only action downloads
                    // the APK; any other value, e.g. "0", shows a dismissible choice dialog whose
                    // cancel does nothing.
                    if (is_force.equals("1")) {
                        MessageDialog.show(LoginAct.this, des, "下载新版本，版本号:" + version, "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                UpLoadApkUtil.onlyDownload(LoginAct.this, apkUrl);
                            }
                        });
                    } else {
                        SelectDialog.show(LoginAct.this, des, "是否下载新版本，版本号:" + version, "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                UpLoadApkUtil.onlyDownload(LoginAct.this, apkUrl);
                            }
                        }, "取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }
                        ).setCanCancel(true);
                    }
                }

            }
        });
    }
}
