/*
 * Lists textbook levels by name, one row each, in the shared item_chapter layout; it has no
 * selection state, unlike ChapterLeftAdapter.
 */
package com.brimevio.student.features.exercise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.bean.RightDataBean;

public class ChapterRightAdapter extends BaseQuickAdapter<RightDataBean,BaseViewHolder> {
    public ChapterRightAdapter() {
        super(R.layout.item_chapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, RightDataBean item) {
        helper.setText(R.id.tv_chapter,item.getTextbook_level_name());
    }
}
