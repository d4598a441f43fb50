/*
 * Lists GradeClassBean items in the item_chapter row layout: convert writes each item's
 * getGradeclassName into the tv_chapter text view, and the base adapter manages the data and
 * holders.
 */
package com.brimevio.student.features.module.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.module.model.GradeClassBean;

public class ClassListAdapter extends BaseQuickAdapter<GradeClassBean,BaseViewHolder> {
    public ClassListAdapter() {
        super(R.layout.item_chapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, GradeClassBean item) {
        helper.setText(R.id.tv_chapter,item.getGradeclassName());
    }
}
