/*
 * Shows one row per unit score: a round badge with a random opaque background, labelled from the
 * entry's type, next to the entry's score.
 */
package com.brimevio.student.features.exercise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.bean.PersonAssBean;
import com.flyco.roundview.RoundTextView;

import java.util.Random;

public class AssessTopChapterAdapter extends BaseQuickAdapter<PersonAssBean.DataBean.AUnitBean,BaseViewHolder> {
    public AssessTopChapterAdapter() {
        super(R.layout.item_chapter_assessment);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonAssBean.DataBean.AUnitBean item) {
        Random rnd = new Random();
        // The same random opaque color as in AssessExerciseAdapter is picked, freshly on each
        // bind.
        int color = rnd.nextInt(16777215) | 0xff000000;
        RoundTextView rtvTitle = helper.getView(R.id.rtv_title);
        rtvTitle.getDelegate().setBackgroundColor(color);
        String type = item.getType();
        // Type "-1" shows the midterm label and "-2" the final-exam label; any other type appears
        // as it is, so "3" shows 3. A null type would throw here.
        if(type.equals("-1")){
            rtvTitle.setText("期中");
        }else if(type.equals("-2")){
            rtvTitle.setText("期末");
        }else {
            rtvTitle.setText(type);
        }
        // The score string is shown exactly as received.
        helper.setText(R.id.tv_point,item.getScore());
    }
}
