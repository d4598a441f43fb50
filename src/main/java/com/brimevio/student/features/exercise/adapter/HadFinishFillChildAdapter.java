/*
 * Lists a finished question's answer options, highlighting each row whose entry in the mClick list
 * is true. HadFinishFillAdapter supplies that list.
 */
package com.brimevio.student.features.exercise.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.bean.SeeFinishBean;

import java.util.List;

public class HadFinishFillChildAdapter extends BaseQuickAdapter<SeeFinishBean.DataBean.QuestionBean.AnswerBean, BaseViewHolder> {
    /**
     * Indexed by layout position, so it needs an entry for every row; a shorter list makes get
     * throw IndexOutOfBoundsException.
     */
    List<Boolean> mClick;
    private Context context;

    public HadFinishFillChildAdapter(Context con, List<Boolean> mClick) {
        super(R.layout.item_fillblank);
        this.mClick = mClick;
        this.context = con;
    }

    @Override
    protected void convert(BaseViewHolder helper, SeeFinishBean.DataBean.QuestionBean.AnswerBean item) {
        // The row at position 2 reads mClick.get(2); the answer bean itself holds no selection
        // state here.
        if(mClick.get(helper.getLayoutPosition())){
            helper.itemView.setBackgroundColor(context.getResources().getColor(R.color.wave_progress));
        }else{
            helper.itemView.setBackgroundColor(Color.parseColor("#00000000"));
        }
        // The layout is shared with the parent row, so its nested list is hidden.
        helper.setGone(R.id.rcv_child,false);
        helper.setText(R.id.tv_choice,item.getAnswer_content());
    }
}
