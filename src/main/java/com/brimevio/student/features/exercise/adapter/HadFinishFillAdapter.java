/*
 * Fills the same row layout as FillBlankAdapter, but for completed questions from SeeFinishBean.
 * source_type picks a listening control, an image question, or a text question. For text
 * questions, Jsoup strips the HTML to plain text and an optional picture is shown. For type_id
 * "4", "5", "10", "12" or "14", a nested HadFinishFillChildAdapter lists the answers. That child
 * adapter reads its highlights from this adapter's mClick list.
 */
package com.brimevio.student.features.exercise.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.exercise.bean.SeeFinishBean;
import com.brimevio.student.features.exercise.bean.TaskListBean;
import com.brimevio.student.utils.ImageUtil;
import com.brimevio.student.utils.RecycleViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;

/**
 * 已完成，填空
 */

public class HadFinishFillAdapter extends BaseQuickAdapter<SeeFinishBean.DataBean.QuestionBean, BaseViewHolder> {
    private Context context;
    private String type_id;

    /**
     * Shared by reference with every child adapter created in convert, which index it by row
     * position. convert only ever appends false, one entry per answer on each bind.
     */
    List<Boolean> mClick = new ArrayList<>();
    private OnAnswerListener OnAnswerListener = null;

    public HadFinishFillAdapter(Context context, String type_id) {
        super(R.layout.item_fillblank);
        this.context = context;
        this.type_id = type_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, SeeFinishBean.DataBean.QuestionBean item) {
        String source_type = item.getSource_type();
        String question_content = item.getQuestion_content();
        List<SeeFinishBean.DataBean.QuestionBean.AnswerBean> answer = item.getAnswer();
        ImageView iv_item = helper.getView(R.id.iv_item);
        // Registered on every bind, even when iv_item ends up hidden.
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
            ImageUtil.loadImage(item.getQuestion_content(), iv_item, false, true);
        } else {
            helper.setGone(R.id.rll_listen, false);
            helper.setGone(R.id.musicSeekBar, false);
            helper.setGone(R.id.iv_item, false);
            // Unlike FillBlankAdapter, tv_choice stays visible for text questions even when
            // question_content is empty.
            helper.setGone(R.id.tv_choice, true);
            if(!TextUtils.isEmpty(image) ){
                helper.setGone(R.id.iv_item, true);
                ImageUtil.loadImage(item.getImage(),iv_item, false, true);
            }
            // Parsing then taking body text drops the tags, so "<p>a <b>b</b></p>" is shown as "a
            // b".
            org.jsoup.nodes.Document doc = Jsoup.parse(question_content);
            helper.setText(R.id.tv_choice, doc.body().text());
        }

        // type_id is compared as exact strings; any other value hides the nested list.
        if (type_id.equals("4") || type_id.equals("5") || type_id.equals("10") || type_id.equals("12") || type_id.equals("14")) {
            // A question with 3 answers adds three false entries, so the child can look up
            // positions 0 to 2.
            for (int i = 0; i < answer.size(); i++) {
                mClick.add(false);
            }
            // Passes the same mClick list, not a copy.
            HadFinishFillChildAdapter fillBlankChildAdapter = new HadFinishFillChildAdapter(context,mClick);
            RecyclerView rcv_child = helper.getView(R.id.rcv_child);
            RecycleViewUtil.bindRecycleview(context, rcv_child, fillBlankChildAdapter);
            fillBlankChildAdapter.setNewData(answer);
        } else {
            helper.setGone(R.id.rcv_child, false);
        }
    }

    public void setOnAnswerClickListener(HadFinishFillAdapter.OnAnswerListener onAnswerListener) {
        this.OnAnswerListener = onAnswerListener;
    }

    public interface OnAnswerListener {
        void OnAnswerClick(View view, int position,TaskListBean.DataBean.ContentBean.answerBean answerBean);
    }
}
