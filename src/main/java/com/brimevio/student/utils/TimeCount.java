/*
 * Runs a countdown on a verification-code button. While ticking, the view is made unclickable and
 * shows the remaining seconds. When the countdown finishes, the prompt text returns and clicks are
 * allowed again. The caller must call start() for any of this to happen.
 */
package com.brimevio.student.utils;

import android.os.CountDownTimer;

import com.brimevio.student.R;
import com.brimevio.student.widget.SGTextView;

/**
 * description :获取验证码倒计时
 */
public class TimeCount extends CountDownTimer {
    private SGTextView v;//布局中的text控件

    public TimeCount(long millisInFuture, long countDownInterval, SGTextView v) {
        super(millisInFuture, countDownInterval);//millisInFuture为倒计时的总时长，countDownInterval 为时间间隔
        this.v = v;
    }

    @Override
    public void onFinish() {//当计时结束调用
        v.setText(R.string.register_get_code);
        v.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {//表示计时过程中，每隔时间间隔countDownInterval回调一次该方法
        v.setClickable(false);
        // Integer division truncates the value. For example, 59500 ms shows as 59s.
        v.setText("重新获取  " + millisUntilFinished / 1000 + "s");
    }
}
