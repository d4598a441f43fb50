/*
 * Shows one exercise type per row: its name, its question count with predicted minutes, and its
 * practice status.
 */
package com.brimevio.student.features.exercise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.bean.StartExerciseBean;

public class StartExerciseAdapter extends BaseQuickAdapter<StartExerciseBean.DataBean, BaseViewHolder> {
    public StartExerciseAdapter() {
        super(R.layout.item_start_exercise);
    }

    @Override
    protected void convert(BaseViewHolder helper, StartExerciseBean.DataBean item) {
        helper.setText(R.id.tv_type_name,item.getType_name());
        // A count of 10 and a time of 5 give "共10道题  预计5分钟".
        helper.setText(R.id.tv_second_title,"共"+item.getQuestion_count()+"道题  预计"+item.getQuestion_predict_time()+"分钟");
        helper.setText(R.id.tv_type,item.getPractice_status());

    }
}
