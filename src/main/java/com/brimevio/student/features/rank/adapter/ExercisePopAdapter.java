/*
 * Lists the practice entries of a rank response in rows of item_chapter, each showing only the
 * entry's ranking type in tv_chapter.
 */
package com.brimevio.student.features.rank.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.rank.model.RankBean;

public class ExercisePopAdapter extends BaseQuickAdapter<RankBean.DataBean.APracticeBean, BaseViewHolder> {
    public ExercisePopAdapter() {
        super(R.layout.item_chapter);
    }


    @Override
    protected void convert(BaseViewHolder helper, RankBean.DataBean.APracticeBean item) {
        helper.setText(R.id.tv_chapter, item.getRanking_type());
    }

}
