/*
 * Shows the user's exchange records as a paged list split into two tabs, unshipped and shipped.
 * getData runs the first request and a swipe refresh repeats it. Both go through
 * getExchangeRecord, which asks the server for the current order_status and pagenumber. Tapping a
 * tab changes order_status, resets to page 1 and requests again. Results for page 1 replace the
 * list, later pages are added to the end, and an empty page turns off loading more.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.mine.adapter.ExchangeRecordAdapter;
import com.brimevio.student.features.mine.model.ExchangeRecordBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordActivity extends BaseActivity {

    @Bind(R.id.view)
    View view;

    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;

    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;

    @Bind(R.id.btn_unshipped)
    RadioButton btnUnshipped;

    @Bind(R.id.btn_shipped)
    RadioButton btnShipped;

    @Bind(R.id.rv_content)
    RecyclerView rvContent;

    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    private ExchangeRecordAdapter mAdapter;

    /**
     * List owned by the activity and handed to the adapter, so it grows across pages and is
     * cleared when page 1 answers.
     */
    private List<ExchangeRecordBean.DataBean> dataExchangeRecord = new ArrayList<>();
    /**
     * The page to request, starting at 1. A refresh and either tab set it back to 1.
     */
    private int pagenumber = 1;
    /**
     * Once a page above 1 has been requested, this stays false, so every later request, including
     * page 1, passes false.
     */
    private boolean isShowDialog = true;
    /**
     * 1 selects the unshipped tab and 2 the shipped tab. These are the values sent to the server.
     */
    private int order_status = 1;   //默认请求待发货

    @Override
    protected int getLayout() {
        return R.layout.activity_exchange_record;
    }

    @Override
    protected void getData() {
        getExchangeRecord();
    }

    private void getExchangeRecord() {
        if (pagenumber > 1) {
            isShowDialog = false;
        }
        // Remembers which tab this request was for, so the answer can be checked against the tab
        // that is showing when it arrives.
        final int requestStatus = order_status;
        OkgoNetwork.getStatic(this)
                .getExchangeRecord(order_status, pagenumber,
                        new BeanCallback<ExchangeRecordBean>(this, ExchangeRecordBean.class, isShowDialog) {
                            @Override
                            public void onSuccess(ExchangeRecordBean bean, String msg) {
                                // Drops a stale answer. If shipped is tapped while an unshipped
                                // request is pending, order_status becomes 2 and the reply for 1
                                // is ignored. onOver still runs and stops the refresh spinner.
                                if (requestStatus != order_status) {
                                    return;
                                }
                                if (pagenumber == 1) {
                                    dataExchangeRecord.clear();
                                }
                                List<ExchangeRecordBean.DataBean> data = bean.getData();
                                // An empty page ends loading more and lowers pagenumber. On page 1
                                // it goes from 1 to 0 and stays there until a refresh or a tab tap
                                // sets it back to 1.
                                if (data.size() == 0) {
                                    mAdapter.loadMoreEnd(true);
                                    mAdapter.setEnableLoadMore(false);
                                    pagenumber--;
                                } else {
                                    dataExchangeRecord.addAll(data);
                                    // setNewData gets the same list each time, so the adapter
                                    // shows the whole list built up so far.
                                    mAdapter.setNewData(dataExchangeRecord);
                                }
                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onOver() {
                                super.onOver();
                                swipeRefresh.setRefreshing(false);
                            }
                        });
    }

    @Override
    protected void initView() {

        // On API 20 and above, the spacer view is pushed below the translucent status bar. The
        // cast requires view to sit inside a LinearLayout.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(params);
        }
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3, 15);
        titleBarTitle.setText(getString(R.string.title_exchangerecord));

        initList();

        swipeRefresh.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // A pull resets to the first page and reloads whichever tab is selected.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pagenumber = 1;
                getData();
            }
        });
    }

    private void initList() {
        mAdapter = new ExchangeRecordAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(mAdapter);
    }

    public static void Launch(Context context) {
        Intent intent = new Intent(context, ExchangeRecordActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.titleBar_btn_back, R.id.btn_shipped, R.id.btn_unshipped})
    public void onViewClicked(View view) {
        // Both tabs do the same reset: set order_status, go back to page 1 and request again. The
        // list is replaced when page 1 answers.
        switch (view.getId()) {
            case R.id.btn_shipped:
                order_status = 2;
                pagenumber = 1;
                getExchangeRecord();
                break;
            case R.id.btn_unshipped:
                order_status = 1;
                pagenumber = 1;
                getExchangeRecord();
                break;
            case R.id.titleBar_btn_back:
                finish();
                break;

        }
    }
}
