/*
 * Renders one exchange record per row with its time, goods title, quantity, unit points and total
 * points, plus the first goods image.
 */
package com.brimevio.student.features.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.mine.model.ExchangeRecordBean;
import com.brimevio.student.utils.ImageUtil;

import java.util.List;

public class ExchangeRecordAdapter extends BaseQuickAdapter<ExchangeRecordBean.DataBean, BaseViewHolder> {
    public ExchangeRecordAdapter() {
        super(R.layout.item_exchange_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeRecordBean.DataBean item) {
        helper.setText(R.id.tv_time,item.getCreatetime());
        helper.setText(R.id.tv_title,item.getGoodstitle());
        helper.setText(R.id.tv_num,"x"+item.getGoods_num());
        helper.setText(R.id.tv_jifen,item.getGoods_points()+"积分");
        // Example: 3 items at 20 points each show a total of 60. The product is computed before
        // the string concatenation because * binds tighter than +.
        helper.setText(R.id.tv_jifen_total,"共计"+item.getGoods_num()*item.getGoods_points()+"积分");
        ImageView icon = helper.getView(R.id.iv_icon);
        List<String> image = item.getImages().getGoodimages();
        // Only the first goods image is shown. With an empty list the row's image is cleared.
        if(image.size()!=0){
            ImageUtil.loadImage(image.get(0),icon,true,false);
        }else{
            icon.setImageDrawable(null);
        }
    }
}
