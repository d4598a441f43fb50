/*
 * Shows each subject entry's name in one SGTextView. The constructor passes no list, so the items
 * are supplied later through the base adapter.
 */
package com.brimevio.student.features.rank.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.rank.model.SubjectListBean;
import com.brimevio.student.widget.SGTextView;

/**
 * 科目列表适配器
 */

public class SubjectListAdapter extends BaseQuickAdapter<SubjectListBean.DataBean,BaseViewHolder> {


    public SubjectListAdapter() {
        super(R.layout.item_subject_list);

    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectListBean.DataBean item) {
        SGTextView sgSubject = helper.getView(R.id.sg_subject);
        sgSubject.setText(item.getSubject_name());

    }
}
