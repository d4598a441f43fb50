/*
 * Shows a student's score details for one subject as two pie charts and four line charts, all
 * built from a single score request. Launch packs subjectId, userId and studentName into the
 * intent, and initView reads them back and titles the screen. getData uses userId and subjectId,
 * so it must run after initView. The request's success callback splits the response into accuracy
 * and completion percentages, per-practice accuracy, per-unit scores and per-unit averages. It
 * hands each part to a helper that configures one chart widget. The view fields are set by
 * ButterKnife from the @Bind ids.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.mine.model.MyScoreDetailBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import im.dacer.androidcharts.LineView;
import im.dacer.androidcharts.PieHelper;
import im.dacer.androidcharts.PieView;

import java.util.ArrayList;
import java.util.List;

public class MyScoreDetailActivity extends BaseActivity {
    /**
     * pieView shows practice accuracy and pieViewFinish shows the completion rate; set() fills
     * both from getData.
     */
    @Bind(R.id.pie_view)
    PieView pieView;
    @Bind(R.id.sg_pie_num)
    SGTextView sgPieNum;
    @Bind(R.id.pie_view_finish)
    PieView pieViewFinish;
    @Bind(R.id.sg_pie_num_finish)
    SGTextView sgPieNumFinish;
    @Bind(R.id.tv_y)
    TextView tvY;
    /**
     * Gets one point per practice accuracy value through PracticeSet, labelled by position.
     */
    @Bind(R.id.line_view_float)
    LineView lineViewFloat;
    @Bind(R.id.horizontalScrollViewFloat)
    HorizontalScrollView horizontalScrollViewFloat;
    @Bind(R.id.tv_x)
    TextView tvX;
    @Bind(R.id.tv_y_unitpoint)
    TextView tvYUnitpoint;
    /**
     * Unit score chart, filled by AllUnitSet.
     */
    @Bind(R.id.line_view_float_unitpoint)
    LineView lineViewFloatUnitpoint;
    @Bind(R.id.horizontalScrollViewFloat_unitpoint)
    HorizontalScrollView horizontalScrollViewFloatUnitpoint;
    @Bind(R.id.tv_x_unitpoint)
    TextView tvXUnitpoint;
    /**
     * Comparison chart that DoubleSet fills with two series: practice accuracy and unit scores.
     */
    @Bind(R.id.line_view_float_duibi)
    LineView lineViewFloatDuibi;
    @Bind(R.id.horizontalScrollViewFloat_duibi)
    HorizontalScrollView horizontalScrollViewFloatDuibi;
    @Bind(R.id.tv_x_duibi)
    TextView tvXDuibi;
    /**
     * Average chart, filled by AvgSet.
     */
    @Bind(R.id.line_view_float_last)
    LineView lineViewFloatLast;
    @Bind(R.id.horizontalScrollViewFloat_last)
    HorizontalScrollView horizontalScrollViewFloatLast;
    @Bind(R.id.line_unit)
    View lineUnit;
    @Bind(R.id.line_lianxi)
    View lineLianxi;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_btn_search)
    ImageView titleBarBtnSearch;
    @Bind(R.id.titleBar_title_left)
    SGTextView titleBarTitleLeft;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.titleBar_btn_right)
    ImageView titleBarBtnRight;
    @Bind(R.id.titleBar_title_right)
    SGTextView titleBarTitleRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    /**
     * Spacer that initView gives a top margin equal to the status bar height.
     */
    @Bind(R.id.view)
    View view;
    @Bind(R.id.ll_unit_line)
    LinearLayout llUnitLine;
    @Bind(R.id.ll_lianxi_line)
    LinearLayout llLianxiLine;
    /**
     * Set only in initView from the launching intent, and used only to build the title.
     */
    private String studentName;
    /**
     * userId and subjectId are the two parameters getData passes to getScoreDetail.
     */
    private String userId;
    private String subjectId;

    /**
     * Works from any Context; the extra keys written here are exactly the ones initView reads.
     */
    public static void Launch(Context context, String subjectId, String userId, String studentName) {
        Intent intent1 = new Intent(context, MyScoreDetailActivity.class);
        intent1.putExtra("subjectId", subjectId);
        intent1.putExtra("userId", userId);
        intent1.putExtra("studentName", studentName);
        context.startActivity(intent1);
    }
    @Override
    protected void getData() {
        // The response is parsed as MyScoreDetailBean, and every chart update happens inside
        // onSuccess, so the charts stay empty until the request succeeds.
        OkgoNetwork.getStatic(this).getScoreDetail(userId, subjectId, new BeanCallback<MyScoreDetailBean>(this, MyScoreDetailBean.class, true) {
            @Override
            public void onSuccess(MyScoreDetailBean bean, String msg) {
                MyScoreDetailBean.DataBean data = bean.getData();
                // Both percentages are taken as out of 100, and the pie gets the value and its
                // remainder: an accuracy of 85 gives slices of 85 and 15.
                int practice_completion_accuracy = data.getPractice_completion_accuracy();
                int practice_completion_rate = data.getPractice_completion_rate();
                List<Integer> all_practice_accuracy = data.getAll_practice_accuracy();
                List<MyScoreDetailBean.DataBean.AllUnitScoreBean> all_unit_score = data.getAll_unit_score();
                List<MyScoreDetailBean.DataBean.AvgBean> avg = data.getAvg();

                set(pieView,practice_completion_accuracy,100-practice_completion_accuracy);
                set(pieViewFinish,practice_completion_rate,100-practice_completion_rate);
                // Each of these line charts is configured only when its list has entries; an empty
                // list leaves that chart untouched.
                if (all_unit_score.size()!=0){
                    AllUnitSet(lineViewFloatUnitpoint,all_unit_score);
                }
                if (avg.size()!=0){
                    AvgSet(lineViewFloatLast,avg);
                }
                if (all_practice_accuracy.size()!=0){
                    PracticeSet(lineViewFloat,all_practice_accuracy);
                }
                // The comparison chart is configured even when both lists are empty, because
                // DoubleSet pads an empty series with a single zero.
                DoubleSet(all_practice_accuracy, all_unit_score);

            }
        });

    }

    /**
     * The x axis gets a fixed 100 labels, 0 to 99, whatever the number of points in either series.
     */
    private void DoubleSet(List<Integer> all_practice_accuracy, List<MyScoreDetailBean.DataBean.AllUnitScoreBean> all_unit_score) {
        List<String> bottomStringList = new ArrayList<String>();
        for (int i = 0; i < 100; i++) {
            bottomStringList.add(i + "");
        }
        lineViewFloatDuibi.setBottomTextList(bottomStringList);

        // color
        int[] color = {
                getResources().getColor(R.color.line_2),
                getResources().getColor(R.color.line_1),
                getResources().getColor(R.color.line_3),
        };
        // The same three-colour array, dot-line flag and popup setting are applied in all four
        // line chart helpers.
        lineViewFloatDuibi.setColorArray(color);

        lineViewFloatDuibi.setDrawDotLine(false);//点与点的连线是否为虚线
        lineViewFloatDuibi.setShowPopup(3);

        ArrayList<Float> data1 = new ArrayList<>();
        for (int i = 0; i < all_practice_accuracy.size(); i++) {
            Float aFloat = Float.valueOf(all_practice_accuracy.get(i));
            data1.add(aFloat);

        }
        ArrayList<Float> data2 = new ArrayList<>();
        for (int i = 0; i < all_unit_score.size(); i++) {
            data2.add(Float.valueOf(all_unit_score.get(i).getScore()));
        }

        ArrayList<ArrayList<Float>> data = new ArrayList<>();
        // An empty series becomes a single 0.0 point, so the chart always receives exactly two
        // series: accuracy [80, 90] with no unit scores gives [[80.0, 90.0], [0.0]].
        if (data1.size() != 0) {
            data.add(data1);
        } else {
            data1.add(0.0f);
            data.add(data1);
        }
        if (data2.size() != 0) {
            data.add(data2);
        } else {
            data2.add(0.0f);
            data.add(data2);
        }
        if (data.size() != 0) {
            lineViewFloatDuibi.setFloatDataList(data);
        }
    }
    /**
     * Builds a two-slice pie: Unum's slice is added first, then num's, each with its own fixed
     * colour. Callers pass a percentage and 100 minus it.
     */
    private void set(PieView pieView, int num, int Unum) {

        ArrayList<PieHelper> pieHelperArrayList = new ArrayList<>();
        pieHelperArrayList.add(new PieHelper(Unum, Color.parseColor("#E51C23")));
        pieHelperArrayList.add(new PieHelper(num, Color.parseColor("#FED85C")));

        pieView.setDate(pieHelperArrayList);
        pieView.setOnPieClickListener(new PieView.OnPieClickListener() {
            @Override
            public void onPieClick(int pos) {
            }
        });
        // Turns on percentage labels on the slices.
        pieView.showPercentLabel(true);
    }
    /**
     * Labels each point by unit type: -1 and -2 map to the two exam labels, and any other type is
     * shown as its number, so type 3 is labelled 3. The points are the unit scores in list order,
     * drawn as one series.
     */
    private void AllUnitSet(LineView lineViewFloatUnitpoint , List<MyScoreDetailBean.DataBean.AllUnitScoreBean> all_unit_score) {
        List<String> bottomStringList = new ArrayList<String>();
        for (int i = 0; i < all_unit_score.size(); i++) {
            int type = all_unit_score.get(i).getType();
            if (type==-1){

                bottomStringList.add("期中");
            }else if (type==-2){
                bottomStringList.add("期末");
            }else{

                bottomStringList.add(all_unit_score.get(i).getType() + "");
            }
        }
        lineViewFloatUnitpoint.setBottomTextList(bottomStringList);

        // color
        int[] color = {
                getResources().getColor(R.color.line_2),
                getResources().getColor(R.color.line_1),
                getResources().getColor(R.color.line_3),
        };
        lineViewFloatUnitpoint.setColorArray(color);

        lineViewFloatUnitpoint.setDrawDotLine(false);//点与点的连线是否为虚线
        lineViewFloatUnitpoint.setShowPopup(3);


        ArrayList<Float> data1 = new ArrayList<>();
        for (int i = 0; i < all_unit_score.size(); i++) {
            data1.add(Float.valueOf(all_unit_score.get(i).getScore()));
        }

        ArrayList<ArrayList<Float>> data = new ArrayList<>();
        data.add(data1);

        lineViewFloatUnitpoint.setFloatDataList(data);
    }

    /**
     * Uses the same labelling as AllUnitSet, but each point is the entry's getNAvg value.
     */
    private void AvgSet(LineView lineViewFloatLast , List<MyScoreDetailBean.DataBean.AvgBean> avg) {
        List<String> bottomStringList = new ArrayList<String>();
        for (int i = 0; i < avg.size(); i++) {
            int type = avg.get(i).getType();
            if (type==-1){

                bottomStringList.add("期中");
            }else if(type==-2){

                bottomStringList.add("期末");
            }else {

                bottomStringList.add(avg.get(i).getType() + "");
            }
        }
        lineViewFloatLast.setBottomTextList(bottomStringList);

        // color
        int[] color = {
                getResources().getColor(R.color.line_2),
                getResources().getColor(R.color.line_1),
                getResources().getColor(R.color.line_3),
        };
        lineViewFloatLast.setColorArray(color);

        lineViewFloatLast.setDrawDotLine(false);//点与点的连线是否为虚线
        lineViewFloatLast.setShowPopup(3);


        ArrayList<Float> data1 = new ArrayList<>();
        for (int i = 0; i < avg.size(); i++) {
            data1.add(Float.valueOf(avg.get(i).getNAvg()));
        }

        ArrayList<ArrayList<Float>> data = new ArrayList<>();
        data.add(data1);

        lineViewFloatLast.setFloatDataList(data);
    }

    /**
     * The labels are 0-based positions, not values: three accuracies get the labels 0, 1 and 2.
     */
    private void PracticeSet(LineView lineViewFloat, List<Integer> all_practice_accuracy) {
        List<String> bottomStringList = new ArrayList<String>();
        for (int i = 0; i < all_practice_accuracy.size(); i++) {
            bottomStringList.add(i + "");
        }
        lineViewFloat.setBottomTextList(bottomStringList);

        // color
        int[] color = {
                getResources().getColor(R.color.line_2),
                getResources().getColor(R.color.line_1),
                getResources().getColor(R.color.line_3),
        };
        lineViewFloat.setColorArray(color);

        lineViewFloat.setDrawDotLine(false);//点与点的连线是否为虚线
        lineViewFloat.setShowPopup(3);


        ArrayList<Float> data1 = new ArrayList<>();
        for (int i = 0; i < all_practice_accuracy.size(); i++) {
            Float aFloat = Float.valueOf(all_practice_accuracy.get(i));
            data1.add(aFloat);

        }

        ArrayList<ArrayList<Float>> data = new ArrayList<>();
        // With an empty list the chart would receive an empty series list; getData calls this
        // method only when the list is non-empty.
        if (data1.size() != 0) {

            data.add(data1);
        }
        lineViewFloat.setFloatDataList(data);
    }

    @Override
    protected void initView() {
        //设置状态栏颜色高度
        if (Build.VERSION.SDK_INT > 19) {
            // From API 20 upward the status bar is made translucent, and the spacer view is pushed
            // down by the status bar height so that content starts below it. The cast requires the
            // spacer's parent to be a LinearLayout.
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(layoutParams);
        }
        // These extras come from Launch, and getData depends on userId and subjectId being set
        // here.
        Intent intent = getIntent();
        subjectId = intent.getStringExtra("subjectId");
        userId = intent.getStringExtra("userId");
        studentName = intent.getStringExtra("studentName");
        // Applies SGTextView's own styling before the text is set.
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3, 15);
        titleBarTitle.setText(studentName + "成绩详情");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_score_detail;
    }


    /**
     * The id check means that any other view later bound to this method would not finish the
     * activity.
     */
    @OnClick(R.id.titleBar_btn_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.titleBar_btn_back) {
            finish();
        }
    }
}
