/*
 * Exercises the mine tab of MainActivity against the test store. It covers the points dashboard
 * and daily sign-in, invite sharing and the service popup, and profile edits. It also covers the
 * address book, validation refusals, mobile and password changes with logout, the settings pages,
 * and the reminder and welfare lists. newUser and mineTab are static so that PointsJobTest can
 * reuse them. Tests that change a user's data create their own user through newUser. Tests that
 * only read use the shared ZHAO account, or reset the field they depend on first. Most steps wait
 * on a condition because the app's requests complete asynchronously, and state is read back from
 * the Store objects the server updates.
 */
package com.brimevio.student.features.mine;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.brimevio.student.AppTestBase;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.RecordContentActivity;
import com.brimevio.student.features.main.activity.MainActivity;
import com.brimevio.student.features.mine.activity.EditorAddressActivity;
import com.brimevio.student.features.mine.activity.ModifyMobileActivity;
import com.brimevio.student.features.mine.activity.ModifyPassActivity;
import com.brimevio.student.features.mine.activity.MyAddressActivity;
import com.brimevio.student.features.mine.activity.PersonalActivity;
import com.brimevio.student.features.mine.activity.RemindActivity;
import com.brimevio.student.features.mine.activity.SettingActivity;
import com.brimevio.student.features.mine.activity.WelfareActivity;
import com.brimevio.student.features.mine.activity.WelfareDetailActivity;
import com.brimevio.student.features.module.login.LoginAct;
import com.brimevio.student.utils.PreferenceUtil;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import schoolserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "mine" tab of MainActivity: dashboard, sign-in, share, service, profile, addresses and settings. */
public class MineJobTest extends AppTestBase {

    /**
     * Mobile of an account expected to exist in the store already; it is shared between tests, so
     * any test that changes it must reset what it relies on.
     */
    private static final String ZHAO = "13800000004";

    /** A user of this test's own (at 育才中学 七年级1班, password 123456), so changes touch no other test. */
    static Store.User newUser(String mobile, String name, int points) {
        // Takes the store's own lock, so the new user and its points grant are applied together
        // with respect to other code that also locks the store.
        synchronized (store()) {
            Store.User u = store().addUser(mobile, "123456", name, "1", 2101);
            // A count of zero or less skips the grant, so such a user starts with whatever balance
            // addUser gives it.
            if (points > 0) {
                store().addPoints(u, points, "注册奖励");
            }
            return u;
        }
    }

    /** Signs in, opens MainActivity's mine tab and waits for the index call. */
    static MainActivity mineTab(String mobile) {
        MainActivity main = home(mobile);
        click(main, R.id.rb_main_mine);
        // A non-empty points label is taken as the sign that the tab's index request has answered.
        waitUntil("the mine tab's data", () -> text(main, R.id.tv_integral).length() > 0);
        settle();
        // Clears toasts raised while loading, so a test's first toast() call sees only what its
        // own actions produced.
        ShadowToast.reset();
        return main;
    }

    /** Back to a screen: its onResume runs again. */
    private static void resume(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        // Drains the main looper so that work posted by onResume, such as a list reload, starts
        // before the caller begins waiting.
        idle();
    }

    /** The i-th shown row of the screen's list. */
    private static View row(Activity activity, int listId, int i) {
        shown(activity);
        // getChildAt indexes the rows currently laid out, not adapter positions, and returns null
        // when fewer rows are shown; the welfare wait relies on that null.
        return ((RecyclerView) find(activity, listId)).getChildAt(i);
    }

    @Test
    public void dashboardShowsThePointsAndSignInAddsThemOncePerDay() {
        synchronized (store()) {
            // Resets the shared account's last sign-in day under the store lock, so the first tap
            // below counts as today's first sign-in even if an earlier test already signed in.
            store().userByMobile(ZHAO).lastSignDay = "";
        }
        MainActivity main = mineTab(ZHAO);
        // Holds the store's own user object, so its points and sign-in days can be read again
        // after the app's requests have changed them.
        Store.User zhao = store().userByMobile(ZHAO);
        int points = zhao.points;
        assertEquals("赵强", text(main, R.id.tv_name));
        assertEquals("班级：七年级1班", text(main, R.id.tv_class));
        assertEquals("积分总金额：" + points, text(main, R.id.tv_integral));
        click(main, R.id.btn_signin);
        assertEquals("签到成功，积分+" + store().signPoints, toast());
        // With P points before and S sign-in points, one sign-in leaves P + S.
        assertEquals(points + store().signPoints, zhao.points);
        assertEquals("积分总金额：" + zhao.points, text(main, R.id.tv_integral));
        assertEquals("已签到" + zhao.signDays + "天", text(main, R.id.tv_days));
        click(main, R.id.btn_signin);
        // A second tap on the same day only shows the already-signed toast; the balance stays at P
        // + S.
        assertEquals("今日已签到！", toast());
        assertEquals(points + store().signPoints, zhao.points);
    }

    @Test
    public void inviteSharesThroughQqAndServiceDialsOrCopies() {
        MainActivity main = mineTab(ZHAO);
        click(main, R.id.ll_invite);
        shareSheetTap(main);
        // With no package of that name installed, sharing is refused before any share call is
        // made.
        assertEquals("您还没有安装QQ，请先安装QQ客户端", toast());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Registers the share app's package with the shadow package manager so the installed check
        // passes; the test then expects the share itself to report failure.
        shadowOf(app().getPackageManager()).installPackage(qq);
        click(main, R.id.ll_invite);
        shareSheetTap(main);
        assertEquals("分享失败：QQ分享服务不可用", toast());

        // Grants the call permission up front so that a permission check cannot stop the dial
        // row's click.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(main, R.id.ll_service);
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        assertEquals(store().servicePhone, ((TextView) popup.getContentView().findViewById(R.id.tv_phone)).getText().toString());
        tap(popup.getContentView().findViewById(R.id.ll_phone));
        // getNextStartedActivity removes and returns the next recorded intent, so this reads the
        // dial intent started by the phone row.
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + store().servicePhone, dial.getDataString());
        assertFalse(popup.isShowing());
        click(main, R.id.ll_service);
        // The popup is fetched again because tapping the phone row dismissed the first one; the
        // online row is expected to copy the service contact to the clipboard.
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_online).performClick();
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(store().serviceQq, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private static void shareSheetTap(MainActivity main) {
        // The share sheet appears later, so the test waits for its tag before reading it.
        waitUntil("the share sheet", () -> main.getSupportFragmentManager().findFragmentByTag("ShareDialog") != null);
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ShareDialog");
        tap(sheet.getDialog().findViewById(R.id.tv_qq));
    }

    @Test
    public void profileChangesNameAvatarAndClass() throws Exception {
        // Uses a user of its own because the name, avatar and class all change below.
        Store.User u = newUser("13770000001", "孙丽", 0);
        MainActivity main = mineTab(u.mobile);
        PersonalActivity personal = open(main, R.id.ll_personal, PersonalActivity.class);
        waitUntil("the details", () -> text(personal, R.id.tv_school).length() > 0);
        assertEquals("育才中学", text(personal, R.id.tv_school));
        assertEquals("七年级1班", text(personal, R.id.tv_class));

        click(personal, R.id.ll_name_operation);
        type(personal, R.id.ed_name, "孙 丽丽");
        // The space typed between the characters is gone on read-back, so the field drops spaces
        // as they are typed.
        assertEquals("孙丽丽", text(personal, R.id.ed_name));
        click(personal, R.id.titleBar_title_right);
        // Waits for the store's user record before the tab label, because the mine tab can only
        // reload the new name after the save has answered.
        waitUntil("the new name", () -> "孙丽丽".equals(u.username));
        waitUntil("the tab's reload", () -> text(main, R.id.tv_name).equals("孙丽丽"));

        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "me.png");
        picture.getParentFile().mkdirs();
        // Writes a three-byte file into the public pictures folder for the picker to offer; the
        // upload size check below expects exactly those 3 bytes.
        Files.write(picture.toPath(), new byte[]{7, 7, 7});
        click(personal, R.id.ll_head_operation);
        pickPicture(personal, waitForStart(PictureSelectorActivity.class));
        // The avatar field changes to an uploads path once the server has stored the file, and
        // that path keys the store's uploads map.
        waitUntil("the new avatar", () -> u.avatar.startsWith("/uploads/"));
        assertEquals(3, store().uploads.get(u.avatar).bytes.length);

        click(personal, R.id.ll_school_operation);
        pickInPopup("实验小学");
        // Picking only a school sends nothing; the app asks for a class first.
        assertEquals("请选择班级", toast());
        click(personal, R.id.ll_class_operation);
        pickInPopup("四年级1班");
        waitUntil("the new class", () -> u.classId == 1201);
        // After the class is picked, the class id and the school id are both expected to have
        // changed together.
        assertEquals(1, u.schoolId);
        waitUntil("the tab's reload", () -> text(main, R.id.tv_class).equals("班级：四年级1班"));
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() {
        Store.User u = newUser("13770000002", "钱多", 0);
        PersonalActivity personal = open(mineTab(u.mobile), R.id.ll_personal, PersonalActivity.class);
        MyAddressActivity list = open(personal, R.id.ll_address, MyAddressActivity.class);
        addAddress(list, "钱多", "13770000002", "体育东路 8 号");
        addAddress(list, "钱妈妈", "13770000009", "天河北路 1 号");
        List<Store.Address> mine = store().addressesOf(u.id);
        assertEquals(2, mine.size());
        // The first address added becomes the default without being asked for.
        assertTrue(mine.get(0).isDefault);
        // Re-running onResume is what reloads the list after the two saves made on the editor
        // screen.
        resume(list);
        waitUntil("the list", () -> shown(list).contains("钱妈妈"));
        // The area parts are joined with hyphens and the street detail is appended directly after
        // them.
        assertTrue(shown(list).contains("广东省-广州市-天河区天河北路 1 号"));

        clickRow(list, R.id.rcv, "钱妈妈");
        // A row click on a list opened from the profile starts no screen; picking is only for
        // lists opened to choose an address.
        assertNull(shadowOf(app()).getNextStartedActivity());
        // Row 1 is the second address; checking its default button is expected to move it to the
        // top of the list.
        row(list, R.id.rcv, 1).findViewById(R.id.rb_notrue).performClick();
        waitUntil("the new default first", () -> "钱妈妈".equals(
                ((TextView) row(list, R.id.rcv, 0).findViewById(R.id.tv_name)).getText().toString()));
        // mine still follows creation order, so index 1 is the second address, which is now the
        // only default.
        assertTrue(mine.get(1).isDefault && !mine.get(0).isDefault);
        tap(row(list, R.id.rcv, 0).findViewById(R.id.tv_editor));
        EditorAddressActivity edit = next(EditorAddressActivity.class);
        assertEquals("钱妈妈", text(edit, R.id.et_name));
        type(edit, R.id.et_addressdetail, "天河北路 2 号");
        click(edit, R.id.rl_sure);
        waitUntil("the edit", edit::isFinishing);
        assertEquals("天河北路 2 号", mine.get(1).info);
        assertTrue(mine.get(1).isDefault);

        resume(list);
        waitUntil("the edited row", () -> shown(list).contains("天河北路 2 号"));
        // Row 0 is now the default address, so it is the one deleted; the remaining address is
        // then expected to become the default.
        tap(row(list, R.id.rcv, 0).findViewById(R.id.tv_editor));
        EditorAddressActivity delete = next(EditorAddressActivity.class);
        click(delete, R.id.tv_delete);
        waitUntil("the deletion", delete::isFinishing);
        assertEquals(1, store().addressesOf(u.id).size());
        assertTrue(store().addressesOf(u.id).get(0).isDefault);
    }

    /**
     * Fills every field of a new address, picks the area through pickArea, and returns once the
     * editor finishes after a successful save.
     */
    private static void addAddress(MyAddressActivity list, String name, String mobile, String info) {
        EditorAddressActivity add = open(list, R.id.iv_add_newaddress, EditorAddressActivity.class);
        type(add, R.id.et_name, name);
        type(add, R.id.et_phone, mobile);
        type(add, R.id.et_school, "育才中学");
        type(add, R.id.et_addressdetail, info);
        click(add, R.id.rl_area);
        pickArea("广东省", "广州市", "天河区");
        assertEquals("广东省-广州市-天河区", text(add, R.id.tv_area));
        click(add, R.id.rl_sure);
        waitUntil("the save", add::isFinishing);
    }

    @Test
    public void anAddressWithAWrongPhoneIsRefusedAndAnEmptyNameIsNotSent() {
        Store.User u = newUser("13770000003", "李响", 0);
        PersonalActivity personal = open(mineTab(u.mobile), R.id.ll_personal, PersonalActivity.class);
        waitUntil("the details", () -> text(personal, R.id.tv_name).length() > 0);
        click(personal, R.id.ll_name_operation);
        // Saving the name editor without typing is expected to give the empty-name toast and leave
        // the shown name as it was.
        click(personal, R.id.titleBar_title_right);
        assertEquals("名字不能为空", toast());
        assertEquals("李响", text(personal, R.id.tv_name));

        MyAddressActivity list = open(personal, R.id.ll_address, MyAddressActivity.class);
        EditorAddressActivity add = open(list, R.id.iv_add_newaddress, EditorAddressActivity.class);
        type(add, R.id.et_name, "李响");
        // Five digits fail the phone check on the client side, so the editor stays open and the
        // store gets no address.
        type(add, R.id.et_phone, "12345");
        type(add, R.id.et_addressdetail, "体育西路");
        click(add, R.id.rl_sure);
        assertEquals("请输入正确的手机号", toast());
        assertFalse(add.isFinishing());
        assertTrue(store().addressesOf(u.id).isEmpty());
    }

    @Test
    public void settingsChangeTheMobileAndPasswordThenLogOut() {
        Store.User u = newUser("13770000004", "周全", 0);
        SettingActivity setting = open(mineTab(u.mobile), R.id.ll_setting, SettingActivity.class);
        ModifyMobileActivity mobile = open(setting, R.id.ll_phone_operation, ModifyMobileActivity.class);
        type(mobile, R.id.et_mobile, "13770000005");
        click(mobile, R.id.tv_getcode);
        // Code requests are asynchronous, so the test waits until the store holds a code for the
        // new number with that purpose before typing it.
        waitUntil("the SMS code", () -> store().smsCode("13770000005", "changemobile") != null);
        type(mobile, R.id.et_code, store().smsCode("13770000005", "changemobile"));
        click(mobile, R.id.iv_next);
        waitUntil("the change", mobile::isFinishing);
        assertEquals("13770000005", u.mobile);

        ModifyPassActivity pass = open(setting, R.id.ll_pwd_operation, ModifyPassActivity.class);
        // A password reset is confirmed by an SMS code sent to the mobile that was just changed,
        // not to the old one.
        submitWithSmsCode(pass, "13770000005", "resetpwd", "newpass2");
        waitUntil("the reset", pass::isFinishing);
        assertEquals("newpass2", u.password);

        click(setting, R.id.btn_logout);
        confirm();
        waitForStart(LoginAct.class);
        // The default "x" tells an absent key apart from one the logout wrote.
        assertEquals("", PreferenceUtil.getPreference_String("token", "x"));
        // Signing in with the changed mobile and new password proves that both changes were
        // stored.
        logIn("13770000005", "newpass2");
        waitForStart(MainActivity.class);
    }

    @Test
    public void settingsOpenTheirPagesAndClearTheCache() {
        SettingActivity setting = open(mineTab(ZHAO), R.id.ll_setting, SettingActivity.class);
        assertEquals("当前版本：1.1.5", text(setting, R.id.tv_version));
        int[] rows = {R.id.ll_about_operation, R.id.ll_xieyi, R.id.ll_zhuce};
        // rows and pages are matched by index: each settings row opens the web screen on the
        // server address followed by that path.
        String[] pages = {"/static/about.html", "/static/privacy.html", "/static/agreement.html"};
        for (int i = 0; i < rows.length; i++) {
            WelfareDetailActivity page = open(setting, rows[i], WelfareDetailActivity.class);
            // The WebView shadow records the last URL loaded, which is compared in full, server
            // address included.
            assertEquals(SERVER.getUrl() + pages[i], shadowOf((WebView) find(page, R.id.web)).getLastLoadedUrl());
        }
        click(setting, R.id.ll_version_operation);
        assertEquals("已经是最新版本", toast());
        click(setting, R.id.ll_clear_operation);
        confirm();
        assertEquals("清除缓存成功", toast());
    }

    @Test
    public void remindersOpenTheUnfinishedPracticeAndWelfareItsPage() {
        Store.User u;
        synchronized (store()) {
            // Created with addUser directly, so no points are granted; the test expects the store
            // to hold at least one practice for this user.
            u = store().addUser("13770000006", "123456", "何平", "0", 1101);
        }
        MainActivity main = mineTab(u.mobile);
        Store.Practice first = store().practicesOf(u).get(0);
        // The reminder label joins the practice's creation day, its subject's name and the
        // practice word; the row search and the intent's title both use it.
        String time = Store.day(first.createtime) + store().subjects.get(first.subjectId).name + "练习";
        RemindActivity remind = open(main, R.id.ll_remind, RemindActivity.class);
        waitUntil("the reminders", () -> shown(remind).contains(time));
        clickRow(remind, R.id.rl_content, time);
        Intent practice = waitForStart(RecordContentActivity.class);
        assertEquals(String.valueOf(first.id), practice.getStringExtra("practice_id"));
        // The started screen receives the practice id as a string and the label with the
        // unfinished suffix as its title.
        assertEquals(time + "未完成", practice.getStringExtra("title"));

        WelfareActivity welfare = open(main, R.id.ll_welfare, WelfareActivity.class);
        // Waits until a second offer row is laid out; row returns null before that.
        waitUntil("the offers", () -> row(welfare, R.id.rl_content, 1) != null);
        row(welfare, R.id.rl_content, 1).performClick();
        WelfareDetailActivity page = next(WelfareDetailActivity.class);
        assertEquals(SERVER.getUrl() + "/static/welfare2.html", shadowOf((WebView) find(page, R.id.web)).getLastLoadedUrl());
    }
}
