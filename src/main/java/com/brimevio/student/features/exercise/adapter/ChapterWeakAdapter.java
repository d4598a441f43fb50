/*
 * Shows one row per weak unit, with the unit name and the name of its first unit class. Each row
 * also has a tappable drop-down area that is reported back to the host.
 */
package com.brimevio.student.features.exercise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.bean.WeakListBean;
import com.brimevio.student.widget.SGTextView;

import java.util.List;

public class ChapterWeakAdapter extends BaseQuickAdapter<WeakListBean.DataBean, BaseViewHolder> {
    public ChapterWeakAdapter() {
        super(R.layout.item_weak_chapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeakListBean.DataBean item) {
        // Taps on ll_dropdaown go to whatever item-child click listener the host sets, along with
        // the row position.
        helper.addOnClickListener(R.id.ll_dropdaown);
        // getUnit_classes must not return null, or the size check below throws.
        List<WeakListBean.DataBean.UnitClassesBean> unit_classes = item.getUnit_classes();
        // Only the first unit class is shown. With none, sg_chapter is cleared.
        if(unit_classes.size()!=0){
            helper.setText(R.id.sg_chapter,unit_classes.get(0).getUnit_classes_name());
        }else{
            helper.setText(R.id.sg_chapter,"");
        }

        SGTextView sg_unit = helper.getView(R.id.sg_unit);
        sg_unit.setText(item.getUnit_name());
    }
}
