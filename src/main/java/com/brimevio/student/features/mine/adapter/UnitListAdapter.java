/*
 * Shows each unit's unit_name in the item_chapter row layout, the same layout the student list
 * uses. Only tv_chapter is written for each bound item.
 */
package com.brimevio.student.features.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.mine.model.UploadScoreIndexBean;

public class UnitListAdapter extends BaseQuickAdapter<UploadScoreIndexBean.DataBean.AUnitBean, BaseViewHolder> {
    public UnitListAdapter() {
        super(R.layout.item_chapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadScoreIndexBean.DataBean.AUnitBean item) {
        helper.setText(R.id.tv_chapter, item.getUnit_name());
    }
}
