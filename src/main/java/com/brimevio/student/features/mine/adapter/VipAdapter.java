/*
 * Inflates item_vip_list for each String in the data. Since convert binds nothing, every row shows
 * the layout exactly as it is defined.
 */
package com.brimevio.student.features.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;

public class VipAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public VipAdapter() {
        super(R.layout.item_vip_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
