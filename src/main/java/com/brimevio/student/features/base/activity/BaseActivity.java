/*
 * Base for the app's activities: locks portrait orientation, records each activity on a shared
 * stack, wraps each subclass layout in a common frame with error and empty overlays, and listens
 * for network-change events until destroyed. Subclasses supply getLayout, initView and getData,
 * which onCreate calls in that order around view binding. They can override
 * onClickFailureResetButton to react to the retry button. It also offers a lazily created loading
 * dialog, a confirm/cancel message dialog, and a toast when the network is down on resume or on a
 * change event.
 */
package com.brimevio.student.features.base.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brimevio.student.R;
import com.brimevio.student.features.base.event.NetworkChangeEvent;
import com.brimevio.student.manage.ActivityStackManager;
import com.brimevio.student.utils.KeyboardUtil;
import com.brimevio.student.utils.NetUtils;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.widget.dialog.LoadingUtil;
import com.kongzue.dialog.v2.DialogSettings;
import com.kongzue.dialog.v2.SelectDialog;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 项目中Activity的基类.
 */
public abstract class BaseActivity extends SupportActivity implements View.OnClickListener {

    /**
     * 布局相关
     */
    private RelativeLayout mRelLayoutBase;
    /**
     * 布局内容(主内容以及异常布局)
     */
    private FrameLayout mFraLayoutContent;

    /**
     * 布局内容(头部布局，用于放置title等)
     */
    private FrameLayout mFraLayoutHeadView;

    /**
     * 空白页面提示
     */
    private TextView tvEmtyHit;
    /**
     * 空布局
     */
    private RelativeLayout emptyLayout;
    /**
     * 失败布局
     */
    private RelativeLayout errorLayout;

    /**
     * 获取异常布局中的重置重试按钮
     */
    private TextView mResetButton;

    /**
     * Created on the first showLoadingDialog and reused afterwards; until then it stays null,
     * which dismissDialog checks.
     */
    private Dialog loadingDialog;


    /**
     * 初始化View
     */
    protected abstract void initView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //将当前Activity加入到Activty管理容器
        ActivityStackManager.getActivityStackManager().pushActivity(this);
        // Goes through the overridden setContentView below, so the subclass layout lands inside
        // activity_base's content frame before ButterKnife binds views.
        setContentView(getLayout());
        // Valid because onNetworkChangeEvent carries @Subscribe; paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        //ButterKnife 绑定Activity
        ButterKnife.bind(this);
        //初始化View
        initView();

        // Dialog style settings are applied before getData, so any dialog a subclass opens while
        // loading already uses them.
        initDialog();
        //加载数据
        getData();
    }


    protected abstract int getLayout();

    protected abstract void getData();

    /**
     * 显示Loading
     */
    public void showLoadingDialog() {

        if (loadingDialog == null) {
            loadingDialog = LoadingUtil.createLoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        // The listener is replaced on every call and does nothing, so cancelling only closes the
        // dialog.
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

    }

    /**
     * 取消对话框显示
     */
    public void dismissDialog() {
        // Does nothing if loading was never shown, since the dialog is created lazily.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    /**
     * 退出所有Activity
     */
    public void finishAllActivity() {
        ActivityStackManager.getActivityStackManager().popAllActivity();
    }

    @Override
    public void setContentView(int layoutResID) {
        // The given layout id is inflated into the content frame of activity_base instead of
        // becoming the root, and the error, empty and retry views are then looked up in the
        // combined hierarchy.
        super.setContentView(R.layout.activity_base);
        mRelLayoutBase = (RelativeLayout) findViewById(R.id.relLayoutBase);
        mFraLayoutContent = (FrameLayout) findViewById(R.id.fraLayoutContent);
        mFraLayoutHeadView = (FrameLayout) findViewById(R.id.fraLayoutHeadView);
        LayoutInflater.from(this).inflate(layoutResID, mFraLayoutContent, true);
        errorLayout = (RelativeLayout) findViewById(R.id.errorLayout);
        emptyLayout = (RelativeLayout) findViewById(R.id.emptyLayout);
        mResetButton = (TextView) findViewById(R.id.reset_button);
        // The activity itself handles the retry tap and routes it through onClick.
        mResetButton.setOnClickListener(this);
    }


    /**
     * 获取事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworkChangeEvent event) {
        // Delivered on the main thread, so the toast can be shown directly.
        hasNetWork(event.isConnected);
    }

    /**
     * 判断是否有网络
     */
    private void hasNetWork(boolean isConnected) {
        if (!isConnected) {
            ToastUtil.showLongToast("网络连接断开");
        }
    }

    /**
     * 展示错误的界面
     */
    protected void showErrorLayout() {
        errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 关闭错误的界面
     */
    protected void hideErrorLayout() {
        errorLayout.setVisibility(View.GONE);
    }

    /**
     * 展示空布局的界面
     */
    public void showEmptyLayout(String emptyText) {
        emptyLayout.setVisibility(View.VISIBLE);
        // The hint view is looked up on first use and then cached.
        if (tvEmtyHit == null) {
            tvEmtyHit = (TextView) findViewById(R.id.tvEmtyHit);
        }
        tvEmtyHit.setText(emptyText);
    }

    /**
     * @param v 监听重置按钮
     */
    @Override
    public void onClick(View v) {
        // Only the retry button is routed to the hook; clicks from any other view are ignored
        // here.
        if (v.getId() == R.id.reset_button) {
            onClickFailureResetButton(v);
        }
    }

    /**
     * 点击重试的操作
     */
    protected void onClickFailureResetButton(View v) {
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Connectivity is checked again on every return to the foreground, so a lost connection
        // toasts on each resume.
        hasNetWork(NetUtils.isConnected(this));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStackManager.getActivityStackManager().popActivity(this);
        KeyboardUtil.hideKeyboard(this);
        // Unregistering pairs with the register in onCreate, so a destroyed activity stops
        // receiving events.
        EventBus.getDefault().unregister(this);

    }


    private void initDialog() {
        // These are static library settings shared by every dialog in the process, and each
        // activity creation writes the same values again.
        DialogSettings.use_blur = true;
        DialogSettings.type = 2;
        DialogSettings.tip_theme = 1;
        DialogSettings.dialog_theme = 0;
        DialogSettings.dialog_title_text_size = -1;
        DialogSettings.dialog_message_text_size = -1;
        DialogSettings.dialog_button_text_size = -1;
        DialogSettings.tip_text_size = -1;
        DialogSettings.ios_normal_button_color = -1;
        DialogSettings.dialog_menu_text_size = -1;
    }

    /**
     * 消息提醒框
     */
    public void showMessageDialog(String title, String message, DialogInterface.OnClickListener onClickListener) {
        // The confirm button runs the caller's listener, and cancel has an empty listener, so it
        // only closes the dialog; setCanCancel(true) also lets the dialog be dismissed without
        // choosing either button.
        SelectDialog.show(this,
                title,
                message,
                "确定", onClickListener,
                "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setCanCancel(true);
    }

    /**
     * Calls finish on this activity for callers that hold a BaseActivity reference.
     */
    public void baseFinish() {
        finish();
    }
}
