/*
 * Pages through the user's points records into a scrolling list. getData asks for page pagenumber;
 * page 1 clears the collected list, later pages add to it, and the adapter gets the whole
 * collected list each time. When the list is scrolled to the end, the load-more listener raises
 * pagenumber and then calls getData. An empty page or a failed later page lowers pagenumber again,
 * so it keeps naming the last page that loaded. The progress dialog shows only until the first
 * request for a later page.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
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
import com.brimevio.student.features.mine.adapter.MyIntegralAdapter;
import com.brimevio.student.features.mine.model.IntegralDetailsBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分
 */
public class MyIntegralActivity extends BaseActivity {
    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * 列表
     */
    private MyIntegralAdapter mAdapter;
    /**
     * Holds the rows of every page loaded so far, and the same list object is what the adapter is
     * given.
     */
    private List<IntegralDetailsBean.DataBean> dataIntegralDetails = new ArrayList<>();

    /**
     * Pages count from 1; the load-more listener raises this before each request for the next
     * page.
     */
    private int pagenumber = 1;
    /**
     * 是否显示进度条
     */
    private boolean isShowDialog = true;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_integral;
    }

    @Override
    protected void getData() {

        // After paging starts this stays false, so later requests run without the dialog.
        if (pagenumber > 1) {
            isShowDialog = false;
        }
        OkgoNetwork.getStatic(MyIntegralActivity.this).getIntegralDetailsRecord(pagenumber, new BeanCallback<IntegralDetailsBean>(MyIntegralActivity.this, IntegralDetailsBean.class, isShowDialog) {
            @Override
            public void onSuccess(IntegralDetailsBean data, String msg) {
                // Clearing on page 1 keeps a fresh first load from adding rows a second time to
                // rows already shown.
                if (pagenumber == 1) {
                    dataIntegralDetails.clear();
                }
                List<IntegralDetailsBean.DataBean> data1 = data.getData();
                // Example: if page 3 comes back empty, pagenumber goes back to 2, the end footer
                // is hidden and load-more is turned off, so no page 4 is requested.
                if (data1.size() == 0) {
                    //没有更多数据了
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                    pagenumber = pagenumber - 1;
                } else {
                    dataIntegralDetails.addAll(data1);
                    // The adapter is given the whole collected list, not just the new page.
                    mAdapter.setNewData(dataIntegralDetails);
                }
            }
            @Override
            public void onDefeat(IntegralDetailsBean bean, String msg, String errorMsg) {
                // The base failure handling runs first, then the page step-back.
                super.onDefeat(bean, msg, errorMsg);
                // A failed later page steps back, and the footer offers a retry.
                if (pagenumber > 1) {
                    pagenumber--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams(); //取控件view当前的布局参数
            linearParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(linearParams); //使设置好的布局参数应用到控件view
        }
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3.0F, 15);
        titleBarTitle.setText(getString(R.string.title_myintegral));

        initList();
    }


    private void initList() {

        mAdapter = new MyIntegralAdapter();
        // Rows are laid out in a vertical list by a LinearLayoutManager, since this screen does
        // not use RecycleViewUtil.
        rvContent.setLayoutManager(new LinearLayoutManager(MyIntegralActivity.this));
        rvContent.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: with pages 1 and 2 shown, this makes it 3 before getData asks for page
                // 3.
                pagenumber = pagenumber + 1;
                getData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntegralDetailsBean.DataBean bean = (IntegralDetailsBean.DataBean) adapter.getItem(position);
                bean.getId();
            }
        });


    }

    /**
     * 页面跳转
     *
     * @param context
     */
    public static void Launch(Context context) {
        Intent intent = new Intent(context, MyIntegralActivity.class);
        context.startActivity(intent);

    }

    /**
     * Back just finishes the activity.
     */
    @OnClick(R.id.titleBar_btn_back)
    public void onViewClicked() {
        finish();
    }
}
