/*
 * Shows the results of a finished practice: a list of questions, an accuracy percentage and the
 * time used, fetched from one of two endpoints chosen by the argType extra. initView reads the
 * extras, builds the list and wires pull-to-refresh to getData, so getData needs initView to have
 * run first. Both request callbacks fill the adapter and labels and clear the refresh spinner in
 * onOver. Tapping a question opens SeeFinishActivity; the crown button opens BuyStoreActivity.
 */
package com.brimevio.student.features.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.exercise.adapter.FinishTestAdapter;
import com.brimevio.student.features.exercise.bean.FinishTestBean;
import com.brimevio.student.features.mine.activity.BuyStoreActivity;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.TimeUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

public class FinishTestAct extends BaseActivity {


    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.titleBar_btn_right)
    ImageView titleBarBtnRight;
    @Bind(R.id.titleBar_title_right)
    SGTextView titleBarTitleRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.sg_title)
    SGTextView sgTitle;
    @Bind(R.id.sg_correct)
    SGTextView sgCorrect;
    @Bind(R.id.sg_time)
    SGTextView sgTime;
    @Bind(R.id.rcv)
    RecyclerView rcv;
    @Bind(R.id.iv_finish)
    ImageView ivFinish;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private FinishTestAdapter mAdapter;
    /**
     * All five are read from the launch Intent in initView and are null for any extra not
     * supplied; argType picks which request getData sends.
     */
    private String argType, type_id, practice_id,unit_id,unit_classes_id;

    /**
     * True until the first successful load, then false, so later refreshes pass false as the
     * callback's third argument.
     */
    private boolean isFirst=true;
    @Override
    protected void getData() {

        //全部题目
        if (argType.equals("EXERCISE_START")) {

            // The start-practice branch queries by type_id and practice_id; the unit ids are not
            // sent.
            OkgoNetwork.getStatic(this).getShowFinish(type_id, practice_id, new BeanCallback<FinishTestBean>(this, FinishTestBean.class, isFirst) {
                @Override
                public void onSuccess(FinishTestBean finishTestBean, String msg) {
                    FinishTestBean.DataBean dataBean = finishTestBean.getData();
                    List<FinishTestBean.DataBean.AQuestionBean> aQuestionBeanList = dataBean.getAQuestion();
                    String percent = dataBean.getPercent();
                    String use_time = dataBean.getUse_time();
                    mAdapter.setNewData(aQuestionBeanList);

                    // percent is shown as received, so "80" becomes the label followed by 80%.
                    sgCorrect.setText("正确率"+percent+"%");
                    // In this branch use_time is shown as given, followed by a minutes label, with
                    // no conversion.
                    sgTime.setText("用时"+use_time+"分钟");
                    isFirst=false;
                }

                @Override
                public void onOver() {
                    super.onOver();
                    if (swipeRefresh != null) {
                        swipeRefresh.setRefreshing(false);
                    }
                }
            });

            //自定义，分步，同步
        } else {
            // Maps the three other practice kinds to the subject value sent to the second
            // endpoint; any other argType keeps the empty default.
            String subject="";
            if(argType.equals("EXERCISE_CUSTOM")){
                subject="tailor";
            }else if(argType.equals("EXERCISE_STEP")){
                subject="steps";
            }else if(argType.equals("EXERCISE_SYNCH")){
                subject="chapter";
            }

            // This branch sends subject, unit_id and unit_classes_id in place of practice_id.
            OkgoNetwork.getStatic(this).getShowOtherFinish(type_id, subject, unit_id, unit_classes_id, new BeanCallback<FinishTestBean>(this, FinishTestBean.class,isFirst) {
                        @Override
                        public void onSuccess(FinishTestBean finishTestBean, String msg) {

                            FinishTestBean.DataBean dataBean = finishTestBean.getData();
                            List<FinishTestBean.DataBean.AQuestionBean> aQuestionBeanList = dataBean.getAQuestion();
                            String percent = dataBean.getPercent();

                            String use_time = dataBean.getUse_time();
                            mAdapter.setNewData(aQuestionBeanList);

                            sgCorrect.setText("正确率"+percent+"%");

                            // use_time is parsed as a decimal and multiplied by 60 before TimeUtil
                            // formats it: "2.25" gives 135.0, cast to 135, and "1.5" gives 90.
                            double useTimeDouble= Double.valueOf(use_time)*60;
                           String showTime= TimeUtil.getTime((int) useTimeDouble);

                            sgTime.setText("用时"+showTime);
                            isFirst=false;
                        }

                        @Override
                        public void onOver() {
                            super.onOver();
                            if (swipeRefresh != null) {
                                swipeRefresh.setRefreshing(false);
                            }
                        }
                    });
        }
    }

    /**
     * Every id travels as a String extra under its own parameter name, which initView reads back
     * under the same keys.
     */
    public static void Launch(Context context,String argType,String type_id,String practice_id,String unit_id,String unit_classes_id) {
        Intent intent=new Intent(context,FinishTestAct.class);
        intent.putExtra("argType", argType);
        intent.putExtra("type_id",type_id);
        intent.putExtra("practice_id",practice_id);
        intent.putExtra("unit_id",unit_id);
        intent.putExtra("unit_classes_id",unit_classes_id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Same status-bar handling as the exercise content screen: a translucent bar and a top
        // margin on view matching its height.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this,0, null);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(params);
        }

        titleBarTitle.setText("列表题");
        // Shown with a crown icon; its click opens BuyStoreActivity.
        titleBarBtnRight.setVisibility(View.VISIBLE);

        titleBarBtnRight.setImageResource(R.mipmap.mine_mperial_crown_icon);


        Intent intent = getIntent();
        type_id = intent.getStringExtra("type_id");
        practice_id = intent.getStringExtra("practice_id");
        argType = intent.getStringExtra("argType");
        unit_id = intent.getStringExtra("unit_id");
        unit_classes_id = intent.getStringExtra("unit_classes_id");

        initList();

        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Pulling down reruns getData with the same extras; by then isFirst is false if a load has
        // succeeded.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    private void initList(){
        mAdapter = new FinishTestAdapter();
        // Plain vertical list; the adapter is attached now and filled later by getData.
        LinearLayoutManager manager=new LinearLayoutManager(this);
        rcv.setLayoutManager(manager);
        rcv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                FinishTestBean.DataBean.AQuestionBean aQuestionBean= (FinishTestBean.DataBean.AQuestionBean) adapter.getItem(position);
                String question_id=aQuestionBean.getQuestion_id();

                // Passes the question's id together with this screen's practice_id, unit_id and
                // type_id and the tapped list position.
                SeeFinishActivity.Launch(FinishTestAct.this,question_id,practice_id,unit_id,type_id,position);

            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_finish_test;
    }

    @OnClick({R.id.titleBar_btn_back, R.id.titleBar_btn_right, R.id.iv_finish})
    public void onViewClicked(View view) {
        // Back and the finish image both close the screen, while the crown button opens the store
        // without closing it.
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
            case R.id.titleBar_btn_right:
                BuyStoreActivity.Launch(this);
                break;
            case R.id.iv_finish:
                finish();
                break;
        }
    }
}
