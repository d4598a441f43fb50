/*
 * Lists the question types of one unit class with their status and opens the matching practice
 * screen for a tapped type. initView reads the ids and names written by Launch, sets the two
 * headings and builds the list. Each onResume then requests the chapter contents with those ids,
 * refills the list and sets the completion label, and pull-to-refresh reruns the same request by
 * calling onResume. A tapped type opens the finished-results screen, the reading screen or the
 * general problem screen depending on its status and type id, or shows a toast when it has no
 * questions.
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

/**
 * 章节同步训练题型列表
 */
public class ChapterExerciseActivity extends BaseActivity {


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
    @Bind(R.id.sg_unit)
    SGTextView sgUnit;
    @Bind(R.id.rcv)
    RecyclerView rcv;
    @Bind(R.id.iv_next)
    ImageView ivNext;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Set from the intent in initView and sent unchanged with every chapter content request.
     */
    private String subject_id;
    private String textbook_id;
    private String textbook_level_id;
    private String grade_id;
    private String unit_id;
    private String unit_classes_id;
    /**
     * Used only to build the two headings in initView.
     */
    private String textbook_level_name;
    private String unit_name;
    private String unit_classes_name;

    /**
     * Created once in initList and refilled by every successful content request.
     */
    private ChapterContentAdapter mAdapter;
    /**
     * True until the first successful reply and passed as the callback's third argument, so only
     * requests made before that reply pass true.
     */
    private boolean isFisrt = true;

    @Override
    protected int getLayout() {
        return R.layout.activity_chapter_exercise;
    }

    @Override
    protected void getData() {

    }

    /**
     * Each argument is stored as a string extra under the key that initView reads back;
     * subjectName is read there only to build the title heading.
     */
    public static void Launch(Context context, String subject_id, String textbook_id, String textbook_level_id,
                              String grade_id, String unit_id, String unit_classes_id,
                              String textbook_level_name, String unit_name, String unit_classes_name, String subjectName) {
        Intent intent = new Intent(context, ChapterExerciseActivity.class);
        intent.putExtra("subject_id", subject_id);
        intent.putExtra("textbook_id", textbook_id);
        intent.putExtra("textbook_level_id", textbook_level_id);
        intent.putExtra("grade_id", grade_id);
        intent.putExtra("unit_id", unit_id);
        intent.putExtra("unit_classes_id", unit_classes_id);
        intent.putExtra("textbook_level_name", textbook_level_name);
        intent.putExtra("unit_name", unit_name);
        intent.putExtra("unit_classes_name", unit_classes_name);
        intent.putExtra("subjectName", subjectName);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from a practice screen shows updated statuses; the
        // request uses the ids set in initView.
        OkgoNetwork.getStatic(this).getChapterContents(subject_id, textbook_id, textbook_level_id, grade_id
                , unit_id, unit_classes_id, new BeanCallback<ChapterContentBean>(this
                , ChapterContentBean.class, isFisrt) {
            @Override
            public void onSuccess(ChapterContentBean modle, String msg) {
                List<ChapterContentBean.DataBean> data = modle.getData();
                mAdapter.setNewData(data);
                isFisrt = false;
                // If unbind has cleared the views, the label is skipped, although the list data
                // above has already been set.
                if (pbShowTv == null) {
                    return;
                }
                // Any type with a nonzero question count and status "1" or "3" sets the label to
                // "未完成" and stops the scan; otherwise each pass writes "已完成". Example: items with
                // status "2" and then status "3" with count "5" give "已完成" and then "未完成". An
                // empty list leaves the label unchanged, and a type with count "0" never counts as
                // unfinished.
                for (int i = 0; i < data.size(); i++) {
                    if (!data.get(i).getQuestion_count().equals("0") && (data.get(i).getStatus().equals("3")
                            || data.get(i).getStatus().equals("1"))) {
                        pbShowTv.setText("未完成");
                        break;
                    } else {
                        pbShowTv.setText("已完成");
                    }
                }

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

    @Override
    protected void initView() {
        //透明状态栏
        if (Build.VERSION.SDK_INT > 19) {
            // Runs only above API 19; the cast that follows holds only if view sits in a
            // LinearLayout.
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            //顶部留出状态栏高度的边距
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(params);
        }
        titleBarTitle.setText("章节内容");
        //接收参数
        Intent intent = getIntent();
        subject_id = intent.getStringExtra("subject_id");
        textbook_id = intent.getStringExtra("textbook_id");
        textbook_level_id = intent.getStringExtra("textbook_level_id");
        grade_id = intent.getStringExtra("grade_id");
        unit_id = intent.getStringExtra("unit_id");
        unit_classes_id = intent.getStringExtra("unit_classes_id");
        textbook_level_name = intent.getStringExtra("textbook_level_name");
        unit_name = intent.getStringExtra("unit_name");
        unit_classes_name = intent.getStringExtra("unit_classes_name");
        String subjectName = intent.getStringExtra("subjectName");
        //设置标题
        sgTitle.setText(subjectName + textbook_level_name);
        sgUnit.setText(unit_name + unit_classes_name);
        // initList must create mAdapter before any content reply arrives, because onSuccess writes
        // straight into it.
        initList();
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        //下拉刷新时重新加载列表
        swipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Calling onResume directly reruns the content request; once a first reply
                        // has succeeded, isFisrt is already false for these refreshes.
                        onResume();
                    }
                }
        );
    }

    /**
     * Chooses the destination from the tapped type. A question count other than "0" is required;
     * status "2" goes to FinishTestAct, and otherwise TypeIdUtils.isRead picks ReadcompreAct or
     * ProblemMainAct. All three receive "EXERCISE_SYNCH" and the item's own type, unit and class
     * ids.
     */
    private void initList() {
        mAdapter = new ChapterContentAdapter();
        RecycleViewUtil.bindRecycleview(this, rcv, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChapterContentBean.DataBean item = (ChapterContentBean.DataBean) adapter.getItem(position);

                String types_id = item.getTypes_id();
                // These locals come from the tapped item and shadow the fields of the same names.
                String unit_id = item.getUnit_id();
                String unit_classes_id = item.getUnit_classes_id();

                String type_name = item.getType_name();
                String question_count = item.getQuestion_count();
                if (!question_count.equals("0")) {
                    if (item.getStatus().equals("2")) {//已完成，跳转到全部完成
                        FinishTestAct.Launch(ChapterExerciseActivity.this, "EXERCISE_SYNCH", types_id, null, unit_id, unit_classes_id);
                    } else {
                        //判断是不是阅读题
                        if (TypeIdUtils.isRead(types_id)) {
                            // ReadcompreAct also gets 0 and the question count parsed with
                            // Integer.valueOf, which throws NumberFormatException unless
                            // question_count is a decimal integer string.
                            ReadcompreAct.Launch(ChapterExerciseActivity.this, "EXERCISE_SYNCH", types_id, unit_id,
                                    unit_classes_id, type_name, 0, Integer.valueOf(question_count));
                        } else {
                            ProblemMainAct.Launch(ChapterExerciseActivity.this, "EXERCISE_SYNCH", types_id, unit_id,
                                    unit_classes_id, type_name);
                        }
                    }
                } else {
                    ToastUtil.showToast("暂时没有题目");
                }

            }
        });
    }


    /**
     * Receives taps from both the back button and the next arrow and branches on the view id; back
     * finishes the activity.
     */
    @OnClick({R.id.titleBar_btn_back, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
        }
    }
}
