/*
 * Shows subjects as buttons with a red background where the isClicks entry is true and green
 * otherwise. The adapter only reads isClicks, so changing a selection means updating the list and
 * refreshing the adapter.
 */
package com.brimevio.student.features.exercise.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.rank.model.SubjectListBean;
import com.brimevio.student.widget.SGTextView;

import java.util.List;

public class SetpTopAdapter extends BaseQuickAdapter<SubjectListBean.DataBean,BaseViewHolder> {
    /**
     * Indexed by layout position, so it needs one entry per subject.
     */
    private List<Boolean> isClicks;
    public SetpTopAdapter(List<Boolean> isClicks) {
        super(R.layout.item_step_top);
        this.isClicks=isClicks;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectListBean.DataBean item) {
        SGTextView sg_subject = helper.getView(R.id.sg_subject);
        LinearLayout ll_bg = helper.getView(R.id.ll_bg);
        sg_subject.setText(item.getSubject_name());
        if(isClicks.get(helper.getLayoutPosition())){
            ll_bg.setBackgroundResource(R.mipmap.btn_red);
        }else{
            ll_bg.setBackgroundResource(R.mipmap.btn_green);
        }
    }
}
