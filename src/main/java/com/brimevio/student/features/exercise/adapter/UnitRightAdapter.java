/*
 * Shows unit class entries in the item_chapter layout, one row per class, with the class name as
 * the only bound value.
 */
package com.brimevio.student.features.exercise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.bean.ClassesDataBean;

public class UnitRightAdapter extends BaseQuickAdapter<ClassesDataBean,BaseViewHolder> {
    public UnitRightAdapter() {
        super(R.layout.item_chapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassesDataBean item) {
        helper.setText(R.id.tv_chapter,item.getUnit_classes_name());
    }
}
