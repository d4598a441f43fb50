package com.brimevio.student;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brimevio.student.features.main.activity.MainActivity;
import com.brimevio.student.features.module.login.LoginAct;

import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import schoolserver.SchoolServer;
import schoolserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's screens under Robolectric against the app server replacement, started once on a loopback port
 * and named to the app through the student.server.url property before the app reads InterfaceUrl.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final SchoolServer SERVER = startServer();

    /** The screens a test started: destroyed after it, so that none of them still takes EventBus events. */
    private static final List<ActivityController<?>> LAUNCHED = new ArrayList<>();

    private static SchoolServer startServer() {
        SchoolServer server = SchoolServer.start(0);
        System.setProperty("student.server.url", server.getUrl());
        return server;
    }

    protected static Store store() {
        return SERVER.store();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(app(), cls));
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        LAUNCHED.add(controller);
        idle();
        return controller.get();
    }

    /** Logs in through LoginAct as a user does (password 123456 for the seeded students) and leaves the token saved. */
    protected static void signIn(String mobile) {
        LoginAct login = launch(LoginAct.class);
        type(login, R.id.et_mobile, mobile);
        type(login, R.id.et_password, "123456");
        click(login, R.id.iv_login);
        waitForStart(MainActivity.class);
    }

    /** Lets the calls still under way reach the screens, so that no answer spills into the next test. */
    @After
    public void closeScreens() {
        settle();
        for (ActivityController<?> controller : LAUNCHED) {
            controller.pause().stop().destroy();
        }
        LAUNCHED.clear();
        settle();
    }

    /** Waits until no call to the server is under way and their answers have reached the main thread. */
    protected static void settle() {
        waitUntil("the server's answers", () -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (answers of the server arrive on OkHttp's threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next activity that the app starts and checks its class. */
    protected static Intent waitForStart(Class<? extends Activity> cls) {
        final Intent[] started = new Intent[1];
        waitUntil("start of " + cls.getSimpleName(), () -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) find(activity, id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        find(activity, id).performClick();
        idle();
    }

    protected static View find(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        return view;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) find(activity, id)).getText().toString();
    }

    /** Picks the row with that text in a ListView (the area picker). */
    protected static void pick(ListView list, String name) {
        Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (name.equals(String.valueOf(adapter.getItem(i)))) {
                list.performItemClick(adapter.getView(i, null, list), i, i);
                idle();
                return;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    /** Picks the row with that text in the latest popup's list (pop_rcv). */
    protected static void pickInPopup(String name) {
        waitUntil("the popup", () -> shadowOf(app()).getLatestPopupWindow() != null
                && shadowOf(app()).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 600, 1200);
        RecyclerView rows = (RecyclerView) content.findViewById(R.id.pop_rcv);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (containsText(row, name)) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError(name + " is not in the popup");
    }

    protected static boolean containsText(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (containsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
