/*
 * Shows only the time of each reminder in its row; the empty-string prefix turns the value into
 * text whatever its type.
 */
package com.brimevio.student.features.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.mine.model.RemindBean;

/**
 * 提醒消息
 */

public class RemindAdapter extends BaseQuickAdapter<RemindBean.DataBean,BaseViewHolder> {

    public RemindAdapter() {
        super(R.layout.item_remind_list);

    }

    @Override
    protected void convert(BaseViewHolder helper, RemindBean.DataBean item) {
        helper.setText(R.id.tv_time,""+item.getTime());
    }
}
