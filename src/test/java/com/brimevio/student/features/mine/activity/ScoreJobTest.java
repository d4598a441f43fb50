/*
 * Exercises the score screens against the shared Store: the class table and its sort headers, one
 * student's detail chart, uploading a score sheet with a picture, and reporting a classmate's
 * score. Most tests seed or read Store records directly, then drive the activities and compare
 * what the screens and the Store show. Helpers turn the table's adapter items into names, check
 * relative order and find a student's row view. The validation tests check that incomplete sheets
 * and reports are refused with a toast and that nothing is stored.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brimevio.student.AppTestBase;
import com.brimevio.student.R;
import com.brimevio.student.features.main.activity.MainActivity;
import com.brimevio.student.features.mine.model.UnitScoreBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import im.dacer.androidcharts.LineView;
import schoolserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The class score table, one student's analysis, score-sheet upload and reports. Writes as 王芳 (13800000002). */
public class ScoreJobTest extends AppTestBase {

    /**
     * Mobile of the student who uploads and reports; the table test signs in with 13800000000
     * instead.
     */
    private static final String WRITER = "13800000002";

    @Test
    public void scoreTableSortsAndOpensAStudentsAnalysis() {
        MainActivity main = home("13800000000");
        click(main, R.id.rb_main_mine);
        ScoreActivity score = open(main, R.id.btn_score, ScoreActivity.class);
        RecyclerView rows = table(score);
        // The header line reports the grade's top-100 ranking.
        assertTrue(text(score, R.id.tv_number).startsWith("年级段前100名排名 共有"));

        // The first tap sorts the midterm column ascending and a second tap reverses it.
        click(score, R.id.iv_zhong);
        waitUntil("the midterm ascending", () -> order(names(rows), "张小明", "王芳", "李华"));
        click(score, R.id.iv_zhong);
        waitUntil("the midterm descending", () -> order(names(rows), "李华", "王芳", "张小明"));

        studentRow(rows, "王芳").performClick();
        MyScoreDetailActivity detail = next(MyScoreDetailActivity.class);
        assertEquals("王芳成绩详情", text(detail, R.id.titleBar_title));
        LineView sheets = (LineView) find(detail, R.id.line_view_float_unitpoint);
        // three 语文 sheets (two units and the midterm): one 40dp slot each
        waitUntil("the unit chart", () -> slots(sheets) == 3);
    }

    /** After a sort each row shows its own student's 期中 and 期末: 王芳, who has no 期末, shows none. */
    @Test
    public void sortedRowsShowTheirOwnMidtermAndFinal() {
        // The sheet is added under the Store's lock, as the other seeding code does.
        synchronized (store()) {
            // 李华's 语文 final, the only final on record
            Store.ScoreSheet fin = new Store.ScoreSheet();
            fin.userId = store().userByMobile("13800000001").id;
            fin.subjectId = 1;
            fin.unitId = -2;
            fin.score = 91;
            store().scoreSheets.add(fin);
        }
        signIn(WRITER);
        ScoreActivity score = launch(ScoreActivity.class);
        RecyclerView rows = table(score);
        // 张小明, 李华, 王芳: 李华's row shows her 91, then takes 王芳 when the final sorts ascending
        layOut(rows, 600, 1200);
        click(score, R.id.iv_qimo);
        waitUntil("the final ascending", () -> order(names(rows), "张小明", "王芳", "李华"));
        View wang = studentRow(rows, "王芳");
        // The midterm field still shows this student's own 90 after the rows were reused.
        assertEquals("90", ((TextView) wang.findViewById(R.id.tv_miditem)).getText().toString());
        assertEquals("", ((TextView) wang.findViewById(R.id.tv_terminal)).getText().toString());
    }

    @Test
    public void uploadAScoreSheetWithItsPicture() throws IOException {
        Store.User wang = store().userByMobile(WRITER);
        MainActivity main = home(WRITER);
        click(main, R.id.rb_main_mine);
        UploadReportActivity upload = open(main, R.id.btn_upload, UploadReportActivity.class);
        // The tip dialog is a DialogFragment found by its tag, and closing it through its close
        // view frees the form.
        DialogFragment tip = (DialogFragment) upload.getSupportFragmentManager().findFragmentByTag("UpGradeDialog");
        tap(tip.getDialog().findViewById(R.id.tv_close));
        // The form preselects a subject once it has loaded, and the test waits for that before
        // switching to English.
        waitUntil("the current subject", () -> ((RadioButton) find(upload, R.id.rb_chainese)).isChecked());
        click(upload, R.id.rb_english);
        click(upload, R.id.rl_unit);
        pickInPopup("Module 2 Family");
        type(upload, R.id.et_score, "96");

        // A few bytes in the public Pictures directory give the picker a file to list; the parent
        // directory is created first in case it does not exist.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "sheet.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        click(upload, R.id.iv_camera);
        // pickPicture chooses the file in the selector, and the selector finishing means it handed
        // its choice back to the upload screen.
        assertTrue(pickPicture(upload, waitForStart(PictureSelectorActivity.class)).isFinishing());
        // the preview is requested once the picture is uploaded
        waitUntil("the picture upload", () -> find(upload, R.id.iv_img).getTag() != null);
        click(upload, R.id.btn_sumbit);
        waitUntil("the score upload", () -> "成绩上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The sheet is looked up by the user, subject 3 and unit 32, the ids this upload is
        // expected to carry.
        Store.ScoreSheet sheet = store().sheet(wang.id, 3, 32);
        assertEquals(96, sheet.score);
        // The sheet's url must name a file the Store received as an upload, which ties the score
        // to the picture.
        assertTrue(store().uploads.containsKey(sheet.url));
        // A fresh launch after a successful upload shows no tip dialog.
        assertNull(launch(UploadReportActivity.class).getSupportFragmentManager().findFragmentByTag("UpGradeDialog"));
    }

    @Test
    public void incompleteSheetsAreRefusedBeforeAnyCall() {
        signIn(WRITER);
        UploadReportActivity upload = launch(UploadReportActivity.class);
        waitUntil("the current subject", () -> ((RadioButton) find(upload, R.id.rb_chainese)).isChecked());
        int sheets = store().scoreSheets.size();
        // The fields are checked in order, name, then score, then picture, each with its own
        // toast; the sheet count at the end confirms that nothing was stored.
        click(upload, R.id.btn_sumbit);
        assertEquals("请选择成绩单名称", ShadowToast.getTextOfLatestToast());
        click(upload, R.id.rl_unit);
        pickInPopup("期末考试");
        click(upload, R.id.btn_sumbit);
        assertEquals("请输入成绩", ShadowToast.getTextOfLatestToast());
        type(upload, R.id.et_score, "80");
        click(upload, R.id.btn_sumbit);
        assertEquals("请上传成绩单图片", ShadowToast.getTextOfLatestToast());
        // changing the subject drops the sheet picked for the old one
        click(upload, R.id.rb_math);
        click(upload, R.id.btn_sumbit);
        assertEquals("请选择成绩单名称", ShadowToast.getTextOfLatestToast());
        assertEquals(sheets, store().scoreSheets.size());
    }

    @Test
    public void reportAClassmatesScoreFromTheMathTab() {
        Store.User wang = store().userByMobile(WRITER);
        signIn(WRITER);
        ScoreActivity score = launch(ScoreActivity.class);
        table(score);
        // Switching to the math tab sets the subject that the report intent carries, as the
        // "sunjectId" extra "2".
        click(score, R.id.rb_math);
        click(score, R.id.titleBar_title_right);
        Intent intent = waitForStart(ReportActivity.class);
        assertEquals("2", intent.getStringExtra("sunjectId"));

        ReportActivity report = launch(ReportActivity.class, intent);
        click(report, R.id.ll_select_student);
        pickInPopup("李华");
        click(report, R.id.rb_notrue);
        // The rb_notrue reason opens a unit popup, and the test picks the unit from it.
        pickInPopup("第一单元 混合运算");
        int count = store().reports.size();
        click(report, R.id.titleBar_title_right);
        waitUntil("the report", report::isFinishing);
        assertEquals("举报已提交，我们会尽快核实", ShadowToast.getTextOfLatestToast());
        // Reports are kept in insertion order, so the new one sits at the old size.
        Store.Report r = store().reports.get(count);
        assertEquals(wang.id, r.reporterId);
        assertEquals(store().userByMobile("13800000001").id, r.reportedId);
        // The reason and the unit arrive as strings, the ids the app sends for rb_notrue and for
        // the picked unit.
        assertEquals("1", r.type);
        assertEquals("21", r.unitId);
    }

    @Test
    public void incompleteReportsAreRefused() {
        signIn(WRITER);
        // Launched straight from an intent with subject "1", without going through the score
        // screen.
        ReportActivity report = launch(ReportActivity.class, new Intent(app(), ReportActivity.class).putExtra("sunjectId", "1"));
        int count = store().reports.size();
        // rb_other needs typed content, rb_notrue a unit and rb_nopeople a student; while these
        // are missing, each is refused with its own toast.
        click(report, R.id.rb_other);
        click(report, R.id.titleBar_title_right);
        assertEquals("请输入举报内容", ShadowToast.getTextOfLatestToast());
        click(report, R.id.rb_notrue);
        // The unit popup is left open but unanswered, so no unit is chosen.
        waitUntil("the unit list", () -> shadowOf(app()).getLatestPopupWindow() != null);
        click(report, R.id.titleBar_title_right);
        assertEquals("请选择举报的单元", ShadowToast.getTextOfLatestToast());
        // no classmate picked: the app asks for one and sends nothing
        click(report, R.id.rb_nopeople);
        click(report, R.id.titleBar_title_right);
        assertEquals("请选择举报的学生", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
        assertEquals(count, store().reports.size());
    }

    /** The first tab's table, once the subjects and its rows have arrived. */
    private static RecyclerView table(ScoreActivity score) {
        // The table exists only once the subjects arrive, so the wait checks both that it exists
        // and that its rows include a known student.
        waitUntil("the 语文 table", () -> score.findViewById(R.id.recycler) != null
                && names((RecyclerView) score.findViewById(R.id.recycler)).contains("王芳"));
        return (RecyclerView) score.findViewById(R.id.recycler);
    }

    private static List<String> names(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        // Each adapter item is a StudentsBean; the list keeps adapter order, which the sort checks
        // read.
        for (Object item : items(rows)) {
            names.add(((UnitScoreBean.DataBean.StudentsBean) item).getUsername());
        }
        return names;
    }

    /**
     * True when each expected name comes no later than the one after it. A name that is not listed
     * has index -1 and so counts as first: for names [A, B], expecting (X, A) passes, while (B, A)
     * fails because 1 > 0.
     */
    private static boolean order(List<String> names, String... expected) {
        for (int i = 1; i < expected.length; i++) {
            if (names.indexOf(expected[i - 1]) > names.indexOf(expected[i])) {
                return false;
            }
        }
        return true;
    }

    private static int slots(LineView chart) {
        // Measuring with UNSPECIFIED specs lets the chart take its full content width; dividing by
        // 40dp in pixels gives the slot count, e.g. 360 px at density 3.0 is 360 / 120 = 3.
        chart.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return Math.round(chart.getMeasuredWidth() / (40 * chart.getResources().getDisplayMetrics().density));
    }

    /** The row of the score table whose student has that name. */
    private static View studentRow(RecyclerView list, String name) {
        // The list is laid out first so its rows exist as children; each child is mapped back to
        // its adapter item by position, and the first with a matching username is returned.
        layOut(list, 600, 1200);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            Object item = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(list.getChildAdapterPosition(row));
            if (item != null && name.equals(((UnitScoreBean.DataBean.StudentsBean) item).getUsername())) {
                return row;
            }
        }
        throw new AssertionError(name + " is not listed");
    }
}
