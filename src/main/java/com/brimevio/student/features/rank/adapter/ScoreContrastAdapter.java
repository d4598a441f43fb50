/*
 * Shows a legend of lines, where each LineBean row puts its name in tv_name and paints line_color
 * with the bean's colour.
 */
package com.brimevio.student.features.rank.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.rank.model.LineBean;

public class ScoreContrastAdapter extends BaseQuickAdapter<LineBean, BaseViewHolder> {
    public ScoreContrastAdapter() {
        super(R.layout.item_score_contrast);

    }

    @Override
    protected void convert(BaseViewHolder helper, LineBean item) {
        helper.setText(R.id.tv_name,item.getName());
        // setBackgroundColor takes a colour value, so getColor must hold a resolved colour int,
        // not a resource id.
        helper.setBackgroundColor(R.id.line_color,item.getColor());
    }

}
