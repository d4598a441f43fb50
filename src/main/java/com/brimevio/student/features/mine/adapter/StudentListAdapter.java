/*
 * Shows each student's username as a single line of text in the item_chapter row layout. Only
 * tv_chapter is written, and the adapter keeps no state of its own.
 */
package com.brimevio.student.features.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.mine.model.StudentListBean;

public class StudentListAdapter extends BaseQuickAdapter<StudentListBean.DataBean.AUserBean, BaseViewHolder> {
    public StudentListAdapter() {
        super(R.layout.item_chapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentListBean.DataBean.AUserBean item) {
        helper.setText(R.id.tv_chapter, item.getUsername());

    }
}
