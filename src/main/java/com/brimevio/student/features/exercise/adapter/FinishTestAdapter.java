/*
 * Shows one result row per question of a finished test: its number and a green right or red error
 * icon.
 */
package com.brimevio.student.features.exercise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.bean.FinishTestBean;

/**
 * 完成作业
 */
public class FinishTestAdapter extends BaseQuickAdapter<FinishTestBean.DataBean.AQuestionBean, BaseViewHolder> {
    public FinishTestAdapter() {
        super(R.layout.item_finish_test);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinishTestBean.DataBean.AQuestionBean item) {
        int right = item.getRight();
        // The number is the adapter position plus one; position 0 gives "第1题".
        helper.setText(R.id.tv_title,"第"+(helper.getAdapterPosition()+1)+"题");
        // Only right == 1 shows the green icon; 0 or any other value shows red.
        helper.setImageResource(R.id.iv_right,right==1?R.mipmap.icon_right_green:R.mipmap.icon_error_red);
    }
}
