/*
 * Lists textbooks by name and highlights rows according to a parallel list of selection flags that
 * the caller supplies.
 */
package com.brimevio.student.features.exercise.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.bean.ChapterChooseBean;

import java.util.List;

public class ChapterLeftAdapter extends BaseQuickAdapter<ChapterChooseBean.DataBean,BaseViewHolder> {

    /**
     * This is the caller's list, read by layout position. It needs one entry per data item, and a
     * change to it shows only after the adapter is notified.
     */
    List<Boolean> isClicks;

    public ChapterLeftAdapter(List<Boolean> isClicks) {
        super(R.layout.item_chapter);
        this.isClicks =isClicks;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterChooseBean.DataBean item) {

        // Unselected rows are set to fully transparent rather than left unset, so a recycled row
        // does not keep an old highlight.
        if(isClicks.get(helper.getLayoutPosition())){
            helper.itemView.setBackgroundColor(Color.parseColor("#F8E7AF"));
        }else {
            helper.itemView.setBackgroundColor(Color.parseColor("#00000000"));
        }
        helper.setText(R.id.tv_chapter,item.getTextbook_name());
    }
}
