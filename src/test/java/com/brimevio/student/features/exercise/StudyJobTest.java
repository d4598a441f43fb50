package com.brimevio.student.features.exercise;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brimevio.student.AppTestBase;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.problem.ProblemMainAct;
import com.brimevio.student.features.exercise.problem.read.ReadcompreAct;
import com.brimevio.student.features.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import schoolserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Textbook practice by chapter, step-up, personal assessment and custom practice, from the home tab to the
 * answers the server holds. Writes as 王芳 (13800000002), each test in its own module or chapter; reads as 张小明.
 */
public class StudyJobTest extends AppTestBase {

    private static final String WANG = "13800000002";

    @Test
    public void textbookChapterPracticeIsAnsweredAndReported() {
        MainActivity main = home(WANG);
        SynchronousAct sync = open(main, R.id.iv_synchronous_training, SynchronousAct.class);
        clickRow(list(sync, R.id.rcv), "语文");
        clickRow(list(next(ChapterChooseAct.class), R.id.rcv_right), "三年级上册");
        clickRow(list(next(ChapterChooseSecAct.class), R.id.rcv_right), "第1课 秋天的雨");
        ChapterExerciseActivity types = next(ChapterExerciseActivity.class);
        clickRow(list(types, R.id.rcv), "选择题");
        View page = submitFirst("A. 五彩缤纷", Store.CHAPTER, 111);
        assertTrue(answer(Store.CHAPTER, 111).right);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_right).getVisibility());
        FinishTestAct finish = fullMarks(page);
        assertEquals(1, list(finish, R.id.rcv).getAdapter().getItemCount());
        // back on the chapter: the answered type is done and opens its report; the others are still open
        types.onResume();
        waitUntil("the chapter's status", () -> shows(screen(types), "已完成"));
        assertEquals("未完成", text(types, R.id.pb_show_tv));
        clickRow(list(types, R.id.rcv), "选择题");
        waitForStart(FinishTestAct.class);
    }

    /** Reading in textbook practice: both sub-questions are sent, graded and reported. */
    @Test
    public void chapterReadingAnswerIsSavedAndReported() {
        signIn(WANG);
        openLesson("1", "语文", "第二单元 童话", "第3课 去年的树", "阅读理解");
        ReadcompreAct read = next(ReadcompreAct.class);
        ViewPager pager = (ViewPager) find(read, R.id.vp);
        waitUntil("the sub-questions", () -> pager.getChildCount() == 2);
        clickRow((RecyclerView) pager.getChildAt(0).findViewById(R.id.rcv_options), "B. 南方");
        RecyclerView blank = (RecyclerView) pager.getChildAt(1).findViewById(R.id.rcv_options);
        layOut(blank);
        ((TextView) blank.getChildAt(0).findViewById(R.id.et_content)).setText("朋友");
        click(read, R.id.iv_sumbit);
        waitUntil("the saved answer", () -> answer(Store.CHAPTER, 121) != null);
        assertTrue(answer(Store.CHAPTER, 121).right);
        waitForStart(FinishTestAct.class);
        assertTrue(read.isFinishing());
    }

    /** Step-up: two right step answers are on record, the third (given here) earns the second star. */
    @Test
    public void stepUpPracticeRaisesTheStarLevel() {
        Store.User wang = store().userByMobile(WANG);
        synchronized (store()) {
            for (Store.Question q : store().questionsOfChapter(112)) {
                store().record(wang, Store.STEPS, 0, q, true, 30, "", System.currentTimeMillis());
            }
        }
        MainActivity main = home(WANG);
        StepUpActivity step = open(main, R.id.iv_promotion, StepUpActivity.class);
        waitUntil("one star", () -> find(step, R.id.iv_star1).isShown());
        assertFalse(find(step, R.id.iv_star2).isShown());
        StepUpStarAct star = open(step, R.id.rl_up, StepUpStarAct.class);
        assertEquals(1, list(star, R.id.rcv_star).getAdapter().getItemCount());
        clickRow(list(open(star, R.id.rl_now_level, ChapterChooseAct.class), R.id.rcv_right), "第1课 秋天的雨");
        clickRow(list(next(StepExerciseActivity.class), R.id.rcv), "选择题");
        fullMarks(submitFirst("A. 五彩缤纷", Store.STEPS, 111));
        StepUpActivity again = open(main, R.id.iv_promotion, StepUpActivity.class);
        waitUntil("two stars", () -> find(again, R.id.iv_star2).isShown());
        assertFalse(find(again, R.id.iv_star3).isShown());
    }

    @Test
    public void assessmentOfAUnitIsPickedFromStepUp() {
        signIn("13800000000");
        StepUpActivity step = launch(StepUpActivity.class);
        list(step, R.id.rcv);
        click(step, R.id.ll_assess);
        waitUntil("the unit menu", () -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "第二单元 童话"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "第二单元 童话");
        PersonAssessmentAct assess = next(PersonAssessmentAct.class);
        waitUntil("the assessment", () -> text(assess, R.id.tv_unit_star_num).length() > 0);
        int sum = 0;
        int count = 0;
        synchronized (store()) {
            for (Store.ScoreSheet s : store().scoreSheets) {
                if (s.userId == store().userByMobile("13800000000").id && s.subjectId == 1) {
                    sum += s.score;
                    count++;
                }
            }
        }
        assertEquals((sum / count) + "分", text(assess, R.id.pb_show_tv));
        assertEquals(count, ((RecyclerView) find(assess, R.id.rcv_chapter)).getAdapter().getItemCount());
        assertTrue(find(assess, R.id.ll_unit_comment).getVisibility() == View.VISIBLE);
    }

    /** Custom practice: a wrong answer makes its chapter weak; the weak list's drop-down picks which class opens. */
    @Test
    public void customPracticeWrongAnswerJoinsTheWeakList() {
        signIn(WANG);
        StepUpActivity step = launch(StepUpActivity.class);
        list(step, R.id.rcv);
        CustomizeAct custom = open(step, R.id.rl_custom, CustomizeAct.class);
        waitUntil("the weak list", () -> shows(screen(custom), "第1课 秋天的雨"));
        click(custom, R.id.tab_cicle);
        clickRow(list(custom, R.id.rcv_right), "一般");
        clickRow(list(next(CustomExerciseActivity.class), R.id.rcv), "选择题");
        View page = submitFirst("B. 童话", Store.TAILOR, 112);
        assertFalse(answer(Store.TAILOR, 112).right);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_error).getVisibility());
        RecyclerView weak = list(open(step, R.id.rl_custom, CustomizeAct.class), R.id.rcv_weak);
        layOut(weak);
        tap(weak.getChildAt(0).findViewById(R.id.ll_dropdaown));
        pickInPopup("第2课 听听，秋的声音");
        clickRow(weak, "第2课 听听，秋的声音");
        assertEquals("112", waitForStart(CustomExerciseActivity.class).getStringExtra("unit_classes_id"));
    }

    /**
     * "N人使用" counts students: 王芳, on record in step-up, answers a question of 数学 看一看 (which no other test
     * answers) in textbook practice too and is one.
     */
    @Test
    public void aQuestionAnsweredInTwoModesCountsItsStudentOnce() {
        synchronized (store()) {
            Store.Question q = store().questionsOfChapter(221).get(0);
            store().record(store().userByMobile(WANG), Store.STEPS, 0, q, true, 30, "A. 长方形",
                    System.currentTimeMillis());
        }
        signIn(WANG);
        openLesson("2", "数学", "第二单元 观察物体", "看一看", "选择题");
        submitFirst("A. 长方形", Store.CHAPTER, 221);
        signIn("13800000000");
        openLesson("2", "数学", "第二单元 观察物体", "看一看", "选择题");
        TextView message = (TextView) firstQuestion().findViewById(R.id.tv_message);
        assertEquals("1人使用，正确率100%，1星级难度", message.getText().toString());
    }

    /** Opens that type of questions of a lesson in textbook practice (grade 3; textbook and level ids = subject id). */
    private static void openLesson(String subjectId, String subjectName, String unit, String lesson, String type) {
        ChapterChooseSecAct units = launch(ChapterChooseSecAct.class, new android.content.Intent(app(), ChapterChooseSecAct.class)
                .putExtra("subjectId", subjectId).putExtra("textbook_id", subjectId).putExtra("textbook_level_id", subjectId)
                .putExtra("grade_id", "3").putExtra("subjectName", subjectName));
        clickRow(list(units, R.id.rcv_left), unit);
        waitUntil("the unit's classes", () -> shows(screen(units), lesson));
        clickRow(list(units, R.id.rcv_right), lesson);
        clickRow(list(next(ChapterExerciseActivity.class), R.id.rcv), type);
    }

    /** The page of the first question of the problem screen that opens, once its questions have arrived. */
    private static View firstQuestion() {
        ViewPager pager = (ViewPager) find(next(ProblemMainAct.class), R.id.no_scroll_vp);
        waitUntil("the questions", () -> pager.getAdapter() != null && pager.getChildCount() > 0);
        return pager.getChildAt(0);
    }

    /** Taps the option on the first question of the problem screen that opens, submits it and waits for the answer. */
    private static View submitFirst(String option, String module, int chapterId) {
        View page = firstQuestion();
        clickRow((RecyclerView) page.findViewById(R.id.rcv_child), option);
        page.findViewById(R.id.iv_sumbit).performClick();
        waitUntil("the saved answer", () -> answer(module, chapterId) != null);
        return page;
    }

    /** Goes on from the answered page to the report, which gives full marks. */
    private static FinishTestAct fullMarks(View page) {
        page.findViewById(R.id.iv_next).performClick();
        FinishTestAct finish = next(FinishTestAct.class);
        waitUntil("the report", () -> text(finish, R.id.sg_correct).equals("正确率100%"));
        return finish;
    }

    /** 王芳's answer in a module to a question of the chapter, or null. */
    private static Store.Answer answer(String module, int chapterId) {
        synchronized (store()) {
            for (Store.Answer a : store().answersOf(store().userByMobile(WANG).id)) {
                if (a.module.equals(module) && store().questions.get(a.questionId).chapterId == chapterId) {
                    return a;
                }
            }
            return null;
        }
    }
}
