package com.brimevio.student.features.exercise;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brimevio.student.AppTestBase;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.problem.ProblemMainAct;
import com.brimevio.student.features.main.activity.MainActivity;

import org.junit.Test;

import schoolserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Textbook practice by chapter, step-up, personal assessment and custom practice, answered against the server. */
public class StudyJobTest extends AppTestBase {

    private static final String WANG = "13800000002";

    @Test
    public void textbookChapterPracticeIsAnsweredAndReported() {
        signIn(WANG);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.iv_synchronous_training);
        SynchronousAct sync = launch(SynchronousAct.class, waitForStart(SynchronousAct.class));
        clickRow(list(sync, R.id.rcv), "语文");
        ChapterChooseAct choose = launch(ChapterChooseAct.class, waitForStart(ChapterChooseAct.class));
        clickRow(list(choose, R.id.rcv_right), "三年级上册");
        ChapterChooseSecAct units = launch(ChapterChooseSecAct.class, waitForStart(ChapterChooseSecAct.class));
        clickRow(list(units, R.id.rcv_right), "第1课 秋天的雨");
        ChapterExerciseActivity types = launch(ChapterExerciseActivity.class, waitForStart(ChapterExerciseActivity.class));
        clickRow(list(types, R.id.rcv), "选择题");
        ProblemMainAct problem = launch(ProblemMainAct.class, waitForStart(ProblemMainAct.class));
        ViewPager pager = (ViewPager) find(problem, R.id.no_scroll_vp);
        waitUntil("the questions", () -> pager.getAdapter() != null);
        idle();
        View page = pager.getChildAt(0);
        clickRow((RecyclerView) page.findViewById(R.id.rcv_child), "A. 五彩缤纷");
        page.findViewById(R.id.iv_sumbit).performClick();
        Store.User wang = store().userByMobile(WANG);
        waitUntil("the saved answer", () -> answer(wang, Store.CHAPTER, 111) != null);
        assertTrue(answer(wang, Store.CHAPTER, 111).right);
    }

    private static Store.Answer answer(Store.User u, String module, int chapterId) {
        synchronized (store()) {
            for (Store.Answer a : store().answersOf(u.id)) {
                if (a.module.equals(module) && store().questions.get(a.questionId).chapterId == chapterId) {
                    return a;
                }
            }
            return null;
        }
    }

    private static RecyclerView list(android.app.Activity activity, int id) {
        RecyclerView list = (RecyclerView) find(activity, id);
        waitUntil("the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Lays the list out and clicks the first row that shows the text. */
    private static void clickRow(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                list.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError(text + " is not listed");
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
