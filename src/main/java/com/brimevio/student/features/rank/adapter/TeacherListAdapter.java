/*
 * Renders each teacher as one "subject:username" line. ScoreDetailAdapter fills it from the
 * student info's teacher list on the first score card and lays it out in a grid.
 */
package com.brimevio.student.features.rank.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.rank.model.RankDetailBean;
import com.brimevio.student.widget.SGTextView;

/**
 * 老师列表适配器
 */

public class TeacherListAdapter extends BaseQuickAdapter<RankDetailBean.DataBean.StudentInfoBean.ATeacherBean,BaseViewHolder> {
    public TeacherListAdapter() {
        super(R.layout.item_teacher);

    }

    @Override
    protected void convert(BaseViewHolder helper, RankDetailBean.DataBean.StudentInfoBean.ATeacherBean item) {
        SGTextView sgTeacherName =  helper.getView(R.id.sg_teacher_name);
        // Subject and username are joined by a bare colon with no spaces, so subject "X" and
        // username "Y" show as "X:Y".
        sgTeacherName.setText(item.getSubject_name()+":"+item.getUsername());
    }
}
