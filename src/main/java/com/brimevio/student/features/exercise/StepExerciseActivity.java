/*
 * Shows the contents of one unit class as a list of exercise types under a row of stars, and
 * routes taps to the matching exercise screen. Launch packs the unit ids, names and star level
 * into the intent, and initView reads them back to fill the titles and stars and to set up the
 * list and pull-to-refresh. The list is filled in onResume, so it reloads each time the screen
 * returns to the front and on each pull-to-refresh. A tap opens the result page, the reading
 * screen or the general problem screen, depending on the item's status and type id.
 */
package com.brimevio.student.features.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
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
import com.brimevio.student.features.exercise.adapter.ChapterContentAdapter;
import com.brimevio.student.features.exercise.adapter.StepStarAdapter;
import com.brimevio.student.features.exercise.bean.ChapterContentBean;
import com.brimevio.student.features.exercise.problem.ProblemMainAct;
import com.brimevio.student.features.exercise.problem.read.ReadcompreAct;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.utils.TypeIdUtils;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class StepExerciseActivity extends BaseActivity {

    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title_left)
    SGTextView titleBarTitleLeft;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.titleBar_btn_right)
    ImageView titleBarBtnRight;
    @Bind(R.id.titleBar_title_right)
    SGTextView titleBarTitleRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.pb_show_tv)
    SGTextView pbShowTv;
    @Bind(R.id.sg_title)
    SGTextView sgTitle;
    @Bind(R.id.rcv_star)
    RecyclerView rcv_star;
    @Bind(R.id.rcv)
    RecyclerView rcv;
    @Bind(R.id.iv_next)
    ImageView ivNext;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.view)
    View view;

    /**
     * Intent extras read in initView; the ids feed the network request and, with star_level, are
     * passed on to the exercise screens.
     */
    private String subject_id;
    private String unit_id;
    private String unit_classes_id;
    private String subjectName;
    private String star_level;

    private ChapterContentAdapter mAdapter;
    private String unit_classes_name;
    private String unit_name;
    /**
     * True until the first successful load; it is passed to BeanCallback on every request, so only
     * requests made before a success see true.
     */
    private boolean isFirst = true;

    @Override
    protected int getLayout() {
        return R.layout.activity_step_exercise;
    }

    @Override
    protected void initView() {
        // Above KITKAT the status bar is made translucent, so the top spacer view gets a top
        // margin equal to the status bar height to keep the title bar below it; the cast requires
        // the spacer's parent to be a LinearLayout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(layoutParams);
        }

        titleBarTitle.setText("章节内容");


        Intent intent = getIntent();
        subject_id = intent.getStringExtra("subject_id");
        unit_id = intent.getStringExtra("unit_id");
        unit_classes_id = intent.getStringExtra("unit_classes_id");
        subjectName = intent.getStringExtra("subjectName");
        star_level = intent.getStringExtra("star_level");
        unit_classes_name = intent.getStringExtra("unit_classes_name");
        unit_name = intent.getStringExtra("unit_name");

        // The subtitle joins the unit name and the class name with no separator.
        sgTitle.setText(unit_name + unit_classes_name);

        // star_level must parse as an integer; the list gets that many empty strings, e.g. "3"
        // gives three entries, so the star row's length comes from the list size.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < Integer.valueOf(star_level); i++) {
            list.add("");
        }

        StepStarAdapter adapter = new StepStarAdapter();
        adapter.setNewData(list);
        RecycleViewUtil.setStaggeredRecycleView(this, rcv_star, 1, adapter);

        initList();

        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Pull-to-refresh calls onResume directly, which repeats the same request; onOver then
        // stops the spinner.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onResume();
            }
        });
    }


    private void initList() {
        mAdapter = new ChapterContentAdapter();
        RecycleViewUtil.bindRecycleview(this, rcv, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter holds the DataBean list set in onResume.
                ChapterContentBean.DataBean item = (ChapterContentBean.DataBean) adapter.getItem(position);
                String types_id = item.getTypes_id();
                String unit_id = item.getUnit_id();
                String unit_classes_id = item.getUnit_classes_id();
                String type_name = item.getType_name();
                String question_count = item.getQuestion_count();
                // question_count is compared as text: exactly "0" means no questions and shows a
                // toast, and any other value opens an exercise.
                if (!question_count.equals("0")) {
                    // status "2": already finished, show the result page
                    if (item.getStatus().equals("2")) {
                        FinishTestAct.Launch(StepExerciseActivity.this, "EXERCISE_STEP", types_id, null, unit_id,
                                unit_classes_id);
                    } else if (TypeIdUtils.isRead(types_id)) {
                        // Reading types, as judged by TypeIdUtils.isRead, also receive 0 and the
                        // parsed question count, which must be a valid integer.
                        ReadcompreAct.Launch(StepExerciseActivity.this, "EXERCISE_STEP", types_id, unit_id,
                                unit_classes_id, star_level, type_name, 0, Integer.valueOf(question_count));
                    } else {
                        ProblemMainAct.Launch(StepExerciseActivity.this, "EXERCISE_STEP", types_id, unit_id,
                                unit_classes_id, star_level, type_name);
                    }
                } else {
                    ToastUtil.showToast("暂时没有题目");
                }
            }
        });
    }

    @Override
    protected void getData() {
    }

    @OnClick({R.id.titleBar_btn_back, R.id.iv_next})
    public void onViewClicked(View view) {
        // Dispatches by view id; the back button closes the screen.
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the step contents for the three ids from the intent; on success the adapter's
        // data is replaced as a whole and isFirst is cleared.
        OkgoNetwork.getStatic(this).getStepContents(subject_id, unit_id, unit_classes_id, new BeanCallback<ChapterContentBean>(this, ChapterContentBean.class, isFirst) {
            @Override
            public void onSuccess(ChapterContentBean bean, String s) {
                List<ChapterContentBean.DataBean> data = bean.getData();
                mAdapter.setNewData(data);
                isFirst = false;
            }

            @Override
            public void onOver() {
                super.onOver();
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * The extra keys must match those read in initView; star_level travels as a string and must be
     * numeric for initView to build the star row.
     */
    public static void Launch(Context context, String subject_id, String unit_id, String unit_classes_id,
                              String subjectName, String star_level, String unit_classes_name, String unit_name) {
        Intent intent = new Intent(context, StepExerciseActivity.class);
        intent.putExtra("subject_id", subject_id);
        intent.putExtra("unit_id", unit_id);
        intent.putExtra("unit_classes_id", unit_classes_id);
        intent.putExtra("subjectName", subjectName);
        intent.putExtra("star_level", star_level);
        intent.putExtra("unit_classes_name", unit_classes_name);
        intent.putExtra("unit_name", unit_name);
        context.startActivity(intent);
    }
}
