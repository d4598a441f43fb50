/*
 * Fills each bank-account row with the bank's display name and the full account number; the
 * withdraw screen, by contrast, shows only the last four characters.
 */
package com.brimevio.student.features.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.mine.model.BankcardAccountBean;

public class BankAccountAdapter extends BaseQuickAdapter<BankcardAccountBean.DataBean, BaseViewHolder> {
    public BankAccountAdapter() {
        super(R.layout.item_bank_account);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankcardAccountBean.DataBean item) {
        helper.setText(R.id.tv_card_name,item.getBankname().getValue());
        helper.setText(R.id.tv_card_number,item.getBank_number());
    }
}
