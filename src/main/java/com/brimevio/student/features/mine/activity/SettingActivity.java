/*
 * Settings screen that shows the current cache size and installed version and turns each row tap
 * into an action. The actions are editing the mobile number or password, clearing caches, checking
 * for an update, fetching the about content, privacy policy or registration agreement, or logging
 * out. The binder fills the @Bind fields and routes every click to onViewClicked, which dispatches
 * on the view id. The three document rows each make a server request and open the result in
 * WelfareDetailActivity from onSuccess. The update check passes the server's version to
 * UpdateManager and shows either a forced or an optional download dialog. Clearing caches and
 * logging out each wait for a confirmation dialog.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.bean.XieYiBean;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.mine.model.AboutBean;
import com.brimevio.student.features.mine.model.XieyiBean;
import com.brimevio.student.features.module.model.CheckVersionBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.manage.UpdateManager;
import com.brimevio.student.utils.AccUtils;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.DataClearUtil;
import com.brimevio.student.utils.ImageUtil;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.utils.UpLoadApkUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;
import com.kongzue.dialog.v2.MessageDialog;
import com.kongzue.dialog.v2.SelectDialog;

public class SettingActivity extends BaseActivity {

    /**
     * The parent of this view must be a LinearLayout, because initView casts its layout params to
     * LinearLayout.LayoutParams.
     */
    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.iv_phone_operation)
    ImageView ivPhoneOperation;
    @Bind(R.id.ll_phone_operation)
    LinearLayout llPhoneOperation;
    @Bind(R.id.iv_pwd_operation)
    ImageView ivPwdOperation;
    @Bind(R.id.ll_pwd_operation)
    LinearLayout llPwdOperation;
    @Bind(R.id.iv_clear_operation)
    ImageView ivClearOperation;
    @Bind(R.id.ll_clear_operation)
    LinearLayout llClearOperation;
    @Bind(R.id.tv_version)
    TextView tvVersion;
    @Bind(R.id.ll_version_operation)
    LinearLayout llVersionOperation;
    @Bind(R.id.iv_about_operation)
    ImageView ivAboutOperation;
    @Bind(R.id.ll_about_operation)
    LinearLayout llAboutOperation;
    @Bind(R.id.btn_logout)
    Button btnLogout;
    /**
     * Shows the string returned by DataClearUtil.getTotalCacheSize, set in getData and refreshed
     * after a cache clear.
     */
    @Bind(R.id.memory_size)
    TextView memory_size;

    /**
     * Computes the cache size directly on the calling thread and shows the returned text
     * unchanged; memory_size must already be bound when this runs.
     */
    @Override
    protected void getData() {
        String totalCacheSize = DataClearUtil.getTotalCacheSize(this);
        memory_size.setText(totalCacheSize);
    }

    @Override
    protected void initView() {
        // Only on API 20 and above is the status bar made translucent. The view then gets a top
        // margin equal to the status bar height, so the layout below it starts under the bar
        // rather than being drawn beneath it. On API 19 and below, neither step happens.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);

            // The changed params are set back on the view so the new margin is applied on the next
            // layout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(layoutParams);

        }
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3.0F, 15);
        titleBarTitle.setText(getString(R.string.title_setting));
        // Reads versionName from this app's own package; if that lookup throws
        // NameNotFoundException, the label shows only the prefix with no version.
        try {
            tvVersion.setText("当前版本：" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            tvVersion.setText("当前版本：");
        }
    }


    /**
     * Starts this screen with no extras, since nothing in the activity reads intent data.
     */
    public static void Launch(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }


    /**
     * Unlike getxieyi and rigstXieYi, this hands the whole getData() value to
     * WelfareDetailActivity rather than a URL taken from it; nothing is launched unless onSuccess
     * runs.
     */
    private void getAbout() {
        OkgoNetwork.getStatic(this)
                .getAbout(new BeanCallback<AboutBean>(this, AboutBean.class, false) {
                    @Override
                    public void onSuccess(AboutBean dataBean, String requestId) {
                        WelfareDetailActivity.Launch(SettingActivity.this, dataBean.getData());
                    }
                });
    }

    /**
     * 隐私政策
     */
    private void getxieyi() {
        // Uses the shared instance from OkgoNetwork.getStatic, whereas rigstXieYi and checkVersion
        // each construct a new OkgoNetwork.
        OkgoNetwork.getStatic(this)
                .privacyPolicy(new BeanCallback<XieyiBean>(this, XieyiBean.class, false) {
                    @Override
                    public void onSuccess(XieyiBean dataBean, String requestId) {
                        WelfareDetailActivity.Launch(SettingActivity.this, dataBean.getData().getUrl());
                    }
                });
    }


    /**
     * 获取应用注册协议
     */
    private void rigstXieYi() {
        // XieYiBean here comes from the bean package and differs only in letter case from the
        // XieyiBean used by getxieyi, so the two imports must be kept apart when editing.
        new OkgoNetwork(this).getUserProtocol(new BeanCallback<XieYiBean>(SettingActivity.this, XieYiBean.class, true) {
            @Override
            public void onSuccess(XieYiBean dataBean, String requestId) {
                WelfareDetailActivity.Launch(SettingActivity.this, dataBean.getData().getUrl());
            }
        });
    }

    /**
     * One handler covers nine ids. An id added to this list also needs a case in the switch below,
     * and because the switch uses R.id values, those values must be compile-time constants.
     */
    @OnClick({R.id.ll_xieyi, R.id.ll_zhuce, R.id.titleBar_btn_back, R.id.ll_phone_operation, R.id.ll_pwd_operation, R.id.ll_clear_operation, R.id.ll_version_operation, R.id.ll_about_operation, R.id.btn_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_xieyi:     //隐私政策
                getxieyi();
                break;
            case R.id.ll_zhuce:     //注册协议
                rigstXieYi();
                break;
            // Back simply closes this screen with finish.
            case R.id.titleBar_btn_back:
                finish();
                break;
            case R.id.ll_phone_operation:
                ModifyMobileActivity.Launch(this);
                break;
            case R.id.ll_pwd_operation:
                ModifyPassActivity.Launch(this);
                break;

            case R.id.ll_version_operation:
                checkVersion();
                break;
            case R.id.ll_about_operation:
                getAbout();
                break;
            case R.id.btn_logout:
                // Logout runs only from the dialog's confirm listener; showMessageDialog decides
                // which other buttons the dialog offers.
                showMessageDialog("提示", "确定要退出吗？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AccUtils.logout(SettingActivity.this);
                    }
                });
                break;
            case R.id.ll_clear_operation:
                // Image cache is cleared first, then the remaining app caches, and only then is
                // the size recomputed, so the label shows the state after both clears; the success
                // toast is shown without checking the result.
                showMessageDialog("提示", "确认清除缓存？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ImageUtil.clearCache(SettingActivity.this);
                        DataClearUtil.cleanAllCache(SettingActivity.this);
                        memory_size.setText(DataClearUtil.getTotalCacheSize(SettingActivity.this));
                        ToastUtil.showToast("清除缓存成功");

                    }
                });
                break;
        }
    }

    /**
     * 检查新版本
     */
    private void checkVersion() {
        // All four values come from the same response data; UpdateManager.getInstance takes the
        // server's version name, and hasNewVersion decides whether any dialog appears at all.
        new OkgoNetwork(this).checkAndroid(new BeanCallback<CheckVersionBean>(SettingActivity.this, CheckVersionBean.class, true) {


            @Override
            public void onSuccess(CheckVersionBean checkVersionBean, String requestId) {
                CheckVersionBean.DataBean dataBean = checkVersionBean.getData();
                String apkUrl = dataBean.getApp_download_url_stu();
                String desc = dataBean.getApp_upload_dec_android_stu();
                String versionName = dataBean.getApp_vesion_android_stu();
                String isForce = dataBean.getIs_force_update_android_stu();
                UpdateManager manager = UpdateManager.getInstance(SettingActivity.this, versionName);
                if (manager.hasNewVersion()) {
                    // Only the exact string "1" forces the update. For example, "1" shows a
                    // one-button MessageDialog whose confirm starts the download, while "0" or any
                    // other value shows a SelectDialog that the user may decline. Both paths
                    // download from the same apkUrl.
                    if (isForce.equals("1")) {
                        //强制更新
                        MessageDialog.show(SettingActivity.this, desc, "下载新版本，版本号:" + versionName, "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                UpLoadApkUtil.onlyDownload(SettingActivity.this, apkUrl);
                            }
                        });
                    } else {
                        //手动更新
                        SelectDialog.show(SettingActivity.this, desc, "是否下载新版本，版本号:" + versionName, "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                UpLoadApkUtil.onlyDownload(SettingActivity.this, apkUrl);
                            }
                        }, "取消", new DialogInterface.OnClickListener() {
                            // Cancel does nothing beyond closing the dialog, and
                            // setCanCancel(true) also lets the user dismiss it without choosing.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).setCanCancel(true);
                    }
                } else {
                    // Reached whenever UpdateManager reports no newer version, so no download is
                    // offered.
                    ToastUtil.showToast("已经是最新版本");
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

}
