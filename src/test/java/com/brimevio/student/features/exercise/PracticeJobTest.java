package com.brimevio.student.features.exercise;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brimevio.student.AppTestBase;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.problem.ProblemMainAct;
import com.brimevio.student.features.exercise.problem.fillblanks.FillBlankFragment;
import com.brimevio.student.features.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import schoolserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Assigned practice, answering, results and practice history, from the home tab against the server replacement. */
public class PracticeJobTest extends AppTestBase {

    /** 李华 (a classmate) answers; 13800000000 stays for reads. */
    private static final String WRITER = "13800000001";

    private static <T extends Activity> T next(Class<T> cls) {
        return launch(cls, waitForStart(cls));
    }

    private static MainActivity home(String mobile) {
        signIn(mobile);
        return launch(MainActivity.class, new Intent(app(), MainActivity.class));
    }

    /** Lays the view out and taps the row of the RecyclerView that shows that text. */
    private static void tapRow(View root, int listId, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 4000);
        RecyclerView rows = (RecyclerView) root.findViewById(listId);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (holds(rows.getChildAt(i), text)) {
                rows.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError(text + " is not listed");
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().contains(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static int rows(Activity a, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) find(a, listId)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static View page(ProblemMainAct act, int index) {
        int n = 0;
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f instanceof FillBlankFragment && n++ == index) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + index);
    }

    private static int answered(int practiceId) {
        synchronized (store()) {
            int n = 0;
            for (Store.Answer a : store().answersOf(store().userByMobile(WRITER).id)) {
                n += a.practiceId == practiceId ? 1 : 0;
            }
            return n;
        }
    }

    @Test
    public void answerAnAssignedPracticeAndSeeTheResult() {
        MainActivity main = home(WRITER);
        click(main, R.id.iv_start_pracitce);
        ExerciseContentAct list = next(ExerciseContentAct.class);
        waitUntil("the practices", () -> rows(list, R.id.rcv) == 3);
        tapRow(list.getWindow().getDecorView(), R.id.rcv, "数学练习");
        StartExerciseAct start = next(StartExerciseAct.class);
        waitUntil("the types", () -> rows(start, R.id.rcv) == 2);
        tapRow(start.getWindow().getDecorView(), R.id.rcv, "选择题");
        ProblemMainAct problems = next(ProblemMainAct.class);
        waitUntil("the questions", () -> problems.getTotal() == 2);
        idle();
        View first = page(problems, 0);
        tapRow(first, R.id.rcv_options, "B. 55");
        first.findViewById(R.id.iv_sumbit).performClick();
        waitUntil("the first answer", () -> answered(3) == 1);
        assertEquals("回答正确，已提交", ShadowToast.getTextOfLatestToast());
        first.findViewById(R.id.iv_next).performClick();
        idle();
        View second = page(problems, 1);
        tapRow(second, R.id.rcv_options, "A. 12");
        second.findViewById(R.id.iv_sumbit).performClick();
        waitUntil("the second answer", () -> answered(3) == 2);
        second.findViewById(R.id.iv_next).performClick();
        FinishTestAct result = next(FinishTestAct.class);
        waitUntil("the result", () -> rows(result, R.id.rcv) == 2);
        assertEquals("正确率50%", text(result, R.id.sg_correct));
    }
}
