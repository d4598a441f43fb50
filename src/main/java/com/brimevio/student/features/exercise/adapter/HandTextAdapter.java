/*
 * Shows each string of the list as one line of text in tv_input.
 */
package com.brimevio.student.features.exercise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;

public class HandTextAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public HandTextAdapter() {
        super(R.layout.item_hand_text);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Called once per row with that row's string.
        helper.setText(R.id.tv_input,item);
    }
}
