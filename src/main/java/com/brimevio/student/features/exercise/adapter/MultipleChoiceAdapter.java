/*
 * Lists answer options in item_choice rows and highlights those whose isClick flag is true.
 * convert only reads the flags, so whoever changes them must refresh the adapter to see the
 * change.
 */
package com.brimevio.student.features.exercise.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.bean.TaskListBean;

public class MultipleChoiceAdapter extends BaseQuickAdapter<TaskListBean.DataBean.ContentBean.answerBean, BaseViewHolder> {
    private Context context;

    public MultipleChoiceAdapter(Context con) {
        super(R.layout.item_choice);
        this.context = con;
    }
    @Override
    protected void convert(BaseViewHolder helper, TaskListBean.DataBean.ContentBean.answerBean item) {
        // Both branches set a background because recycled views keep the previous answer's color.
        if(item.isClick()){
            helper.itemView.setBackgroundColor(context.getResources().getColor(R.color.wave_progress));
        }else{
            helper.itemView.setBackgroundColor(Color.parseColor("#00000000"));
        }
        helper.setText(R.id.tv_choice,item.getAnswer_content());
    }
}
