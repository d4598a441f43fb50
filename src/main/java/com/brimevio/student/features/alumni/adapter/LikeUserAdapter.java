/*
 * Renders the names of users who liked a post, one short item per nickname in item_like_user.
 */
package com.brimevio.student.features.alumni.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.alumni.bean.AlumniDynamicBean;

public class LikeUserAdapter extends BaseQuickAdapter<AlumniDynamicBean.DataBean.DynamicBean.GoodCountUsersBean, BaseViewHolder> {

    public LikeUserAdapter() {
        super(R.layout.item_like_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlumniDynamicBean.DataBean.DynamicBean.GoodCountUsersBean item) {
        // The first item shows the bare nickname and each later one gets a leading comma, so
        // likers A, B and C show as "A", ",B" and ",C".
        if (helper.getAdapterPosition() == 0){
            helper.setText(R.id.tv_user,item.getNickname());
        }else {
            helper.setText(R.id.tv_user,"," + item.getNickname());
        }
    }

}
