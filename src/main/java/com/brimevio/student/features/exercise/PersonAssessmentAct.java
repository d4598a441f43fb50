/*
 * Shows a student's assessment for one subject and unit: two wave gauges, two lists, three line
 * charts and two star rows. Launch passes the subject and unit ids as intent extras. initView
 * reads them back, adjusts the top spacer for the status bar and creates the two list adapters in
 * initList. getData then requests the assessment, and its success callback feeds every widget from
 * the returned bean. That callback depends on initView having already set subjectId, unit_id,
 * mAdapter and mExerciseAdapter, and on the fields bound by PersonAssessmentAct$$ViewBinder.
 */
package com.brimevio.student.features.exercise;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.exercise.adapter.AssessExerciseAdapter;
import com.brimevio.student.features.exercise.adapter.AssessTopChapterAdapter;
import com.brimevio.student.features.exercise.adapter.StepStarAdapter;
import com.brimevio.student.features.exercise.bean.PersonAssBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.utils.TimeUtil;
import com.brimevio.student.widget.SGTextView;
import com.brimevio.student.widget.WaveView;
import com.jaeger.library.StatusBarUtil;

import im.dacer.androidcharts.LineView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class PersonAssessmentAct extends BaseActivity {

    /**
     * Spacer at the top whose top margin initView sets to the status bar height; its layout params
     * must be LinearLayout.LayoutParams.
     */
    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.titleBar_btn_right)
    ImageView titleBarBtnRight;
    @Bind(R.id.titleBar_title_right)
    SGTextView titleBarTitleRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.rcv_chapter)
    RecyclerView rcvChapter;
    @Bind(R.id.line_view_float)
    LineView lineViewFloat;
    @Bind(R.id.horizontalScrollViewFloat)
    HorizontalScrollView horizontalScrollViewFloat;
    @Bind(R.id.waveView)
    WaveView waveView;
    @Bind(R.id.pb_show_tv)
    SGTextView pbShowTv;
    @Bind(R.id.rl_wave)
    RelativeLayout rlWave;
    @Bind(R.id.ll_danyuan)
    LinearLayout llDanyuan;
    @Bind(R.id.rcv_chapter_exercise)
    RecyclerView rcvChapterExercise;
    @Bind(R.id.line_view_float2)
    LineView lineViewFloat2;
    @Bind(R.id.horizontalScrollViewFloat2)
    HorizontalScrollView horizontalScrollViewFloat2;
    @Bind(R.id.waveView2)
    WaveView waveView2;
    @Bind(R.id.pb_show_tv2)
    SGTextView pbShowTv2;
    @Bind(R.id.rl_wave2)
    RelativeLayout rlWave2;
    @Bind(R.id.line_view_float3)
    LineView lineViewFloat3;
    @Bind(R.id.horizontalScrollViewFloat3)
    HorizontalScrollView horizontalScrollViewFloat3;
    @Bind(R.id.titleBar_btn_search)
    ImageView titleBarBtnSearch;
    @Bind(R.id.titleBar_title_left)
    SGTextView titleBarTitleLeft;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.tv_unit_comment)
    TextView tvUnitComment;
    @Bind(R.id.ll_unit_comment)
    LinearLayout llUnitComment;
    @Bind(R.id.tv_unit_star_num)
    TextView tvUnitStarNum;
    @Bind(R.id.ll_unit_total)
    LinearLayout llUnitTotal;
    @Bind(R.id.tv_exercise_comment)
    TextView tvExerciseComment;
    @Bind(R.id.ll_exercise_comment)
    LinearLayout llExerciseComment;
    @Bind(R.id.tv_exercise_star_num)
    TextView tvExerciseStarNum;
    @Bind(R.id.ll_exxercise_total)
    LinearLayout llExxerciseTotal;
    @Bind(R.id.rcv_unit_star)
    RecyclerView rcvUnitStar;
    @Bind(R.id.rcv_exercise_star)
    RecyclerView rcvExerciseStar;
    /**
     * Read from the intent in initView and passed unchanged to getAssessment. It is null when the
     * activity is started without that extra.
     */
    private String subjectId;
    private String unit_id;
    /**
     * Both adapters are created once in initList and afterwards only receive new data in getData's
     * callback.
     */
    private AssessTopChapterAdapter mAdapter;
    private AssessExerciseAdapter mExerciseAdapter;

    /**
     * The extra keys here must match the ones initView reads back, "subjectId" and "unit_id".
     */
    public static void Launch(Context context, String subjectId, String unit_id) {
        Intent intent = new Intent(context, PersonAssessmentAct.class);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("unit_id", unit_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_person_assessment;
    }

    /**
     * Requests the assessment for subjectId and unit_id. Every widget update happens inside
     * onSuccess, so nothing but the title is filled before a successful response.
     */
    @Override
    protected void getData() {
        OkgoNetwork
                .getStatic(this)
                .getAssessment(subjectId, unit_id, new BeanCallback<PersonAssBean>(this, PersonAssBean.class, true) {
                    @Override
                    public void onSuccess(PersonAssBean bean, String msg) {
                        // Everything below sits in one try. Any exception, such as a null data
                        // object or a null list in the bean, stops the remaining steps at that
                        // point and is only printed, leaving the widgets after it unfilled.
                        try {
                            PersonAssBean.DataBean data = bean.getData();
                            int avg_percent = data.getAvg_percent();
                            int avg_score = data.getAvg_score();
                            String comment_score = data.getComment_score();
                            int level_percent = data.getLevel_percent();
                            int level_score = data.getLevel_score();
                            final String practice_comment = data.getPractice_comment();
                            List<PersonAssBean.DataBean.APercentBean> a_percent = data.getAPercent();
                            List<PersonAssBean.DataBean.AUnitBean> a_unit = data.getAUnit();

                            // The adapters get the raw lists first; randomSet then draws the same
                            // lists as charts, so lists and charts show the same entries in the
                            // same order.
                            mAdapter.setNewData(a_unit);
                            mExerciseAdapter.setNewData(a_percent);
                            // avg_score goes to the first gauge and is shown as a score;
                            // avg_percent goes to the second and is shown as a percentage.
                            initWave(avg_score, avg_percent);
                            randomSet(a_unit, a_percent);
                            // An empty or null comment hides its whole block instead of showing
                            // empty text. Otherwise the block is set visible explicitly, so a
                            // block hidden earlier shows again.
                            if (TextUtils.isEmpty(comment_score))
                                llUnitComment.setVisibility(View.GONE);
                            else {
                                llUnitComment.setVisibility(View.VISIBLE);
                                tvUnitComment.setText(comment_score);
                            }
                            if (TextUtils.isEmpty(practice_comment))
                                llExerciseComment.setVisibility(View.GONE);
                            else {
                                llExerciseComment.setVisibility(View.VISIBLE);
                                tvExerciseComment.setText(practice_comment);
                            }
                            // Star counts are shown as text with the suffix 颗星; for example,
                            // level_score 3 gives "3颗星".
                            tvUnitStarNum.setText(level_score + "颗星");
                            tvExerciseStarNum.setText(level_percent + "颗星");

                            // One empty string is added per star, because the list only supplies
                            // an item count to StepStarAdapter. level_score 3 yields three entries
                            // and three stars, while 0 or a negative value leaves the list empty
                            // and the row blank.
                            List<String> ss = new ArrayList<>();
                            for (int i = 0; i < Integer.valueOf(level_score); i++) {
                                ss.add("");
                            }
                            // A new adapter is built and attached on each successful response
                            // instead of reusing one.
                            StepStarAdapter stepStarAdapter = new StepStarAdapter();
                            stepStarAdapter.setNewData(ss);
                            RecycleViewUtil.setStaggeredRecycleView(PersonAssessmentAct.this, rcvUnitStar, 1, stepStarAdapter);

                            // Same pattern for the practice row, sized by level_percent.
                            List<String> spstar = new ArrayList<>();
                            for (int i = 0; i < Integer.valueOf(level_percent); i++) {
                                spstar.add("");
                            }
                            StepStarAdapter stepStarAdapter2 = new StepStarAdapter();
                            stepStarAdapter2.setNewData(spstar);
                            RecycleViewUtil.setStaggeredRecycleView(PersonAssessmentAct.this, rcvExerciseStar, 1, stepStarAdapter2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

    @Override
    protected void initView() {
        // Runs only on versions above KITKAT (API 19). The status bar is made translucent so
        // content draws under it, and then the spacer view is pushed down by the status bar height
        // to keep the title bar clear of it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            //如果是Fragment里面的View，那么传前Activity的View和透明级别系数
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            // The cast requires the spacer's parent to be a LinearLayout; any other parent makes
            // it throw ClassCastException.
            LinearLayout.LayoutParams relativeLayout = (LinearLayout.LayoutParams) view.getLayoutParams();//把view的布局转换成LinearLayout.LayoutParams

            //设置view的上边距为状态栏高度
            relativeLayout.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(relativeLayout);
        }
        titleBarTitle.setText("个人评估");
        Intent intent = getIntent();
        // These two values must be set before getData's request, which passes them on.
        subjectId = intent.getStringExtra("subjectId");
        unit_id = intent.getStringExtra("unit_id");

        // Adapters are created here so that getData's callback finds them non-null.
        initList();
    }

    /**
     * Fills both wave gauges. Each listener receives the wave's current progress and total. The
     * first ignores them and always writes avg_score followed by 分, while the second shows
     * progress as a share of total. For example, progress 45 of total 100 gives 45.0, shown as
     * "45%". The float cast makes the division fractional, whereas long division 45/100 would give
     * 0.
     */
    private void initWave(final int avg_score, final int avg_percent) {
        // Default-locale NumberFormat, captured by the second listener. It keeps up to three
        // fraction digits, so progress 1 of total 3 is shown as "33.333%".
        final NumberFormat nf = NumberFormat.getInstance();
        waveView.setWaveColor(ContextCompat.getColor(PersonAssessmentAct.this, R.color.wave_progress));
        waveView.setProgress(avg_score);
        waveView.setSpeed(WaveView.SPEED_FAST);
        waveView.setProgressListener(new WaveView.waveProgressListener() {
            @Override
            public void onPorgress(boolean isComplete, long progress, long total) {
                pbShowTv.setText(avg_score + "分");

            }
        });
        waveView2.setWaveColor(ContextCompat.getColor(PersonAssessmentAct.this, R.color.wave_progress));
        waveView2.setProgress(avg_percent);
        waveView2.setSpeed(WaveView.SPEED_NORMAL);
        waveView2.setProgressListener(new WaveView.waveProgressListener() {
            @Override
            public void onPorgress(boolean isComplete, long progress, long total) {
                pbShowTv2.setText(nf.format((float) progress / total * 100) + "%");

            }
        });
    }

    /**
     * Fills the three line charts. The first two are only updated when their list is non-empty, so
     * an empty list leaves that chart as it was. The third is always set and combines both series.
     */
    private void randomSet(List<PersonAssBean.DataBean.AUnitBean> aUnit, List<PersonAssBean.DataBean.APercentBean> aPercent) {
        if (aUnit.size() != 0) {
            ArrayList<String> xRawDatas = new ArrayList<>(); //存放X轴坐标数据
            for (int i = 0; i < aUnit.size(); i++) {
                // Type values "-1" and "-2" become the labels 期中 and 期末, and any other type is
                // used as the label unchanged. A null type throws here.
                if (aUnit.get(i).getType().equals("-1"))
                    xRawDatas.add("期中");
                else if (aUnit.get(i).getType().equals("-2"))
                    xRawDatas.add("期末");
                else
                    xRawDatas.add(aUnit.get(i).getType());
            }

            lineViewFloat.setBottomTextList(xRawDatas);//设置X轴坐标
            lineViewFloat.setColorArray(new int[]{Color.parseColor("#ff0000"), Color.parseColor("#00ff00"), Color.parseColor("#0000ff")});//设置点的颜色
            lineViewFloat.setDrawDotLine(false);
            lineViewFloat.setShowPopup(3);

            // One y value per unit, in list order, so point i sits above label i.
            ArrayList<Float> dataList = new ArrayList<>();
            for (int i = 0; i < aUnit.size(); i++) {//数据源
                dataList.add(Float.valueOf(aUnit.get(i).getScore()));
            }

            // A single series, wrapped in the outer list that setFloatDataList takes.
            ArrayList<ArrayList<Float>> allDataList = new ArrayList<>(); //设置多组数据
            allDataList.add(dataList);
            lineViewFloat.setFloatDataList(allDataList);
        }
        //---------------
        if (aPercent.size() != 0) {
            ArrayList<String> xRawDatas2 = new ArrayList<>(); //存放X轴坐标数据
            for (int i = 0; i < aPercent.size(); i++) {
                // Labels for the second chart come from each record's creation time, passed
                // through TimeUtil.timeMD.
                xRawDatas2.add(TimeUtil.timeMD(aPercent.get(i).getCreatetime()));
            }
            lineViewFloat2.setBottomTextList(xRawDatas2);
            lineViewFloat2.setColorArray(new int[]{Color.parseColor("#ff0000"), Color.parseColor("#00ff00"), Color.parseColor("#0000ff")});//设置点的颜色
            lineViewFloat2.setDrawDotLine(false);
            lineViewFloat2.setShowPopup(3);

            ArrayList<Float> dataList2 = new ArrayList<>();
            for (int i = 0; i < aPercent.size(); i++) {//数据源
                dataList2.add(Float.valueOf(aPercent.get(i).getPercent()));
            }

            ArrayList<ArrayList<Float>> allDataList2 = new ArrayList<>(); //设置多组数据
            allDataList2.add(dataList2);
            lineViewFloat2.setFloatDataList(allDataList2);
        }
        //---------------------
        ArrayList<String> xRawDatas3 = new ArrayList<>(); //存放X轴坐标数据
        // The third chart always gets 100 labels, "0" to "99", however many points the two series
        // hold.
        for (int i = 0; i < 100; i++) {
            xRawDatas3.add(i + "");
        }
        lineViewFloat3.setBottomTextList(xRawDatas3);
        lineViewFloat3.setColorArray(new int[]{Color.parseColor("#ff0000"), Color.parseColor("#40A73F"), Color.parseColor("#0000ff")});//设置点的颜色
        lineViewFloat3.setDrawDotLine(false);
        lineViewFloat3.setShowPopup(3);

        // dataList3 takes the percents and dataList4 the scores, added in that order, so percents
        // form the first series and scores the second.
        ArrayList<Float> dataList3 = new ArrayList<>();
        for (int i = 0; i < aPercent.size(); i++) {//数据源
            dataList3.add(Float.valueOf(aPercent.get(i).getPercent()));
        }
        ArrayList<Float> dataList4 = new ArrayList<>();
        for (int i = 0; i < aUnit.size(); i++) {//数据源
            dataList4.add(Float.valueOf(aUnit.get(i).getScore()));
        }
        ArrayList<ArrayList<Float>> allDataList3 = new ArrayList<>(); //设置多组数据
        // An empty series is replaced by a single 0, so the chart always receives two series. For
        // example, no percents and scores [80, 90] give [[0], [80, 90]].
        if (dataList3.size() != 0)
            allDataList3.add(dataList3);
        else {
            dataList3.add(0f);
            allDataList3.add(dataList3);
        }
        if (dataList4.size() != 0)
            allDataList3.add(dataList4);
        else {
            dataList4.add(0f);
            allDataList3.add(dataList4);
        }
        lineViewFloat3.setFloatDataList(allDataList3);
    }

    /**
     * Both lists are attached through RecycleViewUtil with the same arguments. The adapters start
     * empty until getData's callback fills them.
     */
    private void initList() {
        mAdapter = new AssessTopChapterAdapter();
        RecycleViewUtil.setGridView(this, rcvChapter, 10, mAdapter);
        mExerciseAdapter = new AssessExerciseAdapter();
        RecycleViewUtil.setGridView(this, rcvChapterExercise, 10, mExerciseAdapter);

    }


    /**
     * Bound to the back button by the view binder. Only that id is handled, and it closes the
     * screen with finish.
     */
    @OnClick({R.id.titleBar_btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;

        }
    }
}
