/*
 * Lists the question types of one practice beside a wave-style progress gauge and lets the student
 * open each type. initView reads the practice details from the intent, fills the headings, sets up
 * the gauge and the list, and wires pull-to-refresh. Loading happens in onResume rather than
 * getData, so the list is fetched again whenever the screen returns to the front and whenever the
 * user pulls to refresh. A tap on a type opens the finished view, the reading screen or the
 * general question screen, depending on the type's status and kind.
 */
package com.brimevio.student.features.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.exercise.adapter.StartExerciseAdapter;
import com.brimevio.student.features.exercise.bean.StartExerciseBean;
import com.brimevio.student.features.exercise.problem.ProblemMainAct;
import com.brimevio.student.features.exercise.problem.read.ReadcompreAct;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.utils.TypeIdUtils;
import com.brimevio.student.widget.SGTextView;
import com.brimevio.student.widget.WaveView;
import com.jaeger.library.StatusBarUtil;

import java.text.NumberFormat;
import java.util.List;

public class StartExerciseAct extends BaseActivity {

    private String practice_id;
    private String subject_id;
    private String avg_completion_rate;
    private String createtime;
    private String unit_name;
    private String subject_name;
    /**
     * Passed to the request callback; it is true only until the first successful load, and later
     * loads pass false. A failed first load leaves it true.
     */
    private boolean isFisrt=true;

    /**
     * All six values travel as string extras. avg_completion_rate must parse as an integer,
     * because onResume converts it for the gauge.
     */
    public static void Launch(Context context, String practice_id, String subject_id, String avg_completion_rate, String createtime, String unit_name, String subject_name) {
        Intent intent = new Intent(context, StartExerciseAct.class);
        intent.putExtra("practice_id", practice_id);
        intent.putExtra("subject_id", subject_id);
        intent.putExtra("avg_completion_rate", avg_completion_rate);
        intent.putExtra("createtime", createtime);
        intent.putExtra("unit_name", unit_name);
        intent.putExtra("subject_name", subject_name);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_start_exercise;
    }

    private StartExerciseAdapter mAdapter;

    private void initList() {
        mAdapter = new StartExerciseAdapter();
        RecycleViewUtil.bindRecycleview(this, rcv, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StartExerciseBean.DataBean dataBean = (StartExerciseBean.DataBean) adapter.getItem(position);
                String type_id = dataBean.getType_id();
                String type_name = dataBean.getType_name();
                int question_count = dataBean.getQuestion_count();
                // A type with no questions only shows the toast 暂时没有题目 (no questions yet).
                // Otherwise status "2" takes priority over the kind: a finished type opens
                // FinishTestAct even if it is a reading type. An unfinished reading type opens
                // ReadcompreAct at index 0 with the question count, and anything else opens
                // ProblemMainAct. getStatus must not return null.
                if (question_count > 0) {
                    if (dataBean.getStatus().equals("2")) {
                        FinishTestAct.Launch(StartExerciseAct.this, "EXERCISE_START", type_id,practice_id,null,null);
                    } else if (TypeIdUtils.isRead(type_id)){
                        ReadcompreAct.Launch(StartExerciseAct.this,"EXERCISE_START", type_id, practice_id, type_name, 0, Integer.valueOf(question_count));
                    }else {
                        ProblemMainAct.Launch(StartExerciseAct.this, "EXERCISE_START", type_id, practice_id, type_name);
                    }
                } else {
                    ToastUtil.showToast("暂时没有题目");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and on each pull-to-refresh, replacing the adapter's data with the
        // fresh list.
        OkgoNetwork.getStatic(this).getStartPractice(practice_id, subject_id, new BeanCallback<StartExerciseBean>(this, StartExerciseBean.class,isFisrt) {
            @Override
            public void onSuccess(StartExerciseBean o, String msg) {
                List<StartExerciseBean.DataBean> data = o.getData();
                mAdapter.setNewData(data);
                // The gauge uses the rate from the intent, not from the response, so every reload
                // sets the same value. A value such as "45.5", or null, would throw
                // NumberFormatException.
                waveView.setProgress(Integer.valueOf(avg_completion_rate));
                isFisrt=false;
            }

            @Override
            public void onOver() {
                super.onOver();
                // Stops the pull-to-refresh spinner; swipeRefresh is null after the binder's
                // unbind, hence the check.
                if (swipeRefresh!=null){
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Left empty because the fetch happens in onResume.
     */
    @Override
    protected void getData() {

    }

    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.sg_title)
    SGTextView sgTitle;
    @Bind(R.id.sg_unit)
    SGTextView sgUnit;
    @Bind(R.id.rcv)
    RecyclerView rcv;
    @Bind(R.id.iv_next)
    ImageView ivNext;
    @Bind(R.id.waveView)
    WaveView waveView;
    @Bind(R.id.pb_show_tv)
    SGTextView pbShowTv;

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(params);
        }
        titleBarTitle.setText(getString(R.string.title_start_exercise));
        Intent intent = getIntent();
        practice_id = intent.getStringExtra("practice_id");
        subject_id = intent.getStringExtra("subject_id");
        avg_completion_rate = intent.getStringExtra("avg_completion_rate");
        createtime = intent.getStringExtra("createtime");
        unit_name = intent.getStringExtra("unit_name");
        subject_name = intent.getStringExtra("subject_name");
        // createtime, the subject name and 练习 (exercise) are joined with no spaces between them.
        sgTitle.setText(createtime + subject_name + "练习");
        sgUnit.setText(unit_name);

        // Default-locale format with up to three fraction digits: progress 2 of max 3 gives
        // 66.66667, shown as "66.667%", and 45 of 100 shows "45%".
        NumberFormat numberFormat = NumberFormat.getInstance();
        waveView.setWaveColor(ContextCompat.getColor(this, R.color.wave_progress));
        waveView.setSpeed(WaveView.SPEED_NORMAL);
        waveView.setProgressListener(new WaveView.waveProgressListener() {
            @Override
            public void onPorgress(boolean done, long progress, long max) {
                pbShowTv.setText(numberFormat.format((float) progress / (float) max * 100) + "%");
            }
        });
        initList();
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Pulling calls onResume directly, which reruns the same request; the spinner is stopped
        // in onOver.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                    StartExerciseAct.this.onResume();
            }
        });
    }

    /**
     * Both bound buttons arrive here and the clicked view's id picks the action; the back button
     * closes the screen.
     */
    @OnClick({R.id.titleBar_btn_back, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;

        }
    }

    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
}
