/*
 * Renders points-history rows with the description, the time and an amount signed by the entry
 * type.
 */
package com.brimevio.student.features.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.mine.model.IntegralDetailsBean;

public class IntegralDetailsAdapter extends BaseQuickAdapter<IntegralDetailsBean.DataBean,BaseViewHolder> {
    public IntegralDetailsAdapter() {
        super(R.layout.item_integral_details_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDetailsBean.DataBean item) {
        // The empty-string prefix turns each value into text whatever its type.
        helper.setText(R.id.tv_title,""+item.getIntroduce());
        helper.setText(R.id.tv_data,""+item.getCreatetime());
        helper.setText(R.id.tv_number,item.getIntegral()+"积分");
        // Type "1" marks a gain shown as "+ 30"; any other type is shown as a deduction, "- 30",
        // which replaces the text set just above.
        if (item.getType().equals("1")){
            helper.setText(R.id.tv_number,"+ "+item.getIntegral());
        }else{
            helper.setText(R.id.tv_number,"- "+item.getIntegral());
        }
    }
}
