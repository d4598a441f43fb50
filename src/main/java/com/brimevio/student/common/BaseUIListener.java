package com.brimevio.student.common;

import android.content.Context;

import com.brimevio.student.utils.ToastUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * QQ 分享回调: shows the outcome of a share as a toast.
 */
public class BaseUIListener implements IUiListener {

    /**
     * The outcome goes to the app-wide toast, so the context is not kept.
     */
    public BaseUIListener(Context context) {
    }

    @Override
    public void onComplete(Object response) {
        ToastUtil.showToast("分享成功");
    }

    @Override
    public void onError(UiError e) {
        ToastUtil.showToast("分享失败：" + e.errorMessage);
    }

    @Override
    public void onCancel() {
        ToastUtil.showToast("分享取消了");
    }
}
