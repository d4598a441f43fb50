/*
 * Shows each store item as a row holding its image, its sale name and its price in the tv_integral
 * field.
 */
package com.brimevio.student.features.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.mine.model.GoodListBean;
import com.brimevio.student.utils.ImageUtil;
import com.brimevio.student.widget.CustomCircleImageView;

public class BuyAdapter extends BaseQuickAdapter<GoodListBean.DataBean, BaseViewHolder> {
    public BuyAdapter() {
        super(R.layout.item_store_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodListBean.DataBean item) {
        // The assignment requires iv_icon in item_store_list to be a CustomCircleImageView; the
        // image is loaded with the same flags used by the other list rows.
        CustomCircleImageView icon = helper.getView(R.id.iv_icon);
        ImageUtil.loadImage(item.getImage(),icon,true,false);
        helper.setText(R.id.tv_title,item.getSale_name());
        helper.setText(R.id.tv_integral,item.getPrice());
    }
}
