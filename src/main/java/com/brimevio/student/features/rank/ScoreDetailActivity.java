/*
 * Shows one student's score detail screen. Launch puts the student id into the intent. initView
 * reads it back, pushes the top view below a translucent status bar and sets the title. getData
 * posts that id through OkgoNetwork and, on success, initList builds a six-row list from the
 * response data. The back button closes the screen.
 */
package com.brimevio.student.features.rank;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.rank.adapter.ScoreDetailAdapter;
import com.brimevio.student.features.rank.model.RankDetailBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:成绩详情
 */

public class ScoreDetailActivity extends BaseActivity {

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
    @Bind(R.id.rcv)
    RecyclerView rcv;
    /**
     * Set only in initView from the "studentId" extra. It stays 0 until then, and is also 0 when
     * the extra is missing.
     */
    private int studentId;

    @Override
    protected int getLayout() {
        return R.layout.activity_score_detail;
    }

    @Override
    protected void getData() {
        // The id is sent as text, so an id of 42 goes out as "42". The request uses whatever
        // studentId holds when getData runs.
        OkgoNetwork.getStatic(ScoreDetailActivity.this).postRankDetail(studentId + "", new BeanCallback<RankDetailBean>(ScoreDetailActivity.this, RankDetailBean.class, true) {
            @Override
            public void onSuccess(RankDetailBean response, String msg) {
                // The whole data object goes to initList, which hands it to the adapter rather
                // than splitting it into rows.
                RankDetailBean.DataBean data = response.getData();
                initList(data);
            }
        });
    }


    public static void Launch(Context context, int studentId) {
        Intent intent = new Intent(context, ScoreDetailActivity.class);
        intent.putExtra("studentId", studentId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // On API 20 and up, the view gets a top margin equal to the status bar height so the title
        // bar sits below the translucent bar. The cast requires the view's parent to be a
        // LinearLayout.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(layoutParams);
        }
        titleBarTitle.setText("成绩详情");
        Intent intent = getIntent();
        studentId = intent.getIntExtra("studentId", 0);
    }

    /**
     * The rows are six empty strings, so the list always has exactly six items. The adapter reads
     * the real values from data, and each call creates a fresh adapter and layout manager.
     */
    private void initList(RankDetailBean.DataBean data) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            list.add("");
        }
        ScoreDetailAdapter scoreDetailAdapter = new ScoreDetailAdapter(this,data);
        scoreDetailAdapter.setNewData(list);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        rcv.setAdapter(scoreDetailAdapter);
    }

    @OnClick({R.id.titleBar_btn_back})
    public void onViewClicked(View view) {
        // Only the back id is handled. Any other clicked id falls through the switch and does
        // nothing.
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
        }
    }
}
