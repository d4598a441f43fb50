/*
 * Shows one row per percent entry: a round badge numbered by the row's position on a random
 * background color, next to the entry's percentage.
 */
package com.brimevio.student.features.exercise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.bean.PersonAssBean;
import com.flyco.roundview.RoundTextView;

import java.util.Random;

public class AssessExerciseAdapter extends BaseQuickAdapter<PersonAssBean.DataBean.APercentBean,BaseViewHolder> {
    public AssessExerciseAdapter() {
        super(R.layout.item_chapter_assessment);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonAssBean.DataBean.APercentBean item) {
        Random rnd = new Random();
        // nextInt(16777215) gives an RGB value from 0 to 0xFFFFFE, and OR-ing in 0xff000000 makes
        // it fully opaque, so 0x336699 becomes 0xFF336699. A new color is drawn on every bind, so
        // a row can change color when it is rebound.
        int color = rnd.nextInt(16777215) | 0xff000000;
        RoundTextView rtvTitle = helper.getView(R.id.rtv_title);
        rtvTitle.getDelegate().setBackgroundColor(color);
        // The badge shows the 1-based adapter position, so the first row reads 1.
        rtvTitle.setText((helper.getAdapterPosition() + 1) + "");
        helper.setText(R.id.tv_point,item.getPercent()+"%");
    }
}
