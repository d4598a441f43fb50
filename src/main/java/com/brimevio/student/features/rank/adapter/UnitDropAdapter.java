/*
 * Shows each unit's name in the tv_chapter view of an item_chapter row. The constructor passes no
 * data, so the items arrive later through the base adapter.
 */
package com.brimevio.student.features.rank.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.rank.model.RankBean;

/**
 * 单元下拉适配器
 */

public class UnitDropAdapter extends BaseQuickAdapter<RankBean.DataBean.AUnitBean,BaseViewHolder> {

    public UnitDropAdapter() {
        super(R.layout.item_chapter);

    }

    @Override
    protected void convert(BaseViewHolder helper, RankBean.DataBean.AUnitBean item) {
        helper.setText(R.id.tv_chapter,item.getUnit_name());
    }
}
