/*
 * Drives the alumni screens end to end against the local server and checks both what the screens
 * show and what the server's Store holds afterwards. Each test signs in through the shared
 * helpers, opens screens by tapping, and polls with waitUntil wherever an answer comes back over
 * the network. Several helpers lay the whole screen out before searching rows, because a
 * RecyclerView has child rows only once it is laid out.
 */
package com.brimevio.student.features.alumni;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.brimevio.student.AppTestBase;
import com.brimevio.student.R;
import com.brimevio.student.features.main.activity.MainActivity;
import com.brimevio.student.widget.SideBar;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.luck.picture.lib.PictureSelectorActivity;
import com.netease.nim.uikit.api.NimUIKit;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import schoolserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Contacts and chat, friend requests, the alumni feed (post, like, detail, delete), person pages, complaints. */
public class AlumniJobTest extends AppTestBase {

    /**
     * This test's own writers (password 123456), made on first use: 孙丽 at 育才中学 七年级1班 and 周涛 at
     * 实验小学 四年级1班, so posts, likes and friendships touch no other test's users.
     */
    private static final String SUN = "13700000001";
    private static final String ZHOU = "13700000002";

    /**
     * Returns the existing user, or else adds one with password 123456; any mobile other than SUN
     * gets 周涛's name and values, so user(ZHOU) creates 周涛. Holding the store's lock keeps the
     * lookup and the add together against other code that locks the same store.
     */
    private static Store.User user(String mobile) {
        synchronized (store()) {
            Store.User u = store().userByMobile(mobile);
            return u != null ? u : SUN.equals(mobile) ? store().addUser(mobile, "123456", "孙丽", "0", 2101)
                    : store().addUser(mobile, "123456", "周涛", "1", 1201);
        }
    }

    /** The first row of the list that holds the text, with the whole screen laid out. */
    private static View row(Activity activity, RecyclerView list, String text) {
        // Without this layout the list would have no child rows yet to search.
        screen(activity);
        return rowHolding(list, text);
    }

    /**
     * Reads only the rows currently laid out as children, not every adapter item, which is why the
     * side-bar step shrinks the list before reading it.
     */
    private static List<String> names(RecyclerView book) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < book.getChildCount(); i++) {
            names.add(((TextView) book.getChildAt(i).findViewById(R.id.tv_user_name)).getText().toString());
        }
        return names;
    }

    private static MainActivity alumniTab(String mobile) {
        user(mobile);
        MainActivity main = home(mobile);
        click(main, R.id.rb_main_alumni);
        return main;
    }

    @Test
    public void addressBookShowsClassmatesAndOpensAChat() {
        MainActivity main = alumniTab("13800000000");
        waitUntil("the header", () -> text(main, R.id.tv_student_id).startsWith("学号："));
        Store.User me = store().userByMobile("13800000000");
        assertEquals("学号：" + me.studentNo, text(main, R.id.tv_student_id));
        RecyclerView classBook = (RecyclerView) main.findViewById(R.id.recycler);
        screen(main);
        List<String> seeded = Arrays.asList("李华", "刘老师", "Lily老师", "王芳", "王老师");
        List<String> names = names(classBook);
        // retainAll keeps the book's order, so the assertion checks that exactly these five seeded
        // names appear, in this order, whatever other names the book also shows.
        names.retainAll(seeded);
        assertEquals(seeded, names);
        // the side bar's W scrolls the W names to the top of a short list
        SideBar bar = (SideBar) find(main, R.id.sidebar);
        long t = SystemClock.uptimeMillis();
        // Only a down event is sent, at a y of 22.5/27 of the bar's height: the middle of the 23rd
        // of 27 equal bands.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 22.5f / 27, 0));
        // Laid out 100 px high, the list keeps only its top rows as children, so the first child
        // shows where the scroll landed.
        layOut(classBook, 720, 100);
        assertEquals("王芳", names(classBook).get(0));
        tap(row(main, classBook, "李华"));
        // The chat opened from 李华's row must be with the IM account of the user with mobile
        // 13800000001.
        assertEquals(store().userByMobile("13800000001").imAccid, NimUIKit.lastP2PSessionAccount);
        click(main, R.id.sg_diy);
        // Polled until the last peer chat is the store's service account.
        waitUntil("the service chat", () -> store().serviceAccid.equals(NimUIKit.lastP2PSessionAccount));
    }

    @Test
    public void searchFindsUsersByNameAndOpensAChat() {
        MainActivity main = alumniTab("13800000000");
        SearchFriendActivity search = open(main, R.id.titleBar_btn_search, SearchFriendActivity.class);
        type(search, R.id.et_search, "  ");
        click(search, R.id.ll_right);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        type(search, R.id.et_search, "陈");
        click(search, R.id.ll_right);
        // list waits until the results have rows; 陈静 is expected among the users found for the
        // single character 陈.
        tap(row(search, list(search, R.id.rcv), "陈静"));
        assertEquals(store().userByMobile("13800000003").imAccid, NimUIKit.lastP2PSessionAccount);
    }

    /**
     * Sends a friend request to another user's mobile and waits for a toast with exactly the
     * expected answer; the add screen must then be finishing.
     */
    private static void requestFriend(String from, String to, String answer) {
        MainActivity main = alumniTab(from);
        AddFriendActivity add = open(main, R.id.titleBar_btn_right, AddFriendActivity.class);
        type(add, R.id.et_friend_mobile, to);
        click(add, R.id.btn_add_friend);
        waitUntil("the answer", () -> answer.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isFinishing());
    }

    @Test
    public void mutualFriendRequestsListTheFriendInTheOutsideBook() {
        Store.User sun = user(SUN);
        Store.User zhou = user(ZHOU);
        requestFriend(SUN, ZHOU, "好友申请已发送");
        // A pending request is stored as the text fromId>toId.
        assertTrue(store().friendRequests.contains(sun.id + ">" + zhou.id));
        // The reverse request from 周涛 turns the pending one into a friendship.
        requestFriend(ZHOU, SUN, "已添加为好友");
        assertTrue(store().areFriends(sun.id, zhou.id));
        MainActivity main = alumniTab(ZHOU);
        tap(((ViewGroup) find(main, R.id.tab_layout)).getChildAt(2));
        screen(main);
        waitUntil("the outside book", () -> outsideBookShows(main, "孙丽"));
    }

    /**
     * Checks every page the pager has created and skips pages without a list or adapter; returning
     * false lets waitUntil retry after the next idle.
     */
    private static boolean outsideBookShows(MainActivity main, String name) {
        screen(main);
        ViewGroup pager = (ViewGroup) main.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView list = (RecyclerView) pager.getChildAt(i).findViewById(R.id.recycler);
            if (list != null && list.getAdapter() != null && holds(list, name)) {
                return true;
            }
        }
        return false;
    }

    private static AlumniDynamicAct feed(String mobile) {
        // Opens the feed from the alumni tab's news icon and waits until its first page has
        // settled.
        AlumniDynamicAct feed = open(alumniTab(mobile), R.id.iv_alumni_news, AlumniDynamicAct.class);
        waitUntil("the feed", () -> settled(feed));
        return feed;
    }

    /**
     * The feed shows posts and no load-more footer: a reload while the footer's page is under way would be
     * answered under that page number.
     */
    private static boolean settled(AlumniDynamicAct feed) {
        // Any laid-out row without tv_content means the feed is not settled; an empty list never
        // settles either, so waitUntil would time out after ten seconds.
        RecyclerView rows = (RecyclerView) feed.findViewById(R.id.rcv_alumni);
        screen(feed);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).findViewById(R.id.tv_content) == null) {
                return false;
            }
        }
        return rows.getChildCount() > 0;
    }

    @Test
    public void postWithAPictureAppearsAtTheTopOfTheFeed() throws IOException {
        // A small file in the public Pictures directory gives the picture picker one entry to list
        // and pick.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "leaves.png"))) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        AlumniDynamicAct feed = feed(SUN);
        click(feed, R.id.titleBar_btn_right);
        Intent sendIntent = waitForStart(SendDynamicActivity.class);
        SendDynamicActivity send = launch(SendDynamicActivity.class, sendIntent);
        type(send, R.id.et_content, "秋游的照片");
        // The + cell of the picture grid opens the picker; its start is caught as an intent and
        // run by hand.
        tap(row(send, (RecyclerView) send.findViewById(R.id.rcv_img), "+"));
        Intent pickIntent = waitForStart(PictureSelectorActivity.class);
        PictureSelectorActivity picker = launch(PictureSelectorActivity.class, pickIntent);
        GridView grid = viewOf(screen(picker), GridView.class);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        idle();
        // The picker's button with the text 完成(1/9) ends the pick, and its result intent is then
        // delivered to the send screen as RESULT_OK.
        clickText(picker.getWindow().getDecorView(), "完成(1/9)");
        shadowOf(send).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
        click(send, R.id.iv_send);
        waitUntil("the post", () -> send.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Store.Post post = null;
        for (Store.Post p : store().posts.values()) {
            if ("秋游的照片".equals(p.content)) {
                post = p;
            }
        }
        assertEquals(user(SUN).id, post.userId);
        assertEquals(1, post.images.size());
        // The post's single image name must be a key of the store's uploads, so the file went
        // through the upload call.
        assertTrue(store().uploads.containsKey(post.images.get(0)));
        // Handing RESULT_OK back to the feed makes it reload, and the new post must then be its
        // first row.
        shadowOf(feed).receiveResult(sendIntent, Activity.RESULT_OK, null);
        RecyclerView rows = (RecyclerView) feed.findViewById(R.id.rcv_alumni);
        waitUntil("the new post", () -> settled(feed) && holds(rows.getChildAt(0), "秋游的照片"));
        // its picture opens the viewer, which the back key closes before it closes the feed
        ((ViewGroup) rows.getChildAt(0).findViewById(R.id.l_pictures)).getChildAt(0).performClick();
        // The viewer is added as the second child of the content frame, after the feed's own
        // layout.
        View viewer = ((ViewGroup) feed.findViewById(android.R.id.content)).getChildAt(1);
        assertTrue(viewer instanceof ImageWatcher && viewer.getVisibility() == View.VISIBLE);
        feed.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, viewer.getVisibility());
        assertFalse(feed.isFinishing());
        feed.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(feed.isFinishing());
    }

    @Test
    public void likeInTheFeedTogglesOnTheServerAndInTheRow() {
        Store.User sun = user(SUN);
        Store.Post post = null;
        for (Store.Post p : store().posts.values()) {
            if (p.content.startsWith("周末去图书馆")) {
                post = p;
            }
        }
        Store.Post liked = post;
        AlumniDynamicAct feed = feed(SUN);
        RecyclerView rows = (RecyclerView) feed.findViewById(R.id.rcv_alumni);
        // Each step finds the row again through row(), which lays the screen out anew, because the
        // list may rebind after the server answers.
        row(feed, rows, "周末去图书馆").findViewById(R.id.ll_like).performClick();
        // The label reads 取消 after a like and 赞 after an unlike; both the store's likes set and
        // the row's liker list must follow each change.
        waitUntil("the like", () -> likeLabel(feed, rows).equals("取消"));
        assertTrue(liked.likes.contains(sun.id));
        assertTrue(holds(row(feed, rows, "周末去图书馆").findViewById(R.id.rcv_like), sun.username));
        row(feed, rows, "周末去图书馆").findViewById(R.id.ll_like).performClick();
        waitUntil("the unlike", () -> likeLabel(feed, rows).equals("赞"));
        assertFalse(liked.likes.contains(sun.id));
        assertFalse(holds(row(feed, rows, "周末去图书馆").findViewById(R.id.rcv_like), sun.username));
    }

    private static String likeLabel(AlumniDynamicAct feed, RecyclerView rows) {
        return ((TextView) row(feed, rows, "周末去图书馆").findViewById(R.id.tv_like)).getText().toString();
    }

    /** A text-only post (SendDynamic sends one) on the author's page, opened and deleted there. */
    @Test
    public void textOnlyPostShowsOnThePersonPageAndIsDeletedFromItsDetail() {
        AlumniDynamicAct feed = feed(ZHOU);
        click(feed, R.id.titleBar_btn_right);
        Intent sendIntent = waitForStart(SendDynamicActivity.class);
        SendDynamicActivity send = launch(SendDynamicActivity.class, sendIntent);
        type(send, R.id.et_content, "只有文字的动态");
        click(send, R.id.iv_send);
        waitUntil("the post", () -> send.isFinishing());
        shadowOf(feed).receiveResult(sendIntent, Activity.RESULT_OK, null);
        RecyclerView rows = (RecyclerView) feed.findViewById(R.id.rcv_alumni);
        waitUntil("the new post", () -> settled(feed) && holds(rows.getChildAt(0), "只有文字的动态"));
        // The author's head picture opens the person page, whose list is awaited until it has
        // rows.
        tap(rows.getChildAt(0).findViewById(R.id.cir_headpic));
        PersonHomePageAct person = next(PersonHomePageAct.class);
        RecyclerView days = list(person, R.id.rcv_alumni);
        assertEquals("周涛", text(person, R.id.sg_name));
        // The post is found in two steps: first the outer row that holds its text, then that row's
        // inner list rcv_item.
        RecyclerView posts = (RecyclerView) row(person, days, "只有文字的动态").findViewById(R.id.rcv_item);
        tap(row(person, posts, "只有文字的动态"));
        Intent detailIntent = waitForStart(AlumniDetailAct.class);
        String id = detailIntent.getStringExtra("dynamic_id");
        AlumniDetailAct detail = launch(AlumniDetailAct.class, detailIntent);
        waitUntil("the detail", () -> text(detail, R.id.tv_content).equals("只有文字的动态"));
        click(detail, R.id.tv_delete);
        confirm();
        waitUntil("the delete", () -> detail.isFinishing());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The store keys posts by Integer, so the string extra is converted before the lookup.
        assertFalse(store().posts.containsKey(Integer.valueOf(id)));
        // The feed screen is still alive from earlier in this test and must drop the deleted post
        // once it refreshes.
        waitUntil("the refreshed feed", () -> settled(feed) && !holds(rows, "只有文字的动态"));
        // the deleted post's detail tells so and closes
        AlumniDetailAct again = launch(AlumniDetailAct.class, detailIntent);
        waitUntil("the deleted notice", () -> ShadowDialog.getLatestDialog().isShowing()
                && holds(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该条动态已被删除"));
        confirm();
        assertTrue(again.isFinishing());
    }

    @Test
    public void complaintNeedsTextAndIsStored() {
        user(SUN);
        signIn(SUN);
        FeedbackActivity feedback = launch(FeedbackActivity.class);
        click(feedback, R.id.rl_commit);
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
        // Counting first keeps the check independent of complaints that other tests added; the new
        // complaint is expected at index before, the end of the list.
        int before = store().complaints.size();
        type(feedback, R.id.et_feedback, "客服回复太慢");
        click(feedback, R.id.rl_commit);
        waitUntil("the complaint", () -> feedback.isFinishing());
        assertEquals(before + 1, store().complaints.size());
        assertEquals("客服回复太慢", store().complaints.get(before).get("content"));
    }
}
