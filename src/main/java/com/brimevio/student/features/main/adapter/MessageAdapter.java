/*
 * Adapter for a list of strings that inflates one message row layout per item; convert writes
 * nothing, so each row shows the layout's own content.
 */
package com.brimevio.student.features.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;


public class MessageAdapter extends BaseQuickAdapter<String
        , BaseViewHolder> {

    public MessageAdapter(   ) {
        super(R.layout.item_alumi_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


    }


}
