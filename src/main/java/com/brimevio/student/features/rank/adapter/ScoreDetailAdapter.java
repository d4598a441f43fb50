/*
 * Fills a list of score cards for one student from the single RankDetailBean.DataBean given at
 * construction. The String items are ignored, and convert picks each card's content only from its
 * adapter position. Every card shares one layout with a header, a wave gauge, a line chart, a pie
 * chart and a comparison section. convert first resets the chart and hides the comparison section,
 * then shows or hides sections for that position. Positions 0 to 4 each plot one series, position
 * 5 overlays all five with a colour legend, and set fills the pie for positions 1 to 4.
 */
package com.brimevio.student.features.rank.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimevio.student.R;
import com.brimevio.student.features.rank.model.LineBean;
import com.brimevio.student.features.rank.model.RankDetailBean;
import com.brimevio.student.utils.ImageUtil;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.utils.TimeUtil;
import com.brimevio.student.widget.CircleImageView;
import com.brimevio.student.widget.SGTextView;
import com.brimevio.student.widget.WaveView;

import im.dacer.androidcharts.LineView;
import im.dacer.androidcharts.PieHelper;
import im.dacer.androidcharts.PieView;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜学生得分详情适配器
 */

public class ScoreDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Resolves colour resources and is handed to RecycleViewUtil when the nested grids are built.
     */
    private Context context;
    /**
     * Source of every card's content. convert reads it again on each bind, so changes to this
     * object show up the next time a card is bound.
     */
    private RankDetailBean.DataBean data;

    /**
     * No list is passed to the base adapter, so the caller supplies the items later and only their
     * count matters. Positions 0 to 5 have content, and any further item shows only the reset
     * chart.
     */
    public ScoreDetailAdapter(Context context, RankDetailBean.DataBean data) {
        super(R.layout.item_score_detail);
        this.context = context;
        this.data = data;

    }

    /**
     * Runs on every bind, including rebinding a recycled holder. That is why each shared view is
     * reset, shown or hidden below before the content for the position is set.
     */
    @Override
    protected void convert(final BaseViewHolder helper, String item) {

        LineView lineView = helper.getView(R.id.line_view_float);
        // Default colours for a single series. Only the comparison card at position 5 replaces
        // this array with five colours.
        int[] lineColorArray = {context.getResources().getColor(R.color.line_2),
                Color.parseColor("#00ff00"), Color.parseColor("#0000ff")};
        lineView.setColorArray(lineColorArray);
        lineView.setDrawDotLine(false);  //optional
        lineView.setShowPopup(3);//optional
        // Empty data and labels keep a recycled holder from showing the previous card's series
        // when this card's list is empty.
        lineView.setFloatDataList(new ArrayList<ArrayList<Float>>());
        lineView.setBottomTextList(new ArrayList<String>());

        WaveView waveView =  helper.getView(R.id.waveView);
        final SGTextView pbShowTv =  helper.getView(R.id.pb_show_tv);
        waveView.setWaveColor(ContextCompat.getColor(context,R.color.wave_progress));
        waveView.setSpeed(WaveView.SPEED_NORMAL);

        final SGTextView pieNumTv =  helper.getView(R.id.sg_pie_num);
        final PieView pieView = helper.getView(R.id.pie_view);
        // Hidden by default and turned back on only at position 5, so no other card keeps a
        // recycled comparison legend.
        helper.setGone(R.id.ll_contrast, false);

        // Unit card: the only card that shows the student header and the wave gauge, and the only
        // one that hides the pie.
        if (helper.getAdapterPosition() == 0) {
            //单元
            helper.setGone(R.id.ll_head, true);
            helper.setGone(R.id.ll_wave, true);
            helper.setGone(R.id.ll_piechart, false);

            // A new TeacherListAdapter is built on every bind and laid out by
            // RecycleViewUtil.setGridView with 3 as its grid argument.
            RecyclerView RcvTearch =  helper.getView(R.id.rcv_teacher);
            TeacherListAdapter tearchListAdapter = new TeacherListAdapter();
            RankDetailBean.DataBean.StudentInfoBean student_info = data.getStudent_info();
            tearchListAdapter.setNewData(student_info.getATeacher());
            RecycleViewUtil.setGridView(context, RcvTearch, 3, tearchListAdapter);

            CircleImageView cirHeadPic =  helper.getView(R.id.cir_headpic);
            SGTextView sgName =  helper.getView(R.id.sg_name);
            SGTextView sgClassname =  helper.getView(R.id.sg_classname);
            SGTextView sgSchool =  helper.getView(R.id.sg_school);
            ImageUtil.loadImage(student_info.getAvatar(), cirHeadPic, true, false);
            sgName.setText(student_info.getUsername());
            sgClassname.setText(student_info.getGrade_class());
            sgSchool.setText(student_info.getSchool());

            List<RankDetailBean.DataBean.AUnitsScoreBean> aUnits_score = data.getAUnits_score();
            // When the list is empty, the line view keeps the empty labels and data set above.
            if (aUnits_score.size() != 0) {

                // X labels follow list order. Types -1 and -2 get fixed text, and any other entry
                // gets its 1-based index, so the numbering counts the special entries too. Types
                // [0, 0, -1, 0] give "1", "2", the fixed text, "4".
                ArrayList<String> strings = new ArrayList<>();
                for (int i = 0; i < aUnits_score.size(); i++) {

                    int type = aUnits_score.get(i).getType();

                    if (type == -1) {
                        strings.add("期中");
                    } else if (type == -2) {
                        strings.add("期末");
                    } else {
                        strings.add(String.valueOf(i + 1));
                    }

                }
                lineView.setBottomTextList(strings);

                // One value per entry, in the same order as the labels, wrapped as the chart's
                // only series.
                ArrayList<Float> percents = new ArrayList<>();
                for (int i = 0; i < aUnits_score.size(); i++) {
                    percents.add((float) aUnits_score.get(i).getScore());
                }
                ArrayList<ArrayList<Float>> floatDataLists = new ArrayList<>();
                floatDataLists.add(percents);
                lineView.setFloatDataList(floatDataLists);
            }
            helper.setText(R.id.tv_x, "单元");
            helper.setText(R.id.tv_y, "成绩");
            helper.setText(R.id.sg_wave_title, "单元平均成绩");
            helper.setText(R.id.sg_line_tile, "单元成绩");

            final float unitsScoreavg = data.getUnits_score_avg();
            // The gauge gets the average truncated to a whole number (87.5 becomes 87), while the
            // listener below shows the full value, "87.5分".
            waveView.setProgress((long) unitsScoreavg);
            waveView.setProgressListener(new WaveView.waveProgressListener() {
                @Override
                public void onPorgress(boolean Complete, long schedule, long speed) {
                    // Rewritten on every progress callback, but always with the final average,
                    // never the animated progress.
                    pbShowTv.setText(unitsScoreavg + "分");
                }
            });

        } else if (helper.getAdapterPosition() == 1) {
            //同步

            helper.setGone(R.id.ll_head, false);
            // Positions 1 to 4 share one layout state: header and gauge hidden, pie shown. Only
            // the titles, the source list and the pie values differ.
            helper.setGone(R.id.ll_wave, false);
            helper.setGone(R.id.ll_piechart, true);

            helper.setText(R.id.tv_x, "章节");
            helper.setText(R.id.tv_y, "正确率");
            helper.setText(R.id.sg_line_tile, "同步练习正确率");
            helper.setText(R.id.sg_pie_title, "同步练习完成率");

            List<RankDetailBean.DataBean.ASynchronousBean> aSynchronous = data.getASynchronous();

            //判断是否是0
            if (aSynchronous.size() != 0) {

                // Same labelling rule as the unit card, but the plotted value here is each entry's
                // percent instead of a score.
                ArrayList<String> strings = new ArrayList<>();
                for (int i = 0; i < aSynchronous.size(); i++) {

                    int type = aSynchronous.get(i).getType();

                    if (type == -1) {
                        strings.add("期中");
                    } else if (type == -2) {
                        strings.add("期末");
                    } else {
                        strings.add(String.valueOf(i + 1));
                    }

                }
                lineView.setBottomTextList(strings);

                ArrayList<Float> percents = new ArrayList<>();
                for (int i = 0; i < aSynchronous.size(); i++) {
                    percents.add((float) aSynchronous.get(i).getPercent());
                }
                ArrayList<ArrayList<Float>> floatDataLists = new ArrayList<>();
                floatDataLists.add(percents);
                lineView.setFloatDataList(floatDataLists);
            }
            // The finished and unfinished percents go to set as they are. Nothing checks that they
            // add up to 100.
            int synchronousFinishPercent = data.getSynchronous_finish_percent();
            int synchronousUnFinishPercent = data.getSynchronous_unfinish_percent();
            set(pieView, pieNumTv, synchronousFinishPercent, synchronousUnFinishPercent);


        } else if (helper.getAdapterPosition() == 2) {
            //私人订制
            helper.setGone(R.id.ll_head, false);
            helper.setGone(R.id.ll_wave, false);
            helper.setGone(R.id.ll_piechart, true);
            List<RankDetailBean.DataBean.APersonalBean> aPersonal = data.getAPersonal();

            helper.setText(R.id.tv_x, "章节");
            helper.setText(R.id.tv_y, "正确率");
            helper.setText(R.id.sg_line_tile, "私人定制正确率");
            helper.setText(R.id.sg_pie_title, "私人定制完成率");
            if (aPersonal.size() != 0) {
                // Same labelling and plotting as the synchronous card, fed from the personal list.
                ArrayList<String> strings = new ArrayList<>();
                for (int i = 0; i < aPersonal.size(); i++) {

                    int type = aPersonal.get(i).getType();

                    if (type == -1) {
                        strings.add("期中");
                    } else if (type == -2) {
                        strings.add("期末");
                    } else {
                        strings.add(String.valueOf(i + 1));
                    }

                }
                lineView.setBottomTextList(strings);

                ArrayList<Float> percents = new ArrayList<>();
                for (int i = 0; i < aPersonal.size(); i++) {
                    percents.add((float) aPersonal.get(i).getPercent());
                }
                ArrayList<ArrayList<Float>> floatDataLists = new ArrayList<>();
                floatDataLists.add(percents);
                lineView.setFloatDataList(floatDataLists);
            }

            int finish = data.getPersonal_finish_percent();
            int unFinish = data.getPersonal_unfinish_percent();
            set(pieView, pieNumTv, finish, unFinish);

        } else if (helper.getAdapterPosition() == 3) {
            //步步提高
            helper.setGone(R.id.ll_head, false);
            helper.setGone(R.id.ll_wave, false);
            helper.setGone(R.id.ll_piechart, true);

            List<RankDetailBean.DataBean.AIncreaseBean> aIncrease = data.getAIncrease();
            helper.setText(R.id.tv_x, "章节");
            helper.setText(R.id.tv_y, "正确率");
            helper.setText(R.id.sg_line_tile, "步步提高正确率");
            helper.setText(R.id.sg_pie_title, "步步提高完成率");

            if (aIncrease.size() != 0) {

                // Same pattern again, fed from the increase list, with its own finish figures
                // below.
                ArrayList<String> strings = new ArrayList<>();
                for (int i = 0; i < aIncrease.size(); i++) {

                    int type = aIncrease.get(i).getType();

                    if (type == -1) {
                        strings.add("期中");
                    } else if (type == -2) {
                        strings.add("期末");
                    } else {
                        strings.add(String.valueOf(i + 1));
                    }

                }
                lineView.setBottomTextList(strings);

                ArrayList<Float> percents = new ArrayList<>();
                for (int i = 0; i < aIncrease.size(); i++) {
                    percents.add((float) aIncrease.get(i).getPercent());
                }
                ArrayList<ArrayList<Float>> floatDataLists = new ArrayList<>();
                floatDataLists.add(percents);
                lineView.setFloatDataList(floatDataLists);
            }

            int finish = data.getIncrease_finish_percent();
            int unFinish = data.getIncrease_unfinish_percent();
            set(pieView, pieNumTv, finish, unFinish);

        } else if (helper.getAdapterPosition() == 4) {
            //练习模块
            helper.setGone(R.id.ll_head, false);
            helper.setGone(R.id.ll_wave, false);
            helper.setGone(R.id.ll_piechart, true);

            List<RankDetailBean.DataBean.APracticeBean> aPractice = data.getAPractice();
            helper.setText(R.id.tv_x, "练习时间");
            helper.setText(R.id.tv_y, "正确率");
            helper.setText(R.id.sg_line_tile, "练习正确率");
            helper.setText(R.id.sg_pie_title, "练习完成率");
            if (aPractice.size() != 0) {
                // Practice entries are labelled by date instead of index. Each createtime is
                // turned into a string and formatted by TimeUtil.timeMD, so no type check applies
                // here.
                ArrayList<String> strings = new ArrayList<>();
                for (int i = 0; i < aPractice.size(); i++) {
                    strings.add(TimeUtil.timeMD(aPractice.get(i).getCreatetime() + ""));
                }
                lineView.setBottomTextList(strings);

                ArrayList<Float> percents = new ArrayList<>();
                for (int i = 0; i < aPractice.size(); i++) {
                    percents.add((float) aPractice.get(i).getPercent());
                }
                ArrayList<ArrayList<Float>> floatDataLists = new ArrayList<>();
                floatDataLists.add(percents);
                lineView.setFloatDataList(floatDataLists);
            }

            int finish = data.getPractice_finish_percent();
            int unFinish = data.getPractice_unfinish_percent();
            set(pieView, pieNumTv, finish, unFinish);
        } else if (helper.getAdapterPosition() == 5) {
            //对比模块
            helper.setGone(R.id.ll_head, false);
            // Comparison card: the header, gauge and pie are hidden, leaving the line chart and
            // the comparison legend. No pie is set here.
            helper.setGone(R.id.ll_wave, false);
            helper.setGone(R.id.ll_piechart, false);
            helper.setGone(R.id.ll_contrast, true);

            helper.setText(R.id.tv_x, "单元");
            helper.setText(R.id.tv_y, "正确率");
            helper.setText(R.id.sg_line_tile, "总体对比");

            List<RankDetailBean.DataBean.APracticeBean> aPractice = data.getAPractice();
            List<RankDetailBean.DataBean.AIncreaseBean> aIncrease = data.getAIncrease();
            List<RankDetailBean.DataBean.APersonalBean> aPersonal = data.getAPersonal();
            List<RankDetailBean.DataBean.ASynchronousBean> aSynchronous = data.getASynchronous();
            List<RankDetailBean.DataBean.AUnitsScoreBean> aUnits_score = data.getAUnits_score();

            ArrayList<String> strings = new ArrayList<>();
            // Fixed labels "1" to "100", whatever the length of each series, so all overlaid
            // series share one x axis.
            for (int i = 0; i < 100; i++) {
                strings.add(String.valueOf(i + 1));
            }
            lineView.setBottomTextList(strings);

            ArrayList<Float> percentsPractice = new ArrayList<>();
            for (int i = 0; i < aPractice.size(); i++) {
                percentsPractice.add((float) aPractice.get(i).getPercent());
            }

            ArrayList<Float> percentsIncrease = new ArrayList<>();
            for (int i = 0; i < aIncrease.size(); i++) {
                percentsIncrease.add((float) aIncrease.get(i).getPercent());
            }

            ArrayList<Float> percentsPersonal = new ArrayList<>();
            for (int i = 0; i < aPersonal.size(); i++) {
                percentsPersonal.add((float) aPersonal.get(i).getPercent());
            }

            ArrayList<Float> percentsSynchronous = new ArrayList<>();
            for (int i = 0; i < aSynchronous.size(); i++) {
                percentsSynchronous.add((float) aSynchronous.get(i).getPercent());
            }

            ArrayList<Float> percentsUnitScore = new ArrayList<>();
            for (int i = 0; i < aUnits_score.size(); i++) {
                percentsUnitScore.add((float) aUnits_score.get(i).getScore());
            }


            // The colour order must match the order the series are added below: practice,
            // increase, personal, synchronous, unit score. Reordering either side means changing
            // the other.
            lineColorArray = new int[]{context.getResources().getColor(R.color.line_1),
                    context.getResources().getColor(R.color.line_4), context.getResources().getColor(R.color.line_3),
                    context.getResources().getColor(R.color.line_2), context.getResources().getColor(R.color.line_5)};
            lineView.setColorArray(lineColorArray);
            ArrayList<ArrayList<Float>> floatDataLists = new ArrayList<>();

            // An empty series becomes a single 0 instead of being skipped, so there are always
            // five series and each keeps its colour index. Skipping one would shift every later
            // series onto the next colour.
            if (percentsPractice.size() != 0) {
                floatDataLists.add(percentsPractice);
            } else {
                percentsPractice.add(0f);
                floatDataLists.add(percentsPractice);
            }

            if (percentsIncrease.size() != 0) {
                floatDataLists.add(percentsIncrease);
            } else {
                percentsIncrease.add(0f);
                floatDataLists.add(percentsIncrease);
            }

            if (percentsPersonal.size() != 0) {
                floatDataLists.add(percentsPersonal);
            } else {
                percentsPersonal.add(0f);
                floatDataLists.add(percentsPersonal);
            }

            if (percentsSynchronous.size() != 0) {
                floatDataLists.add(percentsSynchronous);
            } else {
                percentsSynchronous.add(0f);
                floatDataLists.add(percentsSynchronous);
            }

            if (percentsUnitScore.size() != 0) {
                floatDataLists.add(percentsUnitScore);
            } else {
                percentsUnitScore.add(0f);
                floatDataLists.add(percentsUnitScore);
            }

            if (floatDataLists.size() != 0) {
                lineView.setFloatDataList(floatDataLists);
            }
            // The legend grid is rebuilt on each bind and laid out by RecycleViewUtil.setGridView
            // with 3 as its grid argument.
            RecyclerView rcvContrast =  helper.getView(R.id.rcv_contrast);
            ScoreContrastAdapter scoreContrastAdapter = new ScoreContrastAdapter();
            ArrayList<LineBean> been = new ArrayList<>();

            // The legend order differs from the series order, but each name carries the same
            // colour as its series above: practice line_1, synchronous line_2, unit line_5,
            // increase line_4, personal line_3.
            been.add(new LineBean("练习", context.getResources().getColor(R.color.line_1)));
            been.add(new LineBean("同步练习", context.getResources().getColor(R.color.line_2)));
            been.add(new LineBean("单元", context.getResources().getColor(R.color.line_5)));
            been.add(new LineBean("步步提高", context.getResources().getColor(R.color.line_4)));
            been.add(new LineBean("私人定制", context.getResources().getColor(R.color.line_3)));

            scoreContrastAdapter.setNewData(been);
            RecycleViewUtil.setGridView(context, rcvContrast, 3, scoreContrastAdapter);

        }

    }

    /**
     * Builds a two-slice pie with unfinished at index 0 and finished at index 1, and maps tap
     * indexes in the same order. With finish 70 and unFinish 30, the centre first reads "70%",
     * tapping slice 0 shows "30%", and any other index clears the text.
     */
    private void set(PieView pieView, final SGTextView pieNumTv, final int finish, final int unFinish) {
        ArrayList<PieHelper> pieHelperArrayList = new ArrayList<>();
        pieHelperArrayList.add(new PieHelper(unFinish, Color.parseColor("#E51C23")));
        pieHelperArrayList.add(new PieHelper(finish, Color.parseColor("#FED85C")));
        pieNumTv.setText(finish + "%");
        pieView.setDate(pieHelperArrayList);
        pieView.setOnPieClickListener(new PieView.OnPieClickListener() {
            @Override
            public void onPieClick(int pos) {
                switch (pos) {
                    case 0:
                        pieNumTv.setText(unFinish + "%");
                        break;
                    case 1:
                        pieNumTv.setText(finish + "%");
                        break;
                    default:
                        pieNumTv.setText("");
                        break;
                }
            }
        });
        pieView.showPercentLabel(false);
        // Selects the finished slice so the selection matches the initial centre text set above.
        pieView.selectedPie(1);

    }
}
