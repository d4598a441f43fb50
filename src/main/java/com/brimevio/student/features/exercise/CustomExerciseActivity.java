/*
 * Shows the question types in one chapter unit of a custom exercise and routes a tap on a row to
 * the matching answering screen. Launch packs the subject, unit and class ids and names into the
 * intent. initView reads them back, sets the titles, builds the list through initList and hooks up
 * pull-to-refresh. Each onResume, and each refresh, which calls onResume directly, requests the
 * chapter contents for the three ids and replaces the adapter data. The request uses the ids and
 * adapter that initView sets, so these must exist before the first onResume.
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

import java.util.List;

public class CustomExerciseActivity extends BaseActivity {

    @Bind(R.id.view)
    View view;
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

    /**
     * The three id extras are sent unchanged as the request parameters in onResume.
     */
    private String subject_id;
    private String unit_id;
    private String unit_classes_id;
    private ChapterContentAdapter mAdapter;
    private String subjectName;
    private String unit_classes_name;
    private String unit_name;
    /**
     * Passed to each request's BeanCallback and set to false after the first successful load, so
     * later loads from resume or refresh pass false.
     */
    private boolean isFirst = true;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is fetched again whenever the user comes back from a
        // screen that a row tap launched.
        OkgoNetwork.getStatic(this).getCustomChapterContents(subject_id, unit_id, unit_classes_id, new BeanCallback<ChapterContentBean>(this, ChapterContentBean.class,isFirst) {
            @Override
            public void onSuccess(ChapterContentBean bean, String message) {
                List<ChapterContentBean.DataBean> data = bean.getData();
                // setNewData replaces the rows instead of appending them, so repeated resumes and
                // refreshes never duplicate entries.
                mAdapter.setNewData(data);
                isFirst =false;
            }
            @Override
            public void onOver() {
                super.onOver();
                // onOver can arrive after unbind has nulled swipeRefresh, so the spinner is
                // stopped only while the view is still bound.
                if(swipeRefresh != null){
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * The extra keys must match the ones initView reads; note that the unit_class_id argument is
     * stored under "unit_classes_id".
     */
    public static void Launch(Context context,String subject_id,String unit_id,String unit_class_id,String subjectName,String unit_classes_name,String unit_name){
        Intent intent = new Intent(context,CustomExerciseActivity.class);
        intent.putExtra("subject_id",subject_id);
        intent.putExtra("unit_id",unit_id);
        intent.putExtra("unit_classes_id",unit_class_id);
        intent.putExtra("subjectName",subjectName);
        intent.putExtra("unit_classes_name",unit_classes_name);
        intent.putExtra("unit_name",unit_name);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_step_exercise;
    }

    @Override
    protected void initView() {
        // Above API 19 the status bar is made translucent, so the top spacer view is pushed down
        // by the status bar height to keep the title bar clear of it. The cast assumes the
        // spacer's parent is a LinearLayout.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(params);
        }
        titleBarTitle.setText("章节内容");
        Intent intent = getIntent();
        subject_id = intent.getStringExtra("subject_id");
        unit_id = intent.getStringExtra("unit_id");
        unit_classes_id= intent.getStringExtra("unit_classes_id");
        subjectName = intent.getStringExtra("subjectName");
        unit_classes_name = intent.getStringExtra("unit_classes_name");
        unit_name = intent.getStringExtra("unit_name");
        // The unit name and the class name are joined with no separator.
        sgTitle.setText(unit_name + unit_classes_name);
        // The layout also holds a star list, which is hidden here; only rcv shows data.
        rcv_star.setVisibility(View.GONE);
        initList();
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reuses the same request as resume, and that request's onOver
                // stops the spinner.
                onResume();
            }
        });
    }

    /**
     * Loading happens in onResume, so this hook does nothing.
     */
    @Override
    protected void getData() {

    }


    /**
     * The adapter starts empty; rows arrive through setNewData once the first request succeeds.
     */
    private void  initList(){
        mAdapter = new ChapterContentAdapter();
        RecycleViewUtil.bindRecycleview(this,rcv,mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               //拿到types_id 跳转到答题页面
                ChapterContentBean.DataBean dataBean = (ChapterContentBean.DataBean)adapter.getItem(position);
                String types_id = dataBean.getTypes_id();
                String unit_id = dataBean.getUnit_id();
                String unit_classes_id = dataBean.getUnit_classes_id();
                String type_title = dataBean.getType_name();
                String question_count = dataBean.getQuestion_count();
                // A question_count of "0" only shows a toast. Otherwise, status "2" opens
                // FinishTestAct, a read type opens ReadcompreAct, and any other type opens
                // ProblemMainAct, all tagged "EXERCISE_CUSTOM". For example, count "5" with status
                // "1" and a read type launches ReadcompreAct with start 0 and total 5.
                if(!question_count.equals("0")){
                    if(dataBean.getStatus().equals("2")){
                        FinishTestAct.Launch(CustomExerciseActivity.this, "EXERCISE_CUSTOM",types_id,null,unit_id,unit_classes_id);
                    }else if(TypeIdUtils.isRead(types_id)){
                        // Integer.valueOf throws NumberFormatException if question_count is not a
                        // plain integer string.
                        ReadcompreAct.Launch(CustomExerciseActivity.this,"EXERCISE_CUSTOM",types_id,unit_id,unit_classes_id,type_title,0,Integer.valueOf(question_count));
                    }else{
                        ProblemMainAct.Launch(CustomExerciseActivity.this,"EXERCISE_CUSTOM",types_id,unit_id,unit_classes_id,type_title);
                    }
                }else{
                    ToastUtil.showToast("暂时没有题目");
                }
            }
        });
    }

    @OnClick({R.id.titleBar_btn_back, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                // Back closes this screen and returns to whatever launched it.
                finish();
                break;
        }
    }
}
