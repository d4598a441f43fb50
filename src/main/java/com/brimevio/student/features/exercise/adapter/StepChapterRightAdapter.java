package com.brimevio.student.features.exercise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.bean.ClassesDataBean;

/**
 * Lists class names in item_chapter rows with no selection highlight; the row layout is the same
 * one StepChapterLeftAdapter uses.
 */
public class StepChapterRightAdapter extends BaseQuickAdapter<ClassesDataBean, BaseViewHolder> {

    public StepChapterRightAdapter() {
        super(R.layout.item_chapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassesDataBean item) {
        helper.setText(R.id.tv_chapter,item.getUnit_classes_name());
    }
}
