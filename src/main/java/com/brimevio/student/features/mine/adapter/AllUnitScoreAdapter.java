/*
 * Binds each unit-score entry to an item_all_unit row, setting the unit name and its score as
 * text. BaseQuickAdapter calls convert once per visible position.
 */
package com.brimevio.student.features.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.mine.model.UnitScoreBean;

/**
 * 全部单元
 */

public class AllUnitScoreAdapter extends BaseQuickAdapter<UnitScoreBean.DataBean.StudentsBean.AScoreBean,BaseViewHolder> {
    public AllUnitScoreAdapter() {
        super(R.layout.item_all_unit);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnitScoreBean.DataBean.StudentsBean.AScoreBean item) {
        helper.setText(R.id.tv_unit,item.getUnit_name());
        helper.setText(R.id.tv_score,item.getScore());
    }
}
