/*
 * Lists unit names for chapter selection, filling rows where the isClicks entry is true with a
 * fixed highlight color and making the rest transparent. The adapter only reads isClicks.
 */
package com.brimevio.student.features.exercise.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.bean.StepChapterBean;

import java.util.List;

public class StepChapterLeftAdapter extends BaseQuickAdapter<StepChapterBean.DataBean,BaseViewHolder>{
    /**
     * Indexed by layout position, so it needs one entry per unit.
     */
    List<Boolean> isClicks;

    public StepChapterLeftAdapter(List<Boolean> isClicks) {
        super(R.layout.item_chapter);
        this.isClicks=isClicks;
    }
    @Override
    protected void convert(BaseViewHolder helper, StepChapterBean.DataBean item) {
        if(isClicks.get(helper.getLayoutPosition())){
            // Both branches set a color because recycled rows keep their old background.
            helper.itemView.setBackgroundColor(Color.parseColor("#F8E7AF"));
        }else{
            helper.itemView.setBackgroundColor(Color.parseColor("#00000000"));
        }
        helper.setText(R.id.tv_chapter,item.getUnit_name());
    }
}
