/*
 * Groups a person's feed by date. Each row shows the date in a styled SGTextView and nests a
 * PersonHomePageChildAdapter listing that date's dynamic entries. Tapping an entry opens
 * AlumniDetailAct with that entry's id. nickName and avater are kept from the constructor; convert
 * does not read them.
 */
package com.brimevio.student.features.exercise.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.alumni.AlumniDetailAct;
import com.brimevio.student.features.alumni.adapter.PersonHomePageChildAdapter;
import com.brimevio.student.features.alumni.bean.PersonHomeBean;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.widget.SGTextView;

import java.util.List;

public class PersonHomePageAdapter extends BaseQuickAdapter<PersonHomeBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;
    private String nickName;
    /**
     * The "" default is overwritten by the constructor argument, null included.
     */
    private String avater="";

    public PersonHomePageAdapter(Context context, String nickName, String avater) {
        super(R.layout.item_person_homepage);
        this.context = context;
        this.nickName = nickName;
        this.avater = avater;
    }
    @Override
    protected void convert(BaseViewHolder helper, PersonHomeBean.DataBean.ListBean item) {
        SGTextView sg_time = helper.getView(R.id.sg_time);
        // The style is applied on every bind, before the date text is set.
        sg_time.setStyle("#000000","#FFFFFF","#FFFFFF",1.0F,15);
        RecyclerView rcv_item = helper.getView(R.id.rcv_item);
        helper.setText(R.id.sg_time,item.getDate());
        List<PersonHomeBean.DataBean.ListBean.DynamicBean> detail_list = item.getDynamic();
        // A new child adapter is built and filled with only this date's entries each time the row
        // is bound, so a recycled row is repopulated from scratch.
        PersonHomePageChildAdapter personHomePageChildAdapter = new PersonHomePageChildAdapter();
        RecycleViewUtil.bindRecycleview(context,rcv_item,personHomePageChildAdapter);
        personHomePageChildAdapter.setNewData(detail_list);
        personHomePageChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The entry is fetched from the tapped child adapter at tap time and cast to
                // DynamicBean. Its id and the outer context go to AlumniDetailAct.Launch.
                PersonHomeBean.DataBean.ListBean.DynamicBean dynamicBean = (PersonHomeBean.DataBean.ListBean.DynamicBean) adapter.getItem(position);
                AlumniDetailAct.Launch(context,dynamicBean.getId());
            }
        });

    }
}
