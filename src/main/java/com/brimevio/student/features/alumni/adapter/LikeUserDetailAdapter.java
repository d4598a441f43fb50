/*
 * Shows each user who liked a post in the detail view as a round avatar only, loading the user's
 * avatar address into the item's CircleImageView. No name or other field is bound, so the rows are
 * pictures alone.
 */
package com.brimevio.student.features.alumni.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.alumni.bean.AlumniDetailBean;
import com.brimevio.student.utils.ImageUtil;
import com.brimevio.student.widget.CircleImageView;

public class LikeUserDetailAdapter extends BaseQuickAdapter<AlumniDetailBean.DataBean.GoodCountUsersBean, BaseViewHolder> {

    public LikeUserDetailAdapter() {
        super(R.layout.item_like_user_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlumniDetailBean.DataBean.GoodCountUsersBean item) {
        CircleImageView circleImageView = helper.getView(R.id.cir_headpic);
        ImageUtil.loadImage(item.getAvatar(), circleImageView, true, false);
    }

}
