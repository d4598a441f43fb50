/*
 * Renders order rows, choosing a status label and an optional action button from the order status.
 * The rows also show the item image, name, quantity, unit price, status text and total.
 */
package com.brimevio.student.features.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.mine.model.OrderListBean;
import com.brimevio.student.utils.ImageUtil;
import com.brimevio.student.widget.CustomCircleImageView;

/**
 * 我的订单
 */
public class MyOrderListAdapter extends BaseQuickAdapter<OrderListBean.DataBean,BaseViewHolder> {
    public MyOrderListAdapter() {
        super(R.layout.item_order_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean item) {
        // Taps on iv_btn go to the adapter's child-click callback, so the hosting screen handles
        // the action.
        helper.addOnClickListener(R.id.iv_btn);
        int status = item.getStatus();
        // Statuses 0 to 3 each set a label image. Statuses 0 and 2 show the action button, each
        // with its own image, while 1 and 3 hide it. Any other status sets neither, so a recycled
        // row keeps the label and button state it had before.
        if(status==0){
            helper.setImageResource(R.id.iv_label,R.mipmap.order_font_payment);
            helper.setVisible(R.id.iv_btn,true);
            helper.setImageResource(R.id.iv_btn,R.mipmap.order_button_payment);
        }else if (status ==1){
            helper.setImageResource(R.id.iv_label,R.mipmap.order_font_dfh);
            helper.setVisible(R.id.iv_btn,false);
        }else if (status == 2){
            helper.setImageResource(R.id.iv_label,R.mipmap.order_font_sh);
            helper.setVisible(R.id.iv_btn,true);
            helper.setImageResource(R.id.iv_btn,R.mipmap.order_button_qrsh);
        }else if(status ==3){
            helper.setVisible(R.id.iv_btn,false);
            helper.setImageResource(R.id.iv_label,R.mipmap.order_font_complete);
        }
        CustomCircleImageView icon = helper.getView(R.id.iv_icon);
        ImageUtil.loadImage(item.getImage(),icon,true,false);
        helper.setText(R.id.tv_title,item.getSale_name());
        helper.setText(R.id.tv_num,"x"+item.getSale_num());
        // The price is parsed to a double before display, so a whole price such as 12 shows as
        // ￥12.0.
        helper.setText(R.id.tv_money,"￥"+Double.valueOf(item.getPrice()));
        helper.setText(R.id.tv_status,item.getStatus_name());
        helper.setText(R.id.tv_total,"共"+item.getSale_num()+"件商品 总计：￥"+item.getTotal_money());
    }
}
