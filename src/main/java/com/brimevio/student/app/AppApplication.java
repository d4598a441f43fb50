package com.brimevio.student.app;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.brimevio.student.chat.DemoCache;
import com.brimevio.student.chat.config.preference.Preferences;
import com.brimevio.student.dao.DaoMaster;
import com.brimevio.student.dao.DaoSession;
import com.brimevio.student.features.base.event.NetworkChangeEvent;
import com.brimevio.student.utils.NetUtils;
import com.brimevio.student.utils.PreferenceUtil;
import com.brimevio.student.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * The application: sets up what the screens take for granted before the first one starts.
 */
public class AppApplication extends Application {

    private static AppApplication instances;

    private DaoSession mDaoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        // Toasts and the context-free preference calls use the application context.
        ToastUtil.init(this);
        PreferenceUtil.init(this);
        OkGo.getInstance().init(this);
        // IM: logs in again by itself with the account saved by the last login.
        DemoCache.setContext(this);
        NIMClient.init(this, loginInfo(), null);
        setDatabase();
        registerNetworkReceiver();
    }

    public static AppApplication getInstances() {
        return instances;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    /**
     * greenDAO 数据库 (the search history of the rank screen).
     */
    private void setDatabase() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "student-db");
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * The saved IM account and token, or null when there was no login yet or the user logged out.
     */
    private LoginInfo loginInfo() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            DemoCache.setAccount(account);
            return new LoginInfo(account, token);
        }
        return null;
    }

    /**
     * Connectivity changes go to every screen as a NetworkChangeEvent (BaseActivity tells the user
     * when the connection is lost). Registered in code: the manifest can't declare this broadcast
     * since API 24.
     */
    private void registerNetworkReceiver() {
        registerReceiver(new NetworkChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            EventBus.getDefault().post(new NetworkChangeEvent(NetUtils.isConnected(context)));
        }
    }
}
