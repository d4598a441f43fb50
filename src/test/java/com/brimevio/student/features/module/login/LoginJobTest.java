/*
 * Runs the login flows against the in-process server replacement: logging in, wrong and empty
 * input, registering with an SMS code, resetting a password, a kicked-out launch and a stale
 * token. The tests drive LoginAct, RegisterAct, RegisterNextActivity and ForgetPassAct through the
 * shared helpers. They then check the started activity, the toast, the saved preferences and the
 * Store's users. The first test also swaps OkGo's client by reflection to record request URLs and
 * puts the original back in a finally block.
 */
package com.brimevio.student.features.module.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.brimevio.student.AppTestBase;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.ExerciseContentAct;
import com.brimevio.student.features.main.activity.MainActivity;
import com.brimevio.student.utils.PreferenceUtil;
import com.brimevio.student.chat.DemoCache;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;

import schoolserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, register, reset the password, log out: from LoginAct, against the server replacement. */
public class LoginJobTest extends AppTestBase {

    @Test
    public void logInOpensTheMainScreenWithTheSavedProfile() throws Exception {
        // OkGo offers no way to add an interceptor, so the test puts a recording client in its place.
        Field clientField = OkGo.class.getDeclaredField("okHttpClient");
        clientField.setAccessible(true);
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        // A copy-on-write list, because requests may run on OkHttp threads while the test thread
        // reads the list.
        List<String> urls = new CopyOnWriteArrayList<>();
        // The new client is built from the old one, keeping its settings, and adds one interceptor
        // that records each URL and passes the request on.
        clientField.set(OkGo.getInstance(), client.newBuilder().addInterceptor(chain -> {
            urls.add(chain.request().url().toString());
            return chain.proceed(chain.request());
        }).build());
        LoginAct login;
        try {
            login = logIn("13800000000", "123456");
            waitForStart(MainActivity.class);
        } finally {
            // Restoring the original client in finally keeps later tests off the recording client
            // even when the login fails.
            clientField.set(OkGo.getInstance(), client);
        }
        // The password may travel in the request body but must appear in no requested URL.
        assertFalse("the password stays out of the URL: " + urls, urls.toString().contains("123456"));
        assertTrue(login.isFinishing());
        Store.User user = store().userByMobile("13800000000");
        // The login stores the Store user's token and the mobile in preferences.
        assertEquals(user.token, PreferenceUtil.getPreference_String("token", ""));
        assertEquals("13800000000", PreferenceUtil.getPreference_String("mobile", ""));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginAct login = logIn("13800000000", "wrong-password");
        // The message comes from the server's refusal; no activity is started and the login screen
        // stays open.
        assertEquals("账号或密码错误", toast());
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyCall() {
        LoginAct login = logIn("", "123456");
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_mobile, "13800000000");
        // A password of spaces counts as empty, so blank input is refused like missing input.
        type(login, R.id.et_password, "  ");
        click(login, R.id.iv_login);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void registerThenLogIn() {
        String mobile = "13900000001";
        RegisterAct register = launch(RegisterAct.class);
        // submitWithSmsCode requests a code of the "register" kind and submits it with the mobile
        // and the password.
        submitWithSmsCode(register, mobile, "register", "pass99");

        RegisterNextActivity form = next(RegisterNextActivity.class);
        fillProfile(form, "刘洋");
        assertEquals("广东省-广州市-天河区", text(form, R.id.ed_diqu));
        assertEquals("实验小学", text(form, R.id.ed_school));
        click(form, R.id.iv_sumbit);
        waitUntil("the registration", form::isFinishing);
        // The registration screen finishes with RESULT_OK, and the Store then holds the user under
        // the typed name.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        Store.User user = store().userByMobile(mobile);
        assertEquals("刘洋", user.username);

        logIn(mobile, "pass99");
        waitForStart(MainActivity.class);
        // After the login, the chat account cached in DemoCache is the user's imAccid.
        assertEquals(user.imAccid, DemoCache.getAccount());
    }

    @Test
    public void registerWithAWrongSmsCodeIsRefused() {
        RegisterAct register = launch(RegisterAct.class);
        type(register, R.id.et_mobile, "13900000002");
        click(register, R.id.tv_getcode);
        // A real code is issued first, so the refusal below comes from a mismatched code and not
        // from a missing one.
        waitUntil("the SMS code", () -> store().smsCode("13900000002", "register") != null);
        Intent intent = new Intent(app(), RegisterNextActivity.class).putExtra("mobile", "13900000002")
                .putExtra("captcha", "0000").putExtra("password", "pass99");
        RegisterNextActivity form = launch(RegisterNextActivity.class, intent);
        fillProfile(form, "周敏");
        // Clearing earlier toasts leaves only the answer to this submit.
        ShadowToast.reset();
        click(form, R.id.iv_sumbit);
        assertEquals("验证码错误或已过期", toast());
        assertFalse(form.isFinishing());
        assertNull(store().userByMobile("13900000002"));
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() {
        String mobile = "13800000003";
        ForgetPassAct forget = launch(ForgetPassAct.class);
        submitWithSmsCode(forget, mobile, "resetpwd", "newpass1");
        waitUntil("the reset", forget::isFinishing);

        // The old password is tried first and must be refused.
        LoginAct old = logIn(mobile, "123456");
        waitUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null && !old.isFinishing()
                && ShadowToast.getTextOfLatestToast().equals("账号或密码错误"));
        logIn(mobile, "newpass1");
        waitForStart(MainActivity.class);
    }

    @Test
    public void aKickedOutSessionShowsTheNotice() {
        LoginAct login = launch(LoginAct.class, new Intent(app(), LoginAct.class).putExtra("KICK_OUT", true));
        // The expected notice is the kickout_content string formatted with "移动端".
        String notice = login.getString(R.string.kickout_content, "移动端");
        boolean shown = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Any showing dialog whose view tree holds the notice text counts.
            shown |= dialog.isShowing() && shows(dialog.getWindow().getDecorView(), notice);
        }
        assertTrue(shown);
    }

    @Test
    public void aStaleTokenLogsOut() {
        PreferenceUtil.setPreference_String("token", "stale-token");
        PreferenceUtil.setPreference_Boolean("is_login", true);
        // A guarded screen loads with the stale token, and the server's rejection makes the app
        // log out.
        launch(ExerciseContentAct.class);
        Intent next = waitForStart(LoginAct.class);
        // The login screen starts with CLEAR_TASK, so the back stack is dropped.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The default "x" tells a token cleared to "" apart from one that is absent.
        assertEquals("", PreferenceUtil.getPreference_String("token", "x"));
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    /** Fills RegisterNextActivity's profile: the name, 广东省-广州市-天河区, 实验小学 and its 三年级1班. */
    private static void fillProfile(RegisterNextActivity form, String name) {
        type(form, R.id.ed_name, name);
        click(form, R.id.ll_diqu);
        pickArea("广东省", "广州市", "天河区");
        click(form, R.id.ll_school);
        pickInPopup("实验小学");
        click(form, R.id.ll_class);
        pickInPopup("三年级1班");
    }
}
