package com.brimevio.student.features.rank;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brimevio.student.AppTestBase;
import com.brimevio.student.R;
import com.brimevio.student.features.main.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Rankings: the rank tab, a subject's ranking with its filters and popups, a student's score detail. */
public class RankJobTest extends AppTestBase {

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

    @Test
    public void rankTabToSubjectRankingToScoreDetail() {
        signIn("13800000000");
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.rb_main_rank);
        RecyclerView subjects = (RecyclerView) main.findViewById(R.id.rcv);
        waitUntil("the subjects", () -> subjects.getAdapter().getItemCount() == 3);
        clickRow(subjects, "数学");
        RankMainAct rank = launch(RankMainAct.class, waitForStart(RankMainAct.class));
        RecyclerView rows = (RecyclerView) rank.findViewById(R.id.rcv_rank);
        waitUntil("the ranking", () -> rows.getAdapter().getItemCount() > 0);
        click(rank, R.id.tab_chapter);
        pickInPopup("第一单元 混合运算");
        waitUntil("the ranking", () -> text(rank, R.id.sg_timetitle).startsWith("第一单元"));
        clickRow(rows, "张小明");
        ScoreDetailActivity detail = launch(ScoreDetailActivity.class, waitForStart(ScoreDetailActivity.class));
        RecyclerView cards = (RecyclerView) detail.findViewById(R.id.rcv);
        waitUntil("the detail", () -> cards.getAdapter() != null);
        clickRow(cards, "张小明");
    }
}
