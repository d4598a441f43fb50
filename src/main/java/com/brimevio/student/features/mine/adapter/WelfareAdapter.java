/*
 * Shows one welfare entry per row by loading the entry's cover image URL into the circular iv_icon
 * view of item_welfare_list through ImageUtil. The two boolean flags are passed straight to
 * ImageUtil.loadImage, which decides how they shape the loading.
 */
package com.brimevio.student.features.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.mine.model.WelfaresListBean;
import com.brimevio.student.utils.ImageUtil;
import com.brimevio.student.widget.CustomCircleImageView;

public class WelfareAdapter extends BaseQuickAdapter<WelfaresListBean.DataBean, BaseViewHolder> {
    public WelfareAdapter() {
        super(R.layout.item_welfare_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfaresListBean.DataBean item) {
        CustomCircleImageView img_container = helper.getView(R.id.iv_icon);
        ImageUtil.loadImage(item.getCoverimage_url(), img_container, true, false);
    }
}
