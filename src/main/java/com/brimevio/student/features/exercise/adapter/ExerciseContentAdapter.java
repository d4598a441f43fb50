package com.brimevio.student.features.exercise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.bean.StartIndexBean;
import com.brimevio.student.widget.SGTextView;

public class ExerciseContentAdapter extends BaseQuickAdapter<StartIndexBean.DataBean.ACompletionBean,BaseViewHolder> {
    public ExerciseContentAdapter() {
        super(R.layout.item_exercise_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, StartIndexBean.DataBean.ACompletionBean item) {
        SGTextView sg_timesubject = helper.getView(R.id.sg_timesubject);
        SGTextView sgChapter = helper.getView(R.id.sg_chapter);
        // Date, subject and the word 练习 are joined without separators.
        sg_timesubject.setText(item.getCreatetime()+item.getSubject_name()+"练习");
        sgChapter.setText(item.getUnit_name());
        // Progress comes from matching the string exactly: the rate is a plain integer (as the
        // wave and StartExerciseAct read it), so only "0" is not started and only "100" is finished.
        String completion_rate = item.getCompletion_rate();
        if(completion_rate.equals("0")){
            helper.setText(R.id.tv_type,"未开始");
        }else if(completion_rate.equals("100")){
            helper.setText(R.id.tv_type,"已完成");
        }else{
            helper.setText(R.id.tv_type,"进行中");
        }

    }
}
