/*
 * Shows the question groups of one practice and opens the matching exercise screen for a tapped
 * group. Launch packs ids, title, unit and a status code into Intent extras. initView reads them
 * back, fills the header and status label and creates the adapter. onResume then fetches the
 * practice detail and replaces the list, so it relies on initView having already set mAdapter,
 * practice_id and subject_id.
 */
package com.brimevio.student.features.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.exercise.adapter.RecordContentAdapter;
import com.brimevio.student.features.exercise.bean.RecordContentBean;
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

public class RecordContentActivity extends BaseActivity {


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
    @Bind(R.id.sg_title)
    SGTextView sgTitle;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.rcv)
    RecyclerView rcv;

    /**
     * Created in initList; onResume's callback writes into it, so it must exist before the first
     * reply arrives.
     */
    private RecordContentAdapter mAdapter;
    private String practice_id;
    private String subject_id;
    private String unit;
    /**
     * Status code as a string, "0" to "3"; it sets the header label and, for "1", changes where a
     * tapped row leads.
     */
    private String type;

    /**
     * Every value travels as a String extra. type must not be null, because initView calls
     * type.equals on it; RecordExerciseAct passes its int status as text, e.g. 2 becomes "2".
     */
    public static void Launch(Context context, String practice_id, String subject_id, String title, String unit, String type) {
        Intent intent = new Intent(context, RecordContentActivity.class);
        intent.putExtra("practice_id", practice_id);
        intent.putExtra("subject_id", subject_id);
        intent.putExtra("title", title);
        intent.putExtra("unit", unit);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    protected void onResume() {
        // The fetch runs on every resume, so the list is reloaded each time a launched exercise
        // screen is closed and the user returns here.
        super.onResume();
        //获取数据
        OkgoNetwork.getStatic(this).getPracticeDetail(practice_id, subject_id, new BeanCallback<RecordContentBean>(this, RecordContentBean.class, true) {
            @Override
            public void onSuccess(RecordContentBean resultData, String msg) {

                List<RecordContentBean.DataBean> data = resultData.getData();

                // setNewData replaces the rows instead of appending, so repeated resumes do not
                // duplicate them.
                mAdapter.setNewData(data);


            }
        });
    }

    /**
     * Left empty because the load happens in onResume, which also covers returning to the screen.
     */
    @Override
    protected void getData() {


    }

    @Override
    protected int getLayout() {
        return R.layout.activity_record_content;
    }

    @Override
    protected void initView() {
        //开启沉浸式
        // 如果布局文档中有ImageView或其子类可以利用该api
        if (Build.VERSION.SDK_INT > 19) {
            // Makes the status bar translucent so the layout draws under it; the margin set below
            // then pushes view down by the status bar height so the header stays visible.
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            // This cast assumes view's parent is a LinearLayout; any other parent throws
            // ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                    view.getLayoutParams();
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(layoutParams);

        }

        //获取intent传递过来的数据
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        practice_id = intent.getStringExtra("practice_id");
        subject_id = intent.getStringExtra("subject_id");
        unit = intent.getStringExtra("unit");
        type = intent.getStringExtra("type");

        titleBarTitle.setText(title);

        sgTitle.setText(unit);

        // The codes mean not started, completed, in progress and make-up. Any other value leaves
        // tvType with its layout text, and a null type throws here.
        if (type.equals("0")) {
            tvType.setText("未开始");
        } else if (type.equals("1")) {
            tvType.setText("已完成");

        } else if (type.equals("2")) {
            tvType.setText("进行中");

        } else if (type.equals("3")) {
            tvType.setText("补做");
        }


        // Runs after the extras are read; the click listener reads practice_id and type only when
        // a row is tapped.
        initList();

    }

    private void initList() {
        mAdapter = new RecordContentAdapter();
        RecycleViewUtil.bindRecycleview(this, rcv, mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Rows hold RecordContentBean.DataBean, the element type given to setNewData in
                // onResume.
                RecordContentBean.DataBean item = (RecordContentBean.DataBean) adapter.getItem(position);

                int question_count = item.getQuestion_count();
                String type_id = item.getType_id();
                String type_name = item.getType_name();
                // Groups with no questions only show a "no questions yet" toast. Otherwise a
                // completed practice always opens FinishTestAct, and other statuses choose by type
                // id. For example, status "2" with a reading type and 5 questions opens
                // ReadcompreAct with 0 and 5.
                if (question_count>0){
                    // This checks the practice's status from the Intent, not anything on the
                    // tapped row, so every group of a completed practice takes this branch.
                    if (RecordContentActivity.this.type.equals("1")){
                        FinishTestAct.Launch(RecordContentActivity.this, "EXERCISE_START", type_id, practice_id, null, null);

                    }else if (TypeIdUtils.isRead(type_id)) {
                        ReadcompreAct.Launch(RecordContentActivity.this, "EXERCISE_START", type_id, practice_id, type_name, 0, Integer.valueOf(question_count));
                    } else {
                        ProblemMainAct.Launch(RecordContentActivity.this, "EXERCISE_START", type_id, practice_id, type_name);
                    }

                }else {
                    ToastUtil.showToast("暂时没有题目");
                }

            }
        });
    }


    @OnClick({R.id.titleBar_btn_back})
    public void onViewClicked(View view) {
        // The back button is the only id bound to this method, so any click here closes the
        // screen.
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
        }
    }
}
