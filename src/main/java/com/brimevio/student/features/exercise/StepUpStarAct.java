/*
 * Shows the student's current star level for one subject and lets them open chapter selection at
 * that level or at a fixed level from one to five. Launch writes the subject id and name as intent
 * extras, and initView reads them back. getData posts the subject id, and on success it stores the
 * returned star_level and fills the star list with that many placeholder items. Every route to
 * ChapterChooseAct passes the same subject id and name and differs only in the level.
 */
package com.brimevio.student.features.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.exercise.adapter.StepStarAdapter;
import com.brimevio.student.features.exercise.bean.StepStarBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class StepUpStarAct extends BaseActivity {

    /**
     * The bound fields are package-visible because the view binder in this package assigns them
     * directly. Each id must exist in the layout returned by getLayout, or binding throws.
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
    @Bind(R.id.titleBar_title_left)
    SGTextView titleBarTitleLeft;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.rcv_star)
    RecyclerView rcvStar;
    @Bind(R.id.rl_now_level)
    RelativeLayout rlNowLevel;
    @Bind(R.id.rl_one_level)
    RelativeLayout rlOneLevel;
    @Bind(R.id.rl_two_level)
    RelativeLayout rlTwoLevel;
    @Bind(R.id.rl_three_level)
    RelativeLayout rlThreeLevel;
    @Bind(R.id.rl_four_level)
    RelativeLayout rlFourLevel;
    @Bind(R.id.rl_five_level)
    RelativeLayout rlFiveLevel;

    /**
     * subject_id and subjectName come from the launching intent and are null if those extras were
     * not supplied.
     */
    private String subject_id;
    private String subjectName;
    /**
     * This is set only in the success callback. Until then it holds the default 0, so tapping the
     * current-level row early launches chapter selection with level 0.
     */
    private int star_level;

    @Override
    protected void initView() {
        // KITKAT is API 19, so this branch runs from API 20 up. It makes the status bar
        // translucent and pushes the top view down by the bar's height so content does not sit
        // under it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            // The cast requires the parent of view to be a LinearLayout. Any other parent throws
            // ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(layoutParams);
        }

        // This relies on binding having run first, since it dereferences titleBarTitle and, above,
        // view.
        titleBarTitle.setText("步步提升");
        Intent intent = getIntent();

        // These keys must match the ones Launch writes.
        subject_id = intent.getStringExtra("subject_id");
        subjectName = intent.getStringExtra("subjectName");
    }

    public static void Launch(Context mContext, String subject_id, String subjectName) {
        Intent intent = new Intent(mContext, StepUpStarAct.class);
        intent.putExtra("subject_id", subject_id);
        intent.putExtra("subjectName", subjectName);
        mContext.startActivity(intent);
    }

    @Override
    protected void getData() {
        // Only the subject id is sent. subjectName is kept locally for the later launches.
        OkgoNetwork.getStatic(this).postStepQuestions(subject_id, new BeanCallback<StepStarBean>(this, StepStarBean.class, true) {
            @Override
            public void onSuccess(StepStarBean stepStarBean, String s) {
                StepStarBean.DataBean dataBean = stepStarBean.getData();

                // The list length equals the star level. For example, star_level 3 gives three
                // empty strings and so three rows, while a level of 0 or below leaves the list
                // empty.
                star_level = dataBean.getStar_level();
                List<String> list = new ArrayList<String>();
                for (int i = 0; i < star_level; i++) {
                    list.add("");
                }

                StepStarAdapter stepStarAdapter = new StepStarAdapter();
                stepStarAdapter.setNewData(list);
                RecycleViewUtil.setStaggeredRecycleView(StepUpStarAct.this, rcvStar, 1, stepStarAdapter);


                // Any row opens chapter selection at the current star_level. The tapped position
                // is not used.
                stepStarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ChapterChooseAct.Launch(StepUpStarAct.this, subject_id, subjectName, star_level);
                    }
                });

            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_step_up_star;
    }

    /**
     * Each listed id is wired to this method by the binder, and the switch picks the action by id.
     * Because the switch has no default branch, any other id does nothing.
     */
    @OnClick({R.id.titleBar_btn_back, R.id.rl_now_level, R.id.rl_one_level, R.id.rl_two_level, R.id.rl_three_level, R.id.rl_four_level, R.id.rl_five_level})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
            // The current-level row passes the fetched star_level, while the numbered rows below
            // pass their fixed levels.
            case R.id.rl_now_level:
                ChapterChooseAct.Launch(StepUpStarAct.this, subject_id, subjectName, star_level);
                break;
            case R.id.rl_one_level:
                ChapterChooseAct.Launch(StepUpStarAct.this, subject_id, subjectName, 1);
                break;
            case R.id.rl_two_level:
                ChapterChooseAct.Launch(StepUpStarAct.this, subject_id, subjectName, 2);
                break;
            case R.id.rl_three_level:
                ChapterChooseAct.Launch(StepUpStarAct.this, subject_id, subjectName, 3);
                break;
            case R.id.rl_four_level:
                ChapterChooseAct.Launch(StepUpStarAct.this, subject_id, subjectName, 4);
                break;
            case R.id.rl_five_level:
                ChapterChooseAct.Launch(StepUpStarAct.this, subject_id, subjectName, 5);
                break;
        }
    }
}
