/*
 * Lists stored User records by name. The clean icon in each row is registered as a child click, so
 * the owner handles removal through the adapter's item-child-click listener.
 */
package com.brimevio.student.features.rank.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.db.bean.User;

import java.util.List;

/**
 * 数据库查询适配器
 */

public class SearchDBAdapter extends BaseQuickAdapter<User,BaseViewHolder> {

    public SearchDBAdapter(List<User> data) {
        super(R.layout.item_rank_search_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, User item) {
        helper.addOnClickListener(R.id.iv_clean);
        helper.setText(R.id.tv_name,item.getName());
    }
}
