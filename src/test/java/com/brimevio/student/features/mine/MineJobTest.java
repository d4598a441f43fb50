package com.brimevio.student.features.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.DialogFragment;
import android.widget.PopupWindow;

import com.brimevio.student.AppTestBase;
import com.brimevio.student.R;
import com.brimevio.student.features.main.activity.MainActivity;
import com.brimevio.student.features.mine.activity.AddCardActivity;
import com.brimevio.student.features.mine.activity.PersonalActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import schoolserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "mine" tab of MainActivity: dashboard, sign-in, share and service contact. */
public class MineJobTest extends AppTestBase {

    private static final String ZHAO = "13800000004";

    /** Signs in, opens MainActivity's mine tab and waits for the index call. */
    private MainActivity mineTab(String mobile) {
        signIn(mobile);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.rb_main_mine);
        waitUntil("the mine tab's data", () -> text(main, R.id.tv_integral).length() > 0);
        return main;
    }

    private static Store.User user(String mobile) {
        return store().userByMobile(mobile);
    }

    @Test
    public void dashboardShowsThePointsAndSignInAddsThemOncePerDay() {
        synchronized (store()) {
            user(ZHAO).lastSignDay = "";
        }
        MainActivity main = mineTab(ZHAO);
        int points = user(ZHAO).points;
        int days = user(ZHAO).signDays;
        assertEquals("赵强", text(main, R.id.tv_name));
        assertEquals("积分总金额：" + points, text(main, R.id.tv_integral));
        ShadowToast.reset();
        click(main, R.id.btn_signin);
        waitUntil("the sign-in", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(points + store().signPoints, user(ZHAO).points);
        assertEquals("积分总金额：" + user(ZHAO).points, text(main, R.id.tv_integral));
        assertEquals("已签到" + (days + 1) + "天", text(main, R.id.tv_days));
        ShadowToast.reset();
        click(main, R.id.btn_signin);
        waitUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("今日已签到！", ShadowToast.getTextOfLatestToast());
        assertEquals(points + store().signPoints, user(ZHAO).points);
    }
}
