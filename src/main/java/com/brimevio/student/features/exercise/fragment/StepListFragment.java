/*
 * Fragment for the fragment_step_list layout that holds a subject id and binds five star images
 * and three layout containers; the id enters through getInstance and is read back from the
 * arguments in initView, while initData does nothing.
 */
package com.brimevio.student.features.exercise.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.brimevio.student.R;
import com.brimevio.student.features.base.fragment.BaseSuppprtFragment;

public class StepListFragment extends BaseSuppprtFragment {

    private static final String ARG_SUBJECT_ID = "subjectId";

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
     * The id is kept in the arguments Bundle, so it survives recreation of this fragment.
     */
    public static StepListFragment getInstance(String subjectId) {
        StepListFragment fragment = new StepListFragment();
        // Setting the field directly makes the id available at once; initView later replaces it
        // with the copy from the arguments.
        fragment.subjectId = subjectId;
        Bundle args = new Bundle();
        args.putString(ARG_SUBJECT_ID, subjectId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_step_list;
    }

    @Override
    protected void initView() {
        // A fragment created without arguments skips this, so subjectId keeps its current value,
        // which is null for a fresh instance.
        if (getArguments() != null) {
            subjectId = getArguments().getString(ARG_SUBJECT_ID);
        }
    }

    @Override
    protected void initData() {

    }


}
