/*
 * Shows one row per exercise record: subject, times, unit, an optional teacher comment and a
 * status shown either as an icon or as text. Because rows are recycled, each branch sets the
 * visibility of every status view it uses.
 */
package com.brimevio.student.features.exercise.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.bean.RecordExerciseBean;

public class ExerciseRecordAdapter extends BaseQuickAdapter<RecordExerciseBean.DataBean, BaseViewHolder> {
    public ExerciseRecordAdapter() {
        super(R.layout.item_exercise_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordExerciseBean.DataBean item) {
        String comment = item.getComment();
        int finishStatus = item.getFinish_status();
        helper.setText(R.id.tv_subject,item.getSubject_name());
        helper.setText(R.id.sg_time,item.getCreatetime());
        helper.setText(R.id.tv_unit,item.getUnit_name());
        helper.setText(R.id.tv_endtime,item.getFinishtime());

        // setGone(id, false) hides a view and true shows it, so a record with no comment takes up
        // no space for it.
        if (TextUtils.isEmpty(comment)) {
            helper.setGone(R.id.tv_comment, false);
        } else {
            helper.setGone(R.id.tv_comment, true);
            // The comment gets the "评语：" prefix, which means "comment:".
            helper.setText(R.id.tv_comment,"评语："+comment);
        }

        // Status 3 shows the btn_buzuo icon together with tv_nogit, and status 0 shows the
        // btn_nobegin icon without it. Status 1 and 2 hide the icon and show the text "已完成"
        // (completed) or "进行中" (in progress). Any other value leaves the views as the recycled row
        // had them.
        if (finishStatus == 3) {
            helper.setImageResource(R.id.iv_type, R.mipmap.btn_buzuo);
            helper.setGone(R.id.tv_type, false);
            helper.setGone(R.id.iv_type, true);
            helper.setGone(R.id.tv_nogit, true);
        }else if(finishStatus==0){
            helper.setGone(R.id.iv_type, true);
            helper.setGone(R.id.tv_type, false);
            helper.setImageResource(R.id.iv_type,R.mipmap.btn_nobegin);
            helper.setGone(R.id.tv_nogit, false);
        }else if(finishStatus==1){
            helper.setGone(R.id.iv_type, false);
            helper.setGone(R.id.tv_type, true);
            helper.setText(R.id.tv_type,"已完成");
            helper.setGone(R.id.tv_nogit, false);
        }else if(finishStatus==2){
            helper.setGone(R.id.iv_type, false);
            helper.setGone(R.id.tv_type, true);
            helper.setText(R.id.tv_type,"进行中");
            helper.setGone(R.id.tv_nogit, false);
        }

    }
}
