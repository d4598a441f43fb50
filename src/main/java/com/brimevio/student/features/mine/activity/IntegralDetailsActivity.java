/*
 * Lists the user's points records page by page in a RecyclerView. initView sets up the status bar,
 * the title and the list adapter. getData fetches the page held in pagenumber, and the adapter's
 * load-more callback advances that counter and calls getData again. Page 1 replaces the
 * accumulated list while later pages append to it. An empty or failed later page rolls the counter
 * back so the same page is requested next time.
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
import com.brimevio.student.features.mine.adapter.IntegralDetailsAdapter;
import com.brimevio.student.features.mine.model.IntegralDetailsBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailsActivity extends BaseActivity {

    private IntegralDetailsAdapter mAdapter;
    /**
     * Accumulates every page loaded so far; the adapter is handed this same list on each append.
     */
    private List<IntegralDetailsBean.DataBean> dataIntegralDetails = new ArrayList<>();
    private int pagenumber = 1;
    /**
     * Only page 1 shows the loading dialog; once pagenumber passes 1 this becomes false, and
     * nothing sets it back.
     */
    private boolean isShowDialog = true;

    @Override
    protected void getData() {
        if (pagenumber > 1) {
            isShowDialog = false;
        }
        OkgoNetwork okgoNetwork=OkgoNetwork.getStatic(this );
        okgoNetwork.getIntegralDetailsRecord(pagenumber,
                new BeanCallback<IntegralDetailsBean>(this, IntegralDetailsBean.class, isShowDialog) {
                    @Override
                    public void onSuccess(IntegralDetailsBean integralDetailsBean, String message) {
                        // Page 1 clears the list so a fresh first load replaces rows instead of
                        // duplicating them. mAdapter, used below, must already exist from initList
                        // when the response arrives.
                        if (pagenumber ==1) {
                            dataIntegralDetails.clear();
                        }
                        List<IntegralDetailsBean.DataBean> data = integralDetailsBean.getData();

                        if (data.size() == 0) {
                            mAdapter.loadMoreEnd(true);
                            mAdapter.setEnableLoadMore(false);
                            // Undoes the increment made in onLoadMoreRequested. For example, with
                            // pages 1 and 2 shown, a request for page 3 that returns nothing
                            // leaves pagenumber at 2; load-more is also switched off and its end
                            // footer hidden.
                            pagenumber--;
                        } else {
                            dataIntegralDetails.addAll(data);
                            mAdapter.setNewData(dataIntegralDetails);
                        }
                    }
                    @Override
                    public void onDefeat(IntegralDetailsBean bean, String msg, String errorMsg) {
                        super.onDefeat(bean, msg, errorMsg);
                        // A failed later page steps back, and the footer offers a retry.
                        if (pagenumber > 1) {
                            pagenumber--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    public static void Launch(Context activity) {
        Intent intent = new Intent(activity, IntegralDetailsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_integral_details;
    }

    @Override
    protected void initView() {
        //状态栏透明和间距处理
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            //沉浸式透明状态栏 同时把中间内容放进去
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            // The spacer view, inside a LinearLayout, gets a top margin equal to the status bar
            // height so the title bar sits below the translucent status bar.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            linearParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(linearParams);  //使设置好的布局参数应用到控件
        }

        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3, 15);
        titleBarTitle.setText(getString(R.string.title_integraldetails));

        initList();
    }

    private void initList() {
        mAdapter = new IntegralDetailsAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(mAdapter);

        // Passing rvContent ties the load-more trigger to scrolling near the end of this
        // RecyclerView.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The increment comes first because getData reads pagenumber to choose which page
                // to fetch.
                pagenumber++;
                getData();
            }
        }, rvContent);

        //点击监听
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @OnClick(R.id.titleBar_btn_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Assigned by the view binder when the layout is bound; initView uses them, so binding must
     * happen before it.
     */
    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;

}
