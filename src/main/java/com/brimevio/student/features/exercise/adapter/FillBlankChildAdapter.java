/*
 * Lists one question's answer options, highlighting each answer whose isClick flag is set.
 * FillBlankAdapter creates one per row and flips the flags itself.
 */
package com.brimevio.student.features.exercise.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.bean.TaskListBean;

public class FillBlankChildAdapter  extends BaseQuickAdapter<TaskListBean.DataBean.ContentBean.answerBean,BaseViewHolder> {
    private Context context;

    public FillBlankChildAdapter(Context con) {
        super(R.layout.item_fillblank);
        this.context = con;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskListBean.DataBean.ContentBean.answerBean item) {
        // Both branches set a background because a recycled view keeps the color from the answer
        // it showed before.
        if(item.isClick()){
            helper.itemView.setBackgroundColor(context.getResources().getColor(R.color.wave_progress));
        }else{
            helper.itemView.setBackgroundColor(Color.parseColor("#00000000"));
        }
        // The layout is shared with the parent question row, so its nested list is hidden here.
        helper.setGone(R.id.rcv_child,false);
        helper.setText(R.id.tv_choice,item.getAnswer_content());
    }
}
