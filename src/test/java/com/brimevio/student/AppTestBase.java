package com.brimevio.student;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.brimevio.student.app.AppApplication;
import com.brimevio.student.features.main.activity.MainActivity;
import com.brimevio.student.features.module.login.LoginAct;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelectorActivity;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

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

    /**
     * Runs the screen and waits, as a user would, until its first loads have arrived: a tap before then races them
     * (a load-more of the old tab answering after the new tab's first page clears the new list).
     */
    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        LAUNCHED.add(controller);
        settle();
        return controller.get();
    }

    /** Fills LoginAct's form and taps log in; what follows is the caller's to wait for. */
    protected static LoginAct logIn(String mobile, String password) {
        LoginAct login = launch(LoginAct.class);
        type(login, R.id.et_mobile, mobile);
        type(login, R.id.et_password, password);
        click(login, R.id.iv_login);
        return login;
    }

    /** Logs in through LoginAct as a user does (password 123456 for the seeded students) and leaves the token saved. */
    protected static void signIn(String mobile) {
        logIn(mobile, "123456");
        waitForStart(MainActivity.class);
    }

    /** Signs in and opens the main screen. */
    protected static MainActivity home(String mobile) {
        signIn(mobile);
        return launch(MainActivity.class);
    }

    /**
     * Lets the calls still under way reach the screens, so that no answer spills into the next test, and closes the
     * database that the application opened: Robolectric deletes its file after the test, and a connection left open
     * would be closed later by the finalizer, under another test, and can take the whole JVM down in native SQLite.
     */
    @After
    public void closeScreens() {
        settle();
        for (ActivityController<?> controller : LAUNCHED) {
            controller.pause().stop().destroy();
        }
        LAUNCHED.clear();
        settle();
        AppApplication.getInstances().getDaoSession().getDatabase().close();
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

    /** Runs the screen that the app starts next, which must be of that class. */
    protected static <T extends Activity> T next(Class<T> cls) {
        return launch(cls, waitForStart(cls));
    }

    /** Clicks the view and runs the screen it starts. */
    protected static <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        click(from, id);
        return next(cls);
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

    /** Clicks the view and lets the main looper run. */
    protected static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Waits for a toast and takes it (the next call waits for a new one). */
    protected static String toast() {
        waitUntil("a toast", () -> ShadowToast.getTextOfLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }

    /** Taps the positive button of the latest AlertDialog. */
    protected static void confirm() {
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Fills a form that sends an SMS code (mobile, the code the server sent, a password twice) and submits it. */
    protected static void submitWithSmsCode(Activity form, String mobile, String kind, String password) {
        type(form, R.id.et_mobile, mobile);
        click(form, R.id.tv_getcode);
        waitUntil("the SMS code", () -> store().smsCode(mobile, kind) != null);
        type(form, R.id.et_code, store().smsCode(mobile, kind));
        type(form, R.id.et_first, password);
        type(form, R.id.et_sencond, password);
        click(form, R.id.iv_next);
    }

    /** Picks province, city and district in turn in the area dialog (lv_area). */
    protected static void pickArea(String... names) {
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_area);
        for (String name : names) {
            pick(list, name);
        }
    }

    private static void pick(ListView list, String name) {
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
        View content = shadowOf(app()).getLatestPopupWindow().getContentView();
        layOut(content, 600, 1200);
        tap(row((RecyclerView) content.findViewById(R.id.pop_rcv), name));
    }

    /** Measures and lays the view out at that size in pixels (lists bind their rows only then). */
    protected static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** Lays the view out at 720x4000, a long phone screen. */
    protected static void layOut(View view) {
        layOut(view, 720, 4000);
    }

    /** Lays the whole screen out at 720x4000 and returns its root view. */
    protected static View screen(Activity activity) {
        View root = activity.getWindow().getDecorView();
        layOut(root);
        return root;
    }

    /** Every visible text of the screen, laid out at 1080x1920, joined by "|". */
    protected static String shown(Activity activity) {
        View root = activity.getWindow().getDecorView();
        layOut(root, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return String.join("|", texts);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Whether a TextView in the tree shows exactly that text. */
    protected static boolean shows(View view, String text) {
        return textView(view, text::equals) != null;
    }

    /** Whether a TextView in the tree shows a text that contains that text. */
    protected static boolean holds(View view, String text) {
        return textView(view, shown -> shown.contains(text)) != null;
    }

    /** The first TextView of the tree, depth first, whose text passes the test. */
    private static TextView textView(View view, Predicate<String> test) {
        if (view instanceof TextView) {
            return test.test(((TextView) view).getText().toString()) ? (TextView) view : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the first TextView of the tree that shows exactly that text (a menu entry, a button). */
    protected static void clickText(View root, String text) {
        TextView view = textView(root, text::equals);
        if (view == null) {
            throw new AssertionError(text + " is not shown");
        }
        tap(view);
    }

    /** The first row of the list that shows the text. */
    protected static View row(ViewGroup list, String text) {
        return rowWhere(list, text, row -> shows(row, text));
    }

    /** The first row of the list with a text that contains that text. */
    protected static View rowHolding(ViewGroup list, String text) {
        return rowWhere(list, text, row -> holds(row, text));
    }

    private static View rowWhere(ViewGroup list, String text, Predicate<View> match) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (match.test(list.getChildAt(i))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " is not listed");
    }

    /** Lays the list out and taps its first row that shows the text. */
    protected static void clickRow(RecyclerView list, String text) {
        layOut(list);
        tap(row(list, text));
    }

    /** Lays the screen out as shown() does and taps the first row of its list listId that shows the text. */
    protected static void clickRow(Activity screen, int listId, String text) {
        shown(screen);
        tap(row((RecyclerView) find(screen, listId), text));
    }

    /** The screen's list id, once its adapter has rows. */
    protected static RecyclerView list(Activity activity, int id) {
        RecyclerView list = (RecyclerView) find(activity, id);
        waitUntil("the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The items of a list with a BaseQuickAdapter (none while it has no adapter). */
    protected static List<Object> items(RecyclerView list) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        List<Object> items = new ArrayList<>();
        for (int i = 0; adapter != null && adapter.getItem(i) != null; i++) {
            items.add(adapter.getItem(i));
        }
        return items;
    }

    /** The first view of that class in the tree, depth first, or null. */
    protected static <T extends View> T viewOf(View view, Class<T> cls) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = viewOf(((ViewGroup) view).getChildAt(i), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the picker stand-in that the screen started, taps its first picture and hands the result back. */
    protected static PictureSelectorActivity pickPicture(Activity screen, Intent request) {
        PictureSelectorActivity picker = launch(PictureSelectorActivity.class, request);
        GridView grid = viewOf(picker.getWindow().getDecorView(), GridView.class);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        idle();
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        return picker;
    }
}
