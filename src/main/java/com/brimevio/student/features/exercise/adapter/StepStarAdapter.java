/*
 * Inflates one item_step_star row per string. convert leaves each row as inflated, so only the
 * list's size affects what is shown.
 */
package com.brimevio.student.features.exercise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;

public class StepStarAdapter  extends BaseQuickAdapter<String,BaseViewHolder> {
    public StepStarAdapter() {
        super(R.layout.item_step_star);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
