/*
 * Checks the ranking screens. The rank tab lists the subjects, and a chosen subject opens
 * RankMainAct, whose unit, practice and range options, sort header and title search change the
 * rows. rows reads each laid-out row as "name score" and returns null while a loading footer
 * shows, so every wait repeats until the page has answered. waitForRows compares only the seeded
 * students. Two tests add their own students to the Store before opening the ranking, and two go
 * on to a student's score detail cards.
 */
package com.brimevio.student.features.rank;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.brimevio.student.AppTestBase;
import com.brimevio.student.R;
import com.brimevio.student.features.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import schoolserver.Store;

import static org.junit.Assert.assertEquals;

/** Rankings: the rank tab, a subject's ranking with its popups, range, sort and search, a student's score detail. */
public class RankJobTest extends AppTestBase {

    /**
     * "name this-score" of each ranking row, top down; null while the load-more footer still shows (its page is
     * under way, and a click before it answers would fetch that page number).
     */
    private static List<String> rows(RankMainAct rank) {
        RecyclerView list = (RecyclerView) rank.findViewById(R.id.rcv_rank);
        // A height of 20000 pixels gives every loaded row a view, so the children cover the whole
        // list and not just the first screen.
        layOut(list, 720, 20000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(R.id.tv_name);
            // A row without tv_name is the loading footer.
            if (name == null) {
                return null;
            }
            // Name and tv_point are joined with one space, e.g. "王芳 0", and waitForRows splits on
            // that space.
            rows.add(name.getText() + " " + ((TextView) list.getChildAt(i).findViewById(R.id.tv_point)).getText());
        }
        return rows;
    }

    private static RankMainAct openRanking(String subject) {
        MainActivity main = home("13800000000");
        click(main, R.id.rb_main_rank);
        RecyclerView subjects = (RecyclerView) main.findViewById(R.id.rcv);
        // The rank tab lists three subjects; the wait makes sure the wanted one can be clicked.
        waitUntil("the subjects", () -> subjects.getAdapter().getItemCount() == 3);
        clickRow(subjects, subject);
        RankMainAct rank = next(RankMainAct.class);
        // rows is called twice, and both calls must see a loaded, non-empty list.
        waitUntil("the ranking", () -> rows(rank) != null && !rows(rank).isEmpty());
        return rank;
    }

    /** The rows of the seeded students (others may join the class) are these, in this order. */
    private static void waitForRows(RankMainAct rank, String... expected) {
        List<String> seeded = Arrays.asList("张小明", "李华", "王芳");
        waitUntil("rows " + Arrays.toString(expected), () -> {
            List<String> rows = rows(rank);
            if (rows != null) {
                // Rows of anyone but the three seeded students are removed, so students added by
                // other tests do not change the comparison; a null list stays null and fails.
                rows.removeIf(row -> !seeded.contains(row.split(" ")[0]));
            }
            return Arrays.asList(expected).equals(rows);
        });
    }

    @Test
    public void unitRankingOfASubjectLeadsToAStudentsScoreDetail() {
        RankMainAct rank = openRanking("数学");
        click(rank, R.id.tab_chapter);
        pickInPopup("第一单元 混合运算");
        waitUntil("the unit title", () -> text(rank, R.id.sg_timetitle).equals("第一单元 混合运算排名"));
        // Ascending, lowest first: 0, 85, 98.
        waitForRows(rank, "王芳 0", "张小明 85", "李华 98");
        clickRow((RecyclerView) rank.findViewById(R.id.rcv_rank), "李华");
        ScoreDetailActivity detail = next(ScoreDetailActivity.class);
        RecyclerView cards = (RecyclerView) detail.findViewById(R.id.rcv);
        waitUntil("the detail", () -> cards.getAdapter() != null);
        layOut(cards, 720, 20000);
        assertEquals("李华", ((TextView) cards.getChildAt(0).findViewById(R.id.sg_name)).getText().toString());
        assertEquals("成绩详情", text(detail, R.id.titleBar_title));
    }

    @Test
    public void sortHeadersToggleTheOrderAndTheTitleSearchFiltersByName() {
        RankMainAct rank = openRanking("数学");
        click(rank, R.id.tab_chapter);
        pickInPopup("第一单元 混合运算");
        waitForRows(rank, "王芳 0", "张小明 85", "李华 98");
        // Each tap on the this-score header flips the order.
        click(rank, R.id.rl_thispoint);
        waitForRows(rank, "李华 98", "张小明 85", "王芳 0");
        click(rank, R.id.rl_thispoint);
        waitForRows(rank, "王芳 0", "张小明 85", "李华 98");
        // The first tap shows the search field and the second submits it; the spaces around the
        // name do not stop the match.
        click(rank, R.id.titleBar_btn_right);
        type(rank, R.id.et_search_title, " 李华 ");
        click(rank, R.id.titleBar_btn_right);
        waitForRows(rank, "李华 98");
    }

    /** A new range starts from its first page: after paging the area, 班级 lists only the class; no hits, no rows. */
    @Test
    public void aNewRangeOrSearchReplacesTheRows() {
        List<String> classmates = new ArrayList<>();
        synchronized (store()) {
            // ten more students in another class of the district, so that the area ranking has a second page
            for (int i = 0; i < 10; i++) {
                // The existence check lets the seeding run on a Store that already has these users
                // without adding them twice.
                if (store().userByMobile("1370000010" + i) == null) {
                    store().addUser("1370000010" + i, "123456", "区同学" + i, "0", 1201);
                }
            }
            for (Store.User u : store().users.values()) {
                // Members of class 1101 are collected before the screen opens, as the names the
                // class range may show.
                if (u.classId == 1101) {
                    classmates.add(u.username);
                }
            }
        }
        RankMainAct rank = openRanking("数学");
        click(rank, R.id.rl_area);
        // More than ten rows means a second page of the area ranking was appended.
        waitUntil("the area's pages", () -> rows(rank) != null && rows(rank).size() > 10);
        click(rank, R.id.rl_class);
        waitUntil("the class only", () -> rows(rank) != null && !rows(rank).isEmpty()
                && rows(rank).stream().allMatch(row -> classmates.contains(row.split(" ")[0])));
        click(rank, R.id.titleBar_btn_right);
        type(rank, R.id.et_search_title, "无此人");
        click(rank, R.id.titleBar_btn_right);
        settle();
        // An empty list rather than null means the footer is gone and no row came back.
        assertEquals(new ArrayList<>(), rows(rank));
    }

    /** The "by date" practice option asks for a day first and ranks that day's accuracy. */
    @Test
    public void dateOptionRanksTheAnswersOfThePickedDay() {
        RankMainAct rank = openRanking("语文");
        click(rank, R.id.tab_exercise);
        pickInPopup("按日期");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Five days back, with Store.DAY as one day in milliseconds.
        day.setTimeInMillis(System.currentTimeMillis() - 5 * Store.DAY);
        picker.getDatePicker().updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle lets the dialog's callback run on the main looper before the title is checked.
        idle();
        // The title is the picked day as Store.day formats it, followed by 排名.
        waitUntil("the day title", () -> text(rank, R.id.sg_timetitle).equals(Store.day(day.getTimeInMillis()) + "排名"));
        waitForRows(rank, "张小明 0", "王芳 0", "李华 80");
    }

    /** The step-up pie's unfinished share is the step-up one, not the personal one. */
    @Test
    public void stepUpPieShowsTheStepUpUnfinishedShare() {
        // a student of this test's own, at 实验小学 四年级1班, with one personal-practice answer
        Store.User wu;
        synchronized (store()) {
            wu = store().addUser("13700000003", "123456", "吴敏", "0", 1201);
            Store.Question q = store().questions.values().iterator().next();
            // One correct TAILOR answer gives the student personal practice but no step-up
            // practice.
            store().record(wu, Store.TAILOR, 0, q, true, 10, "", System.currentTimeMillis());
        }
        RankMainAct rank = openRanking("语文");
        click(rank, R.id.rl_area);
        waitUntil("the area ranking", () -> rows(rank) != null && rows(rank).contains("吴敏 0"));
        clickRow((RecyclerView) rank.findViewById(R.id.rcv_rank), "吴敏");
        ScoreDetailActivity detail = next(ScoreDetailActivity.class);
        RecyclerView cards = (RecyclerView) detail.findViewById(R.id.rcv);
        waitUntil("the detail", () -> cards.getAdapter() != null);
        layOut(cards, 720, 20000);
        // The fourth card is the step-up pie.
        View stepUp = cards.getChildAt(3);
        assertEquals("步步提高完成率", ((TextView) stepUp.findViewById(R.id.sg_pie_title)).getText().toString());
        TextView share = (TextView) stepUp.findViewById(R.id.sg_pie_num);
        assertEquals("0%", share.getText().toString());
        View pie = stepUp.findViewById(R.id.pie_view);
        long t = SystemClock.uptimeMillis();
        float x = pie.getWidth() / 2f;
        // The touch point lies above the centre by a quarter of the smaller side, in the pie's
        // upper half.
        float y = pie.getHeight() / 2f - Math.min(pie.getWidth(), pie.getHeight()) / 4f;
        // A down and an up at the same point make a tap, after which the pie shows the other
        // share, 100%.
        pie.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        pie.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals("100%", share.getText().toString());
    }
}
