package com.brimevio.student.features.exercise.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.brimevio.student.R;
import com.brimevio.student.features.base.fragment.BaseSuppprtFragment;

/**
 * Shows the step list for one subject; its views are bound from fragment_step_list.
 */
public class StepListFragment extends BaseSuppprtFragment {

    private String subjectId;
    @Bind(R.id.iv_star1)
    ImageView ivStar1;
    @Bind(R.id.iv_star2)
    ImageView ivStar2;
    @Bind(R.id.iv_star3)
    ImageView ivStar3;
    @Bind(R.id.iv_star4)
    ImageView ivStar4;
    @Bind(R.id.iv_star5)
    ImageView ivStar5;
    @Bind(R.id.ll_assess)
    LinearLayout llAssess;
    @Bind(R.id.rl_custom)
    RelativeLayout rlCustom;
    @Bind(R.id.rl_up)
    RelativeLayout rlUp;

    /**
     * The id is kept only in this field, not in the arguments Bundle, so it lives only as long as
     * this instance.
     */
    public static StepListFragment getInstance(String subjectId) {
        StepListFragment fragment = new StepListFragment();
        fragment.subjectId = subjectId;
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_step_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }


}
