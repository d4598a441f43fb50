/*
 * Binds one student's score row. It sets the name and forecast, fills a nested one-column
 * staggered list with all of the student's score entries, and sorts the entries by type. A type -1
 * entry and a type -2 entry each go to their own text view, and every other entry goes into a
 * separate list. The size of that list (0, 1, 2, 3 or more) decides which of the three score
 * blocks show, and whether the header row can expand or collapse the nested list. The context from
 * the constructor is kept only to build that nested list.
 */
package com.brimevio.student.features.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.mine.model.UnitScoreBean;
import com.brimevio.student.utils.RecycleViewUtil;

import java.util.ArrayList;
import java.util.List;

public class ScoreListAdapter extends BaseQuickAdapter<UnitScoreBean.DataBean.StudentsBean, BaseViewHolder> {
    /**
     * Used only when configuring the nested RecyclerView inside convert.
     */
    private Context context;

    public ScoreListAdapter(Context context) {
        super(R.layout.item_score_list);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, UnitScoreBean.DataBean.StudentsBean item) {
        helper.setText(R.id.tv_name, item.getUsername());

        // Holds the entries whose type is neither -1 nor -2, and its size drives the block
        // visibility below. It is built fresh on each bind, so a recycled row never keeps another
        // student's entries.
        final List<UnitScoreBean.DataBean.StudentsBean.AScoreBean> scList = new ArrayList<>();//成绩信息
        scList.clear();

        final List<UnitScoreBean.DataBean.StudentsBean.AScoreBean> scoreList = item.getAScore();

        RecyclerView rcvAllUnit = helper.getView(R.id.rcv_all_unit);
        // A new nested adapter is made on every bind and given the full, unfiltered score list, so
        // the expanded list also shows the -1 and -2 entries.
        AllUnitScoreAdapter allUnitScoreAdapter = new AllUnitScoreAdapter();
        RecycleViewUtil.setStaggeredRecycleView(context, rcvAllUnit, 1, allUnitScoreAdapter);
        allUnitScoreAdapter.setNewData(scoreList);

        LinearLayout rlAllUnit = helper.getView(R.id.rl_all_unit);
        final RecyclerView finalRcvAllUnit = rcvAllUnit;
        // Toggles the nested list: if it is visible it is hidden and sanjiao_shang is shown,
        // otherwise it is shown with sanjiao_xia. The captured helper is this row's holder, so
        // only this row's views change.
        rlAllUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalRcvAllUnit.getVisibility() == View.VISIBLE) {
                    helper.setGone(R.id.rcv_all_unit, false);
                    helper.setImageResource(R.id.iv_sanjiao, R.mipmap.sanjiao_shang);
                } else {
                    helper.setGone(R.id.rcv_all_unit, true);
                    helper.setImageResource(R.id.iv_sanjiao, R.mipmap.sanjiao_xia);
                }
            }
        });
        String forecast = item.getForecast();
        final String studentUserId = item.getStudent_user_id();
        String topOneHundred = item.getTop_one_hundred();
        helper.setText(R.id.tv_estimate, forecast);

        // The iv_v marker is visible unless top_one_hundred is exactly "1"; for example, "0" shows
        // it.
        helper.setVisible(R.id.iv_v, !topOneHundred.equals("1"));

        if (scoreList.size() == 0) {
            helper.setText(R.id.tv_miditem, "");
            helper.setText(R.id.tv_terminal, "");
        } else {
            // Both texts are cleared first so a recycled row doesn't keep a previous student's
            // values when this student has no -1 or -2 entry. If several entries share one of
            // those types, the last one in the list wins.
            helper.setText(R.id.tv_miditem, "");
            helper.setText(R.id.tv_terminal, "");
            for (int i = 0; i < scoreList.size(); i++) {
                int type = scoreList.get(i).getType();
                if (type == -1) {
                    helper.setText(R.id.tv_miditem, scoreList.get(i).getScore());
                } else if (type == -2) {
                    helper.setText(R.id.tv_terminal, scoreList.get(i).getScore());
                } else {
                    scList.add(scoreList.get(i));
                }
            }
        }
        // setGone(id, true) makes a view visible and false hides it. For example, entries of types
        // -1, 3 and 5 leave two remaining entries, so ll_one and ll_two show, while ll_three and
        // the arrow stay hidden and the row is not clickable.
        if (scList.size() == 0) {
            helper.setGone(R.id.ll_one, false);
            helper.setGone(R.id.ll_two, false);
            helper.setGone(R.id.ll_three, false);
            helper.setGone(R.id.iv_sanjiao, false);
            rlAllUnit.setClickable(false);
        } else if (scList.size() == 1) {
            helper.setGone(R.id.ll_one, true);
            helper.setGone(R.id.ll_two, false);
            helper.setGone(R.id.ll_three, false);
            helper.setGone(R.id.iv_sanjiao, false);
            rlAllUnit.setClickable(false);

            UnitScoreBean.DataBean.StudentsBean.AScoreBean aScoreBean = scList.get(0);
            int type = aScoreBean.getType();
            String score = aScoreBean.getScore();
            String unit_name = aScoreBean.getUnit_name();

            helper.setText(R.id.tv_score_1, score);
        } else if (scList.size() == 2) {
            helper.setGone(R.id.ll_one, true);
            helper.setGone(R.id.ll_two, true);
            helper.setGone(R.id.ll_three, false);
            helper.setGone(R.id.iv_sanjiao, false);
            rlAllUnit.setClickable(false);

            UnitScoreBean.DataBean.StudentsBean.AScoreBean aScoreBean = scList.get(0);
            int type = aScoreBean.getType();
            String score = aScoreBean.getScore();
            String unit_name = aScoreBean.getUnit_name();
            helper.setText(R.id.tv_score_1, score);

            UnitScoreBean.DataBean.StudentsBean.AScoreBean aScoreBean1 = scList.get(1);
            int type1 = aScoreBean1.getType();
            String score1 = aScoreBean1.getScore();
            String unit_name1 = aScoreBean1.getUnit_name();
            helper.setText(R.id.tv_score_2, score1);
        } else if (scList.size() == 3) {
            helper.setGone(R.id.ll_one, true);
            helper.setGone(R.id.ll_two, true);
            helper.setGone(R.id.ll_three, true);
            helper.setGone(R.id.iv_sanjiao, false);
            rlAllUnit.setClickable(false);

            UnitScoreBean.DataBean.StudentsBean.AScoreBean aScoreBean = scList.get(0);
            int type = aScoreBean.getType();
            String score = aScoreBean.getScore();
            String unit_name = aScoreBean.getUnit_name();
            helper.setText(R.id.tv_score_1, score);

            UnitScoreBean.DataBean.StudentsBean.AScoreBean aScoreBean1 = scList.get(1);
            int type1 = aScoreBean1.getType();
            String score1 = aScoreBean1.getScore();
            String unit_name1 = aScoreBean1.getUnit_name();
            helper.setText(R.id.tv_score_2, score1);

            UnitScoreBean.DataBean.StudentsBean.AScoreBean aScoreBean2 = scList.get(2);
            int type2 = aScoreBean2.getType();
            String score2 = aScoreBean2.getScore();
            String unit_name2 = aScoreBean2.getUnit_name();
            helper.setText(R.id.tv_score_3, score2);
        } else if (scList.size() > 3) {
            helper.addOnClickListener();

            helper.setGone(R.id.ll_one, true);
            helper.setGone(R.id.ll_two, true);
            helper.setGone(R.id.ll_three, true);
            helper.setGone(R.id.iv_sanjiao, true);
            rlAllUnit.setClickable(true);

            UnitScoreBean.DataBean.StudentsBean.AScoreBean aScoreBean = scList.get(0);
            int type = aScoreBean.getType();
            String score = aScoreBean.getScore();
            String unit_name = aScoreBean.getUnit_name();
            helper.setText(R.id.tv_score_1, score);

            UnitScoreBean.DataBean.StudentsBean.AScoreBean aScoreBean1 = scList.get(1);
            int type1 = aScoreBean1.getType();
            String score1 = aScoreBean1.getScore();
            String unit_name1 = aScoreBean1.getUnit_name();
            helper.setText(R.id.tv_score_2, score1);

            UnitScoreBean.DataBean.StudentsBean.AScoreBean aScoreBean2 = scList.get(2);
            int type2 = aScoreBean2.getType();
            String score2 = aScoreBean2.getScore();
            String unit_name2 = aScoreBean2.getUnit_name();
            helper.setText(R.id.tv_score_3, score2);
        }
    }
}
