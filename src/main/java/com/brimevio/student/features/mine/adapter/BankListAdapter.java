/*
 * Lists banks by name, reusing the item_chapter row layout and putting the bank name into its
 * tv_chapter text view.
 */
package com.brimevio.student.features.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.mine.model.BankListBean;

public class BankListAdapter extends BaseQuickAdapter<BankListBean.DataBean, BaseViewHolder> {
    public BankListAdapter() {
        super(R.layout.item_chapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankListBean.DataBean item) {
        helper.setText(R.id.tv_chapter,item.getBank_name());
    }
}
