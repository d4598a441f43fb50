/*
 * Binds each saved address to a row with the consignee, phone, full address, school name and an
 * icon that marks the address's status.
 */
package com.brimevio.student.features.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.mine.model.UserDetailsBean;

public class MyAddressAdapter extends BaseQuickAdapter<UserDetailsBean.DataBean.AAddressBean, BaseViewHolder> {
    public MyAddressAdapter() {
        super(R.layout.item_my_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDetailsBean.DataBean.AAddressBean item) {
        // Registers the edit button and the status icon for the adapter's child-click callback, so
        // the hosting screen decides what a tap does.
        helper.addOnClickListener(R.id.tv_editor,R.id.rb_notrue);
        helper.setText(R.id.tv_name, item.getConsignee());
        helper.setText(R.id.tv_phone, item.getMobile());
        helper.setText(R.id.tv_address_detail, item.getProvince_city_district() + item.getInfo());
        helper.setText(R.id.tv_classname, item.getSchool_name());
        // Status "2" shows the checked icon, and every other status shows the empty box.
        helper.setImageResource(R.id.rb_notrue,item.getStatus().equals("2")?R.mipmap.icon_check:R.mipmap.btn_selection_box);
    }
}
