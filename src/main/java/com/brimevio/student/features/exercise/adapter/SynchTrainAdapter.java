/*
 * Binds a list of subject entries to rows of the item_synch_train layout, writing each subject's
 * name into the sg_subject view, with no click handling or selection state.
 */
package com.brimevio.student.features.exercise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.rank.model.SubjectListBean;

public class SynchTrainAdapter extends BaseQuickAdapter<SubjectListBean.DataBean, BaseViewHolder> {

    public SynchTrainAdapter() {
        super(R.layout.item_synch_train);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectListBean.DataBean item) {
        helper.setText(R.id.sg_subject,item.getSubject_name());
    }
}
