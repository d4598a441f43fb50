/*
 * Lists the user's practice records page by page and opens a record's detail when tapped.
 * pagenumber is shared state: pull-to-refresh resets it to 1, load-more increments it, and both
 * then call getData, which requests that page. The callback merges each reply into mData and
 * adjusts pagenumber on empty or failed pages. A tapped record starts RecordContentActivity with
 * its ids, a title built from finish time and subject name, the unit name and its status as text.
 */
package com.brimevio.student.features.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.exercise.adapter.ExerciseRecordAdapter;
import com.brimevio.student.features.exercise.bean.RecordExerciseBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class RecordExerciseAct extends BaseActivity {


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
    @Bind(R.id.rcv_record)
    RecyclerView rcvRecord;

    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * One-based page to request; callers set it before getData, and the callback steps it back
     * when a later page is empty or fails.
     */
    private int pagenumber = 1;
    private ExerciseRecordAdapter mAdapter;
    /**
     * Rows from all pages loaded so far; only a page-1 reply clears it, so load-more appends and
     * refresh starts over.
     */
    private List<RecordExerciseBean.DataBean> mData = new ArrayList<>();
    /**
     * Passed as the callback's third argument and cleared after the first successful reply, so
     * later page loads pass false.
     */
    private boolean isShowDialog = true;

    @Override
    protected void getData() {

        // The page is captured at send time. For example, load-more sends page 3, then a refresh
        // sets pagenumber to 1 before the reply arrives; the page-3 reply finds 3 != 1 and is
        // dropped.
        final int requestPage = pagenumber;
        OkgoNetwork.getStatic(this).getPracticeRecord(requestPage + "", new BeanCallback<RecordExerciseBean>(this, RecordExerciseBean.class, isShowDialog) {
            @Override
            public void onSuccess(RecordExerciseBean resultData, String msg) {

                List<RecordExerciseBean.DataBean> data = resultData.getData();
                // A reply for a page other than the current one is out of date and is dropped.
                if (requestPage != pagenumber) {
                    return;
                }
                // A page-1 reply replaces the list, which is how a refresh drops stale rows.
                if (pagenumber == 1) {
                    mData.clear();

                }

                // An empty page ends paging: the footer is ended and load-more turned off, and the
                // decrement undoes the increment, e.g. an empty page 4 leaves pagenumber at 3.
                if (data.size() == 0) {
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                    pagenumber--;
                } else {

                    mData.addAll(data);
                    mAdapter.setNewData(mData);
                }
                mAdapter.notifyDataSetChanged();
                // Only a successful reply clears the flag; a failed first load keeps passing true.
                isShowDialog = false;


            }
            @Override
            public void onDefeat(RecordExerciseBean bean, String msg, String errorMsg) {
                super.onDefeat(bean, msg, errorMsg);
                // A failed later page steps back, and the footer offers a retry.
                if (pagenumber > 1) {
                    // Page 1 is never decremented, so a failed refresh leaves pagenumber at 1 for
                    // the next try.
                    pagenumber--;
                    mAdapter.loadMoreFail();
                }
            }
            @Override
            public void onOver() {
                super.onOver();
                // The callback can arrive after unbind has nulled the field, so the check avoids a
                // NullPointerException when the screen is already gone.
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
            }
        });


    }

    /**
     * No extras are needed; the list depends only on the requested page.
     */
    public static void Launch(Context context) {
        Intent intent = new Intent(context, RecordExerciseAct.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_record_exercise;
    }

    @Override
    protected void initView() {

        //开启沉浸式
        // 如果布局文档中有ImageView或其子类可以利用该api
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                    view.getLayoutParams();
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(layoutParams);

        }

        titleBarTitle.setText("练习记录");

        initList();
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        //设置重新加载事件

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 before getData makes the reply clear mData, and any reply still
                // pending for another page is dropped.
                pagenumber = 1;
                getData();
            }
        });
    }

    private void initList() {

        mAdapter = new ExerciseRecordAdapter();


        RecycleViewUtil.bindRecycleview(this, rcvRecord, mAdapter);

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before getData because getData reads pagenumber to choose the page.
                pagenumber++;
                getData();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                RecordExerciseBean.DataBean item = (RecordExerciseBean.DataBean) adapter.getItem(position);

                  String  practice_id = item.getPractice_id(); //练习id
                  int     finish_status = item.getFinish_status(); //0-未开始 1-已完成  2-进行中 3-补做
                  String  finishtime = item.getFinishtime();
                  String  subject_name = item.getSubject_name(); //学科名称
                  String  unit_name = item.getUnit_name();
                  String  subject_id = item.getSubject_id(); // 科目id

                // finishtime and subject_name are joined with no separator to form the title. The
                // int status becomes text, e.g. 3 becomes "3", which RecordContentActivity shows
                // as make-up.
                RecordContentActivity.Launch(RecordExerciseAct.this,practice_id,subject_id,finishtime+subject_name,unit_name,finish_status+"");
            }
        });
    }

    @OnClick(R.id.titleBar_btn_back)
    public void onViewClicked(View view) {
        // Only the back button is bound here, and it closes this screen.
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
        }
    }
}
