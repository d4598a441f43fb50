/*
 * Lists unit classes by name, one row per class, reusing the item_chapter row layout that
 * ChapterLeftAdapter and ChapterRightAdapter also use.
 */
package com.brimevio.student.features.exercise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.bean.WeakListBean;

public class ChapterDropAdapter extends BaseQuickAdapter<WeakListBean.DataBean.UnitClassesBean,BaseViewHolder> {
    public ChapterDropAdapter() {
        super(R.layout.item_chapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeakListBean.DataBean.UnitClassesBean item) {

        helper.setText(R.id.tv_chapter,item.getUnit_classes_name());
    }
}
