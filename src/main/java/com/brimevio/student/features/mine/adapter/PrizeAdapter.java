/*
 * Shows each prize as a row with its first image, its title, its points cost and its exchange
 * limit.
 */
package com.brimevio.student.features.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.mine.model.PrizeBean;
import com.brimevio.student.utils.ImageUtil;

public class PrizeAdapter extends BaseQuickAdapter<PrizeBean.DataBean, BaseViewHolder> {
    public PrizeAdapter() {
        super(R.layout.item_prize_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrizeBean.DataBean item) {
       ImageView icon = helper.getView(R.id.iv_icon);
       // Only the first goods image is used, so the list must hold at least one entry for the row
       // to bind.
       ImageUtil.loadImage(item.getGoodimages().get(0),icon,true,false);
       helper.setText(R.id.tv_title,item.getGoodstitle());
       helper.setText(R.id.tv_integral,item.getPoints()+"积分");
       helper.setText(R.id.tv_limit,"限兑换数量："+item.getGoodslimit());
    }
}
