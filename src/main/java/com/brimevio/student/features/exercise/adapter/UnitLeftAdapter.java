/*
 * Renders units in the item_chapter layout for a left-hand list, highlighting each row whose flag
 * in a list owned by the caller is set, and shows each unit's name.
 */
package com.brimevio.student.features.exercise.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.bean.UnitChooseBean;

import java.util.List;

public class UnitLeftAdapter extends BaseQuickAdapter<UnitChooseBean.DataBean, BaseViewHolder> {
    /**
     * The caller's list is kept by reference, not copied, so flags the owner changes take effect
     * on the next bind.
     */
    List<Boolean> isClicks;
    public UnitLeftAdapter(List<Boolean> isClicks) {
        super(R.layout.item_chapter);
        this.isClicks = isClicks;
    }

    @Override
    protected void convert(BaseViewHolder helper, UnitChooseBean.DataBean item) {
        // Indexed by layout position, so the list must hold an entry for every row or get throws.
        if(isClicks.get(helper.getLayoutPosition())){
            helper.itemView.setBackgroundColor(Color.parseColor("#F8E7AF"));

        }else{
            helper.itemView.setBackgroundColor(Color.parseColor("#00000000"));
        }
        helper.setText(R.id.tv_chapter,item.getUnit_name());

    }
}
