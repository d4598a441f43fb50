/*
 * Binds each question into an item_fillblank row. The row shows one of three things: a listening
 * control, a question image, or HTML question text with an optional picture, chosen by
 * source_type. When TypeIdUtils.isChooise(type_id) is true, a nested FillBlankChildAdapter lists
 * the item's answers. Tapping an answer flips that answer bean's click flag, redraws the nested
 * list and hands the bean to the OnAnswerListener set through setOnAnswerClickListener. Taps on
 * the image or listening area go through the base adapter's child-click mechanism instead.
 */
package com.brimevio.student.features.exercise.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.bean.TaskListBean;
import com.brimevio.student.utils.ImageUtil;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.utils.TypeIdUtils;

import java.util.List;

/**
 * 填空
 */
public class FillBlankAdapter extends BaseQuickAdapter<TaskListBean.DataBean.ContentBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's life, so either every row gets the nested answer list or none does.
     */
    private String type_id;
    private Context context;
    /**
     * Null until setOnAnswerClickListener is called; while null, tapping an answer does nothing at
     * all, not even toggle its highlight.
     */
    private OnAnswerListener OnAnswerListener = null;

    public FillBlankAdapter(Context context, String type_id) {
        super(R.layout.item_fillblank);
        this.context = context;
        this.type_id = type_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskListBean.DataBean.ContentBean item) {
        String source_type = item.getSource_type();
        String question_content = item.getQuestion_content();
        List<TaskListBean.DataBean.ContentBean.answerBean> answer = item.getAnswer();
        ImageView iv_item = helper.getView(R.id.iv_item);
        // Registered on every bind, even for rows where iv_item is hidden.
        helper.addOnClickListener(R.id.iv_item);
        String image = item.getImage();
        // "2": listening question, "1": question given as an image
        if (source_type.equals("2")) {
            helper.addOnClickListener(R.id.rll_listen);
            helper.setGone(R.id.rll_listen, true);
            helper.setGone(R.id.musicSeekBar, true);
            helper.setGone(R.id.tv_choice, false);
            helper.setGone(R.id.iv_item, false);
        } else if (source_type.equals("1")) {
            helper.setGone(R.id.tv_choice, false);
            helper.setGone(R.id.rll_listen, false);
            helper.setGone(R.id.musicSeekBar, false);
            helper.setGone(R.id.iv_item, true);
            // For image questions, question_content holds the picture location passed to
            // ImageUtil, not text.
            ImageUtil.loadImage(item.getQuestion_content(), iv_item, false, true);
        } else {
            helper.setGone(R.id.rll_listen, false);
            helper.setGone(R.id.musicSeekBar, false);
            helper.setGone(R.id.iv_item, false);
            helper.setGone(R.id.tv_choice, true);
            // Text questions show tv_choice only when question_content is non-empty.
            if (TextUtils.isEmpty(question_content)) {
                helper.setGone(R.id.tv_choice, false);
            } else {
                helper.setGone(R.id.tv_choice, true);
            }
            if(!TextUtils.isEmpty(image) ){
                helper.setGone(R.id.iv_item, true);
                ImageUtil.loadImage(item.getImage(),iv_item, false, true);
            }
            // Html.fromHtml renders the markup in question_content, so tags appear as formatting
            // rather than raw text.
            helper.setText(R.id.tv_choice, Html.fromHtml(question_content));
        }

        if (TypeIdUtils.isChooise(type_id)) {
            // A fresh child adapter is built on every bind, so selection lives in the answer
            // beans' click flags and survives rebinding and scrolling.
            FillBlankChildAdapter fillBlankChildAdapter = new FillBlankChildAdapter(context);
            RecyclerView rcv_child = helper.getView(R.id.rcv_child);
            RecycleViewUtil.bindRecycleview(context, rcv_child, fillBlankChildAdapter);
            fillBlankChildAdapter.setNewData(answer);
            fillBlankChildAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if(OnAnswerListener != null) {
                        TaskListBean.DataBean.ContentBean.answerBean answerBean = (TaskListBean.DataBean.ContentBean.answerBean) adapter.getItem(position);
                        // Only this bean is flipped and the others are not cleared, so several
                        // answers can be selected at once; a second tap on the same answer
                        // unselects it.
                        if(answerBean.isClick()){
                            answerBean.setClick(false);
                        }else{
                            answerBean.setClick(true);
                        }
                        // Redraws every child row so each background matches its bean's flag.
                        fillBlankChildAdapter.notifyDataSetChanged();
                        answerBean =(TaskListBean.DataBean.ContentBean.answerBean) adapter.getItem(position);
                        // The field is read at tap time, so a listener set after binding still
                        // receives taps from rows already on screen.
                        OnAnswerListener.OnAnswerClick(view,position,answerBean);

                    }
                }
            });
        } else {
            // Hidden outright because this row's type has no nested answer choices.
            helper.setGone(R.id.rcv_child, false);
        }
    }

    public void setOnAnswerClickListener(OnAnswerListener onAnswerListener) {
        this.OnAnswerListener = onAnswerListener;
    }

    public interface OnAnswerListener {
        void OnAnswerClick(View view, int position,TaskListBean.DataBean.ContentBean.answerBean answerBean);
    }
}
