/*
 * Drives the practice screens under Robolectric and checks both what they show and the answers and
 * feedback recorded in the shared Store. A test reaches a screen from the home tab or by launching
 * an activity with an intent, and polls adapter counts with waitUntil until lists have loaded. It
 * then taps rows found by their text with tapRow and reads the Store while holding a lock on the
 * store instance. mathPractice returns the type list's intent instead of starting it, so a test
 * can launch that list again after finishing a type. Handwritten answers are simulated by
 * writeOnPad, which needs the pad to be shown first.
 */
package com.brimevio.student.features.exercise;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brimevio.student.AppTestBase;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.problem.ProblemMainAct;
import com.brimevio.student.features.exercise.problem.fillblanks.FillBlankFragment;
import com.brimevio.student.features.exercise.problem.read.ReadcompreAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import schoolserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Assigned practice, answering (choices, the handwriting panel, feedback), results and practice history, from the
 * home tab against the server replacement. 李华 (13800000001) answers: in practice 3 (数学), where he has no seeded
 * answers, and the reading question of practice 2, whose seeded answer the test takes back first. 13800000000 is
 * only read.
 */
public class PracticeJobTest extends AppTestBase {

    /**
     * Account of every test here that records answers; answerOf and the reading test look answers
     * up under this user's id.
     */
    private static final String WRITER = "13800000001";

    /** Lays the view out and taps the innermost list row (RecyclerView) under it that holds that text. */
    private static void tapRow(View root, String text) {
        // A RecyclerView creates its row views only when laid out, so without this there would be
        // no rows to search.
        layOut(root);
        if (!tapIn(root, text)) {
            throw new AssertionError(text + " is not listed");
        }
        // Lets the click's follow-up work run before the caller checks its effects.
        idle();
    }

    /**
     * Depth-first: a child's own subtree is searched before the child is matched as a row, so with
     * nested lists the innermost row holding the text is clicked, not the outer row that also
     * contains it. Only direct children of a RecyclerView count as rows, and a non-group view
     * never matches.
     */
    private static boolean tapIn(View view, String text) {
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (tapIn(child, text)) {
                return true;
            }
            if (view instanceof RecyclerView && holds(child, text)) {
                child.performClick();
                return true;
            }
        }
        return false;
    }

    private static int rows(Activity a, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) find(a, listId)).getAdapter();
        // A list with no adapter yet counts as 0 rows, so waitUntil keeps polling instead of
        // failing on null.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The texts of the view viewId in each row of the list. */
    private static List<String> column(Activity a, int listId, int viewId) {
        screen(a);
        RecyclerView list = (RecyclerView) find(a, listId);
        List<String> texts = new ArrayList<>();
        // Only attached row views are read, so the result lists the rows present in the layout,
        // not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(viewId)).getText().toString());
        }
        return texts;
    }

    private static View page(ProblemMainAct act, int index) {
        int n = 0;
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            // The && short-circuits, so n grows only on FillBlankFragment instances; index 1 is
            // the second such fragment in fragment-manager order.
            if (f instanceof FillBlankFragment && n++ == index) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + index);
    }

    /**
     * Writes on the handwriting pad as the host delivers it: the pad's surface is created, each character's strokes
     * (x, y pairs from the pad's top) come as touch events with a pen lift of 200 ms (real time, as the pad reads it)
     * between characters, and a second later the recognizer's candidates are listed. The surface then goes, which
     * ends the pad's thread.
     */
    private static void writeOnPad(ProblemMainAct act, int[][]... characters) {
        SurfaceView pad = (SurfaceView) find(act, R.id.surface);
        // The first callback on the fake holder stands in for the host, so surface creation and
        // destruction can be fired by hand.
        SurfaceHolder.Callback host = shadowOf(pad).getFakeSurfaceHolder().getCallbacks().iterator().next();
        host.surfaceCreated(pad.getHolder());
        int[] at = new int[2];
        // Only the y of each point is shifted by the pad's top on screen; x is passed as given.
        pad.getLocationOnScreen(at);
        for (int[][] character : characters) {
            for (int[] stroke : character) {
                for (int i = 0; i < stroke.length; i += 2) {
                    // Numbers are read in x, y pairs; the first pair of a stroke is ACTION_DOWN
                    // and the rest ACTION_MOVE, so a stroke of 8 numbers sends one down and three
                    // moves. No ACTION_UP is sent.
                    act.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN
                            : MotionEvent.ACTION_MOVE, stroke[i], at[1] + stroke[i + 1], 0));
                }
            }
            try {
                // The pause follows each character and is what separates characters, since no up
                // event is sent.
                Thread.sleep(200);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure rather than swallowed.
                throw new AssertionError(e);
            }
        }
        RecyclerView candidates = (RecyclerView) find(act, R.id.rcv_text);
        // Candidates are listed later, so the surface is destroyed only after at least one has
        // appeared.
        waitUntil("the candidates", () -> candidates.getAdapter().getItemCount() > 0);
        host.surfaceDestroyed(pad.getHolder());
    }

    /** Logs in as WRITER and taps 数学练习 (practice 3) in the assigned practices: the intent of its type list. */
    private static Intent mathPractice() {
        ExerciseContentAct list = open(home(WRITER), R.id.iv_start_pracitce, ExerciseContentAct.class);
        // Three practices are expected for this user; waiting for all three makes sure the target
        // row exists before tapRow would throw.
        waitUntil("the practices", () -> rows(list, R.id.rcv) == 3);
        tapRow(list.getWindow().getDecorView(), "数学练习");
        return waitForStart(StartExerciseAct.class);
    }

    /** Runs the type list and taps the row holding that text. */
    private static void openType(Intent types, String text) {
        StartExerciseAct start = launch(StartExerciseAct.class, types);
        // Practice 3 is expected to offer two question types, so two rows mean the list has
        // loaded.
        waitUntil("the types", () -> rows(start, R.id.rcv) == 2);
        tapRow(start.getWindow().getDecorView(), text);
    }

    /** The nth question of that type in practice 3. */
    private static Store.Question question(String typeId, int nth) {
        synchronized (store()) {
            for (Store.Question q : store().questionsOfPractice(store().practices.get(3))) {
                // nth counts down on each question of that type, so nth 1 returns the second one
                // in store order.
                if (q.typeId.equals(typeId) && nth-- == 0) {
                    return q;
                }
            }
        }
        throw new AssertionError("no question");
    }

    private static Store.Answer answerOf(Store.Question q) {
        synchronized (store()) {
            // Null until the app has sent the answer, which is why callers poll it inside
            // waitUntil.
            return store().answer(store().userByMobile(WRITER).id, Store.PRACTICE, 3, q.id);
        }
    }

    @Test
    public void answerAnAssignedPracticeAndSeeTheResult() {
        Intent types = mathPractice();
        openType(types, "选择题");
        ProblemMainAct problems = next(ProblemMainAct.class);
        waitUntil("the questions", () -> problems.getTotal() == 2);
        View first = page(problems, 0);
        tapRow(first, "B. 55");
        first.findViewById(R.id.iv_sumbit).performClick();
        // Checked in the store: the first choice question (type 4) must be graded right.
        waitUntil("the first answer", () -> answerOf(question("4", 0)) != null);
        assertTrue(answerOf(question("4", 0)).right);
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_right).getVisibility());
        first.findViewById(R.id.iv_next).performClick();
        idle();
        View second = page(problems, 1);
        tapRow(second, "A. 12");
        second.findViewById(R.id.iv_sumbit).performClick();
        waitUntil("the second answer", () -> answerOf(question("4", 1)) != null);
        assertFalse(answerOf(question("4", 1)).right);
        // The wrong-answer view shows the chosen option followed by a comma.
        assertEquals("A. 12,", ((TextView) second.findViewById(R.id.tv_error_myanswer)).getText().toString());
        second.findViewById(R.id.iv_next).performClick();
        FinishTestAct result = next(FinishTestAct.class);
        waitUntil("the result", () -> rows(result, R.id.rcv) == 2);
        // One right answer out of two gives 50%.
        assertEquals("正确率50%", text(result, R.id.sg_correct));
        tapRow(result.getWindow().getDecorView(), "第2题");
        SeeFinishActivity seen = next(SeeFinishActivity.class);
        waitUntil("the question", () -> !text(seen, R.id.myanswer).isEmpty());
        assertEquals("A. 12", text(seen, R.id.myanswer));
        // The right answer is shown followed by two newlines.
        assertEquals("C. 17\n\n", text(seen, R.id.ightanswer));

        // the finished type now opens its result instead of the questions
        openType(types, "已完成");
        // Reusing the same intent shows the finished type now leads to the result screen.
        waitForStart(FinishTestAct.class);
    }

    @Test
    public void theHistoryOpensTheResultOfAFinishedPractice() {
        RecordExerciseAct records = open(home(WRITER), R.id.iv_practice_record, RecordExerciseAct.class);
        waitUntil("the records", () -> rows(records, R.id.rcv_record) >= 3);
        // The row is found by a unit name read from the store, so the test follows the seeded
        // data.
        tapRow(records.getWindow().getDecorView(), store().units.get(11).name);
        RecordContentActivity types = next(RecordContentActivity.class);
        assertEquals("已完成", text(types, R.id.tv_type));
        // This record's practice lists three types, unlike the two of practice 3.
        waitUntil("the types", () -> rows(types, R.id.rcv) == 3);
        tapRow(types.getWindow().getDecorView(), "选择题");
        FinishTestAct result = next(FinishTestAct.class);
        waitUntil("the result", () -> rows(result, R.id.rcv) == 2);
        assertEquals("正确率100%", text(result, R.id.sg_correct));
    }

    /** completion_rate is a plain integer: 0 reads 未开始 and 100 已完成 (the list used to match "0%"/"100%"). */
    @Test
    public void practiceLabelsFollowTheCompletionRate() {
        signIn("13800000000");
        ExerciseContentAct untouched = launch(ExerciseContentAct.class);
        waitUntil("the practices", () -> rows(untouched, R.id.rcv) == 3);
        // An account with no answers reads 未开始 on each of the three practices.
        assertEquals(Arrays.asList("未开始", "未开始", "未开始"), column(untouched, R.id.rcv, R.id.tv_type));
        signIn(WRITER);
        ExerciseContentAct done = launch(ExerciseContentAct.class);
        waitUntil("the practices", () -> rows(done, R.id.rcv) == 3);
        List<String> labels = column(done, R.id.rcv, R.id.tv_type);
        assertEquals("已完成", labels.get(0));
        assertEquals("已完成", labels.get(2));
    }

    /** Blanks are filled by handwriting; submit waits for them; a half-done type resumes and reports its question. */
    @Test
    public void blanksAreFilledByHandwritingAndAHalfDoneTypeResumes() {
        openType(mathPractice(), "填空题");
        Intent intent = waitForStart(ProblemMainAct.class);
        ProblemMainAct problems = launch(ProblemMainAct.class, intent);
        waitUntil("the questions", () -> problems.getTotal() == 2);
        View first = page(problems, 0);
        // With the blank still empty, submitting only gives the unfinished-questions toast.
        first.findViewById(R.id.iv_sumbit).performClick();
        assertEquals("您还有题目未做完", ShadowToast.getTextOfLatestToast());
        tapRow(first, "请输入答案_");
        assertTrue(problems.isShowHand());
        // Two characters: the first is one stroke, the second two strokes; writeOnPad pauses after
        // each.
        writeOnPad(problems, new int[][]{{100, 20, 102, 80, 104, 140, 105, 200}},
                new int[][]{{260, 20, 220, 20, 180, 22}, {176, 60, 172, 100, 200, 92, 235, 100, 255, 125, 258, 160,
                        240, 188, 205, 198, 175, 188}});
        View panel = find(problems, R.id.ll_hand);
        // The candidate is tapped twice and cleared twice, and the input is then expected to read
        // 15.
        tapRow(panel, "15");
        tapRow(panel, "15");
        click(problems, R.id.iv_clean);
        click(problems, R.id.iv_clean);
        assertEquals("15", text(problems, R.id.tv_my_input));
        // Tapping the input closes the handwriting panel.
        click(problems, R.id.tv_my_input);
        assertFalse(problems.isShowHand());
        first.findViewById(R.id.iv_sumbit).performClick();
        waitUntil("the answer", () -> answerOf(question("2", 0)) != null);
        assertTrue(answerOf(question("2", 0)).right);

        // Relaunching with the same intent resumes at the unanswered question: the title reads 2/2
        // and page 0 is now the second fill-blank question.
        ProblemMainAct again = launch(ProblemMainAct.class, intent);
        waitUntil("the questions", () -> again.getTotal() == 2);
        assertEquals("填空题2/2", text(again, R.id.titleBar_title));
        click(again, R.id.titleBar_title_right);
        // The feedback menu opens as the app's latest popup window.
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.iv_answer).performClick();
        waitUntil("the feedback", () -> "反馈成功，感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (store()) {
            // The newest feedback entry must name the second fill-blank question with feedback
            // value 2.
            Map<String, Object> last = store().feedbacks.get(store().feedbacks.size() - 1);
            assertEquals(question("2", 1).id, last.get("question_id"));
            assertEquals("2", last.get("feedback"));
        }
        View second = page(again, 0);
        tapRow(second, "请输入答案_");
        writeOnPad(again, new int[][]{{185, 45, 150, 20, 112, 48, 148, 82, 186, 52, 188, 120, 190, 200}},
                new int[][]{{100, 20, 101, 110, 100, 200}});
        tapRow(find(again, R.id.ll_hand), "91");
        click(again, R.id.tv_my_input);
        second.findViewById(R.id.iv_sumbit).performClick();
        waitUntil("the answer", () -> answerOf(question("2", 1)) != null);
        second.findViewById(R.id.iv_next).performClick();
        FinishTestAct result = next(FinishTestAct.class);
        waitUntil("the result", () -> rows(result, R.id.rcv) == 2);
        // Both blanks answered right gives 100%.
        assertEquals("正确率100%", text(result, R.id.sg_correct));
    }

    /** A reading question opens its own screen from the practice; its parts are sent and graded as one answer. */
    @Test
    public void aReadingQuestionIsAnsweredPartByPart() {
        signIn(WRITER);
        Store.Question reading = null;
        synchronized (store()) {
            // take back 李华's seeded answer to the reading question of practice 2 (语文), so that it is open again
            for (Store.Question q : store().questionsOfPractice(store().practices.get(2))) {
                // Keeps the last type 5 question of practice 2 in store order.
                reading = "5".equals(q.typeId) ? q : reading;
            }
            // The question's counts are undone with the answer: useCount drops only if an answer
            // existed, rightCount only if it was also right.
            Store.Answer old = store().answers.remove(
                    Store.answerKey(store().userByMobile(WRITER).id, Store.PRACTICE, 2, reading.id));
            reading.useCount -= old == null ? 0 : 1;
            reading.rightCount -= old != null && old.right ? 1 : 0;
        }
        // The type list is started directly with practice 2's extras, not through the practice
        // list.
        Intent intent = new Intent(app(), StartExerciseAct.class).putExtra("practice_id", "2")
                .putExtra("subject_id", "1").putExtra("avg_completion_rate", "80");
        StartExerciseAct start = launch(StartExerciseAct.class, intent);
        waitUntil("the types", () -> rows(start, R.id.rcv) == 3);
        tapRow(start.getWindow().getDecorView(), "阅读理解");
        ReadcompreAct read = next(ReadcompreAct.class);
        // Two fragments, one per part of the reading question.
        waitUntil("the parts", () -> read.getSupportFragmentManager().getFragments().size() == 2);
        List<Fragment> parts = read.getSupportFragmentManager().getFragments();
        tapRow(parts.get(0).getView(), "B. 南方");
        ((TextView) parts.get(1).getView().findViewById(R.id.et_content)).setText("朋友");
        click(read, R.id.iv_sumbit);
        waitForStart(FinishTestAct.class);
        Store.Question q = reading;
        synchronized (store()) {
            Store.Answer a = store().answer(store().userByMobile(WRITER).id, Store.PRACTICE, 2, q.id);
            assertTrue(a.right);
            // The parts are stored as one answer, joined with a comma in order.
            assertEquals("B. 南方,朋友", a.userAnswer);
        }
    }
}
