/*
 * Renders one rank row per student with name, this and last score, ranking and the difference.
 * convert turns each value into text and styles the difference and the rank icon by its sign.
 */
package com.brimevio.student.features.rank.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.rank.model.RankBean;

public class RankListAdapter extends BaseQuickAdapter<RankBean.DataBean.ADataBean, BaseViewHolder> {
    public RankListAdapter() {
        super(R.layout.item_rank_list);

    }

    @Override
    protected void convert(BaseViewHolder helper, RankBean.DataBean.ADataBean item) {
        // Prefixing "" turns each value into a String, so a ranking of 3 shows as "3".
        helper.setText(R.id.tv_name,""+item.getStudent_name());
        helper.setText(R.id.tv_point,""+item.getThis_time());
        helper.setText(R.id.tv_lastpoint,""+item.getLast_time());
        helper.setText(R.id.tv_rank,""+item.getRanking());
        helper.setText(R.id.tv_rank_lift,""+item.getDifference());
        // A negative difference such as -2 shows red with the icon hidden. A positive one shows
        // black with the icon shown, and zero shows black with the icon hidden. Each branch sets
        // both colour and visibility so a reused row never keeps an earlier row's state.
        if (item.getDifference()<0){
            helper.setTextColor(R.id.tv_rank_lift, Color.parseColor("#FE0000"));
            helper.setGone(R.id.iv_rank,false);
        }else if (item.getDifference()>0){
            helper.setTextColor(R.id.tv_rank_lift,Color.parseColor("#000000"));
            helper.setGone(R.id.iv_rank,true);
        }else{
            helper.setTextColor(R.id.tv_rank_lift,Color.parseColor("#000000"));
            helper.setGone(R.id.iv_rank,false);//不显示排名图标
        }

    }

}
