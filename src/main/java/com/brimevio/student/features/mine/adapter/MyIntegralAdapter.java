/*
 * Renders points-history rows with the time, the description and an amount signed by the entry
 * type.
 */
package com.brimevio.student.features.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.mine.model.IntegralDetailsBean;

public class MyIntegralAdapter extends BaseQuickAdapter<IntegralDetailsBean.DataBean,BaseViewHolder> {
    public MyIntegralAdapter() {
        super(R.layout.item_my_integral_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDetailsBean.DataBean item) {
        helper.setText(R.id.tv_data,item.getCreatetime());
        helper.setText(R.id.tv_content,item.getIntroduce());
        // Type "1" shows the amount as a gain, e.g. "+ 30"; any other type shows it as a
        // deduction, "- 30".
        if (item.getType().equals("1")){
            helper.setText(R.id.tv_integral,"+ "+item.getIntegral());
        }else{
            helper.setText(R.id.tv_integral,"- "+item.getIntegral());
        }
    }
}
