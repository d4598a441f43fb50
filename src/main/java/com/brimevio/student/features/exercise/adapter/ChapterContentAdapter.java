/*
 * Shows one row per exercise type with its name, a question count plus a time line, and a progress
 * label chosen from the item's status code.
 */
package com.brimevio.student.features.exercise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.bean.ChapterContentBean;

public class ChapterContentAdapter extends BaseQuickAdapter<ChapterContentBean.DataBean,BaseViewHolder> {
    public ChapterContentAdapter() {
        super(R.layout.item_start_exercise);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterContentBean.DataBean item) {
        helper.setText(R.id.tv_type_name,item.getType_name());
        // Only the literal "[]" counts as no recorded time, and then the predicted minutes are
        // shown instead; a count of 10 with a prediction of 15 shows "共10道题  预计15分钟". Any other
        // value is shown as minutes used.
        if(!item.getQuestion_use_time().equals("[]")){
            helper.setText(R.id.tv_second_title,"共"+item.getQuestion_count()+"道题  "+"用时"+item.getQuestion_use_time()+"分钟");
        }else{
            helper.setText(R.id.tv_second_title,"共"+item.getQuestion_count()+"道题  "+"预计"+item.getQuestion_predict_time()+"分钟");
        }
        // Status "1" means not started, "2" completed and "3" in progress; for any other value
        // tv_type is left unchanged.
        String status = item.getStatus();
        if(status.equals("1")){
            helper.setText(R.id.tv_type,"未开始");
        }else if(status.equals("2")){
            helper.setText(R.id.tv_type,"已完成");
        }else if(status.equals("3")){
            helper.setText(R.id.tv_type,"进行中");
        }
    }
}
