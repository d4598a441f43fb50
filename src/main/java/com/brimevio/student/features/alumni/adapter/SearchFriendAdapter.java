/*
 * Shows friend search results as rows that reuse the address-book item layout. Each result binds
 * only its username and its avatar into that layout's name and head-image views.
 */
package com.brimevio.student.features.alumni.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.alumni.bean.SearchBean;
import com.brimevio.student.utils.ImageUtil;

public class SearchFriendAdapter extends BaseQuickAdapter<SearchBean.DataBean, BaseViewHolder> {

    public SearchFriendAdapter() {
        super(R.layout.item_mail_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean.DataBean item) {
        helper.setText(R.id.tv_user_name, item.getUsername());
        ImageUtil.loadImage(item.getAvatar(), (ImageView) helper.getView(R.id.iv_uer_head), true, false);
    }
}
