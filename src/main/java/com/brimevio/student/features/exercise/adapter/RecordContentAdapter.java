/*
 * Shows one practice record per row: type name, question count and practice status text.
 */
package com.brimevio.student.features.exercise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.bean.RecordContentBean;

public class RecordContentAdapter extends BaseQuickAdapter<RecordContentBean.DataBean,BaseViewHolder> {
    public RecordContentAdapter() {
        super(R.layout.item_record_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordContentBean.DataBean item) {
        helper.setText(R.id.sg_timesubject,item.getType_name());
        // A count of 12 gives "共12题".
        helper.setText(R.id.tv_sencond,"共"+item.getQuestion_count()+"题");
        helper.setText(R.id.tv_type,item.getPractice_status());
    }
}
