/*
 * One page in a chain of problem pages, each created with a zero-based number and a type string
 * that it keeps in its arguments. When the page is first lazily shown, or shown again after being
 * hidden, it posts a PageEvent carrying its one-based number so listeners can track the current
 * page. Its buttons reveal the answer area, step back through the activity, or push a new page
 * numbered one higher with the same type. After the fifth page the next button finishes the
 * activity instead.
 */
package com.brimevio.student.features.exercise.problem;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.features.base.fragment.BaseSuppprtFragment;
import com.brimevio.student.features.exercise.event.PageEvent;
import com.flyco.roundview.RoundLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProblemChildFragment extends BaseSuppprtFragment {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rcv_options)
    RecyclerView rcvOptions;
    @Bind(R.id.tv_message)
    TextView tvMessage;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    @Bind(R.id.ll_answer)
    LinearLayout llAnswer;
    @Bind(R.id.iv_sumbit)
    ImageView ivSumbit;
    @Bind(R.id.ll_error_message)
    LinearLayout llErrorMessage;
    @Bind(R.id.ll_error)
    LinearLayout llError;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.iv_last)
    ImageView ivLast;
    @Bind(R.id.iv_next)
    ImageView ivNext;
    @Bind(R.id.ll_sumbit)
    LinearLayout llSumbit;
    @Bind(R.id.rll_listen)
    RoundLinearLayout rllListen;

    private int mNumber;                //Fragment标志位
    private String mType;               //题目类型
    private static final String ARG_NUMBER = "arg_number";
    private static final String ARG_TYPE = "arg_type";



    /**
     * Number and type go into the argument bundle rather than straight into fields, so they are
     * kept with the fragment when it is recreated. initView reads them back.
     */
    public static ProblemChildFragment newInstance(int number, String type) {
        ProblemChildFragment fragment = new ProblemChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_NUMBER, number);
        bundle.putString(ARG_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_problem_child;
    }

    @Override
    protected void initView() {
        // Without arguments, mNumber stays 0 and mType stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mNumber = bundle.getInt(ARG_NUMBER);
            mType = bundle.getString(ARG_TYPE);
        }



        List<String> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list.add("");
        }

    }

    @Override
    protected void initData() {

    }


    /**
     * 懒加载结束时调用
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Posts the one-based page number, so mNumber 0 announces page 1.
        EventBus.getDefault().post(new PageEvent(mNumber + 1, 0));
    }

    /**
     * Fragment刷新切换显示隐藏状态时调用
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to shown posts an event, so returning to this page announces its number
        // again. Hiding posts nothing.
        if (!hidden) {
            EventBus.getDefault().post(new PageEvent(mNumber + 1, 0));

        }
    }


    @OnClick({R.id.iv_sumbit, R.id.iv_last, R.id.iv_next})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_sumbit:
                // Swaps the submit icon for the submit area and shows the right-answer block.
                ivSumbit.setVisibility(View.GONE);
                llSumbit.setVisibility(View.VISIBLE);
                llRight.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_last:
                mActivity.onBackPressed();
                break;
            case R.id.iv_next:
                // mNumber is zero-based, so on page 5 (mNumber 4) the button closes the activity
                // instead of opening a sixth page. From mNumber 2 the next page is created with 3.
                if (mNumber + 1 == 5) {
                    mActivity.finish();

                } else {
                    // The four animations cover forward enter and exit and the reverse pair used
                    // when popping back. The new page inherits mType.
                    extraTransaction()
                            .setCustomAnimations(R.anim.h_fragment_enter, R.anim.h_fragment_pop_exit,
                                    R.anim.h_fragment_pop_enter, R.anim.h_fragment_exit)
                            .start(newInstance(mNumber + 1, mType));

                }
                break;
        }
    }
}
