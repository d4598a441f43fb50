/*
 * Shows the signed-in user's orders as a paged list filtered by one of five status tabs, with
 * pull-to-refresh, load-more paging and per-order actions. Tab clicks, refresh, load-more,
 * confirm-receipt success and a "refresh_Order" event all adjust the shared status and pagenumber
 * fields and then call getData, which requests that page and merges the reply into mList. Each
 * request snapshots its status and page so a late reply for a tab or page that is no longer
 * current is ignored. Tapping an order opens its detail screen; its button either opens payment
 * with the summed amount or confirms receipt.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.bean.StringBean;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.mine.adapter.MyOrderListAdapter;
import com.brimevio.student.features.mine.model.OrderListBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MyOrderActivity extends BaseActivity {


    /**
     * Fields are package-visible, not private, because the generated ViewBinder assigns them
     * directly.
     */
    @Bind(R.id.view)
    View view;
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
    @Bind(R.id.rb_all)
    RadioButton rbAll;
    @Bind(R.id.rl_all)
    RelativeLayout rlAll;
    @Bind(R.id.rb_daifu)
    RadioButton rbDaifu;
    @Bind(R.id.rl_daifu)
    RelativeLayout rlDaifu;
    @Bind(R.id.rb_daifa)
    RadioButton rbDaifa;
    @Bind(R.id.rl_daifa)
    RelativeLayout rlDaifa;
    @Bind(R.id.rb_daishou)
    RadioButton rbDaishou;
    @Bind(R.id.rl_daishou)
    RelativeLayout rlDaishou;
    @Bind(R.id.rb_finish)
    RadioButton rbFinish;
    @Bind(R.id.rl_finish)
    RelativeLayout rlFinish;
    @Bind(R.id.rcv)
    RecyclerView rcv;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    private MyOrderListAdapter mAdapter;
    /**
     * One-based page being requested or last loaded; load-more raises it before fetching and
     * getData lowers it again on an empty or failed page.
     */
    private int pagenumber =1;
    /**
     * Filter code sent to the server: "-1" for all orders and "0" to "3" for the four status tabs,
     * as set in onViewClicked.
     */
    private String status ="-1";
    /**
     * Accumulates all loaded pages of the current filter; it is cleared only when a page-1 reply
     * arrives, and the same list is handed to the adapter each time.
     */
    private List<OrderListBean.DataBean> mList = new ArrayList<>();
    /**
     * Passed to BeanCallback for each request; true for the first fetch of a tab and cleared after
     * the first successful reply.
     */
    private boolean isFirst =true;

    /**
     * Starts the screen from any Context; no extras are passed, so it always opens on the
     * all-orders tab.
     */
    public static void Launch(Context activity) {
        Intent intent = new Intent(activity, MyOrderActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Fetches one page for the current status filter; the callback ignores a response whose page
     * or status no longer matches the current ones.
     */
    @Override
    protected void getData() {
        // Snapshot for the stale check: if page 2 of status "0" is in flight and the user switches
        // to status "1", the reply compares ("0",2) with ("1",1) and is dropped.
        final String requestStatus = status;
        final int requestPage = pagenumber;
        new OkgoNetwork(this).orderList(status,pagenumber,new BeanCallback<OrderListBean>(MyOrderActivity.this,OrderListBean.class,isFirst) {
            // Per-request flag read by onOver to tell a failed request from a successful one.
            private boolean succeeded;

            @Override
            public void onSuccess(OrderListBean orderListBean, String msg) {
                // Set before the stale check, so a stale success never triggers the rollback in
                // onOver.
                succeeded = true;
                if(!requestStatus.equals(status) || requestPage != pagenumber){
                    return;
                }
                List<OrderListBean.DataBean> data = orderListBean.getData();
                // A page-1 reply replaces the list, which is how refresh and tab switches discard
                // old rows.
                if(pagenumber ==1){
                    mList.clear();
                }
                // An empty page ends and disables load-more and undoes the increment: page 3
                // returning nothing puts pagenumber back to 2.
                if(data.size()==0){
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                    pagenumber--;
                } else {
                    mList.addAll(data);
                    mAdapter.setNewData(mList);

                }
                mAdapter.notifyDataSetChanged();
                isFirst =false;
            }

            @Override
            public void onOver() {
                // Stops the refresh spinner, then rolls back a failed load-more: page 2 raised to
                // 3 fails, pagenumber returns to 2 and loadMoreFail lets the user retry; page-1
                // failures are skipped so this never takes the page below 1.
                super.onOver();
                swipeRefresh.setRefreshing(false);
                if(!succeeded && requestPage > 1 && requestPage == pagenumber && requestStatus.equals(status)){
                    pagenumber--;
                    mAdapter.loadMoreFail();
                }
            }
        });

    }

    @Override
    protected void initView() {
        // Only above API 19 is the status bar made translucent; the top view is then pushed down
        // by the status bar height, which requires its parent to be a LinearLayout for the cast to
        // hold.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(layoutParams);
        }
        titleBarTitle.setStyle("#860700","#F6E5A6","#F6E5A6", 3,15);
        titleBarTitle.setText("我的订单");
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Pull-to-refresh reloads page 1 of the currently selected status.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pagenumber=1;
                getData();
            }
        });
        initList();


    }

    private void initList() {
        mAdapter = new MyOrderListAdapter();
        RecycleViewUtil.bindRecycleview(this,rcv,mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's order id is passed to the detail screen.
                OrderListBean.DataBean item = (OrderListBean.DataBean) adapter.getItem(position);
                OrderDetailActivity.Launch(MyOrderActivity.this,item.getId());
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request; an empty or failed response decrements it
                // again in getData.
                pagenumber++;
                getData();
            }
        },rcv);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderListBean.DataBean item = (OrderListBean.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_btn:
                        if (item.getStatus() == 0) {//待付款 点击付款
                            // The amount shown on the payment screen is goods total plus shipping,
                            // e.g. "10.5" and "6" give 16.5, formatted as "￥16.50".
                            String total_money = item.getTotal_money();
                            String express_money = item.getExpress_money();
                            Double temp1 = Double.valueOf(total_money);
                            Double temp2 = Double.valueOf(express_money);
                            String s = toDecimal("" + (temp1 + temp2));
                            OrderPayActivity.Launch(MyOrderActivity.this, item.getId(), item.getOrder_number(), "￥" + s);
                        } else if (item.getStatus() == 2) {//待收货 点击确认收货
                            checkGoods(item.getId());
                        }
                        break;

                }

            }
        });
    }
    /**
     * Confirms receipt of the given order, shows the server's message and reloads page 1 of the
     * current filter so the order's new status appears.
     */
    private void checkGoods(String id){
        OkgoNetwork.getStatic(this).conReceipt(id,new BeanCallback<StringBean>(MyOrderActivity.this,StringBean.class,true) {
            @Override
            public void onSuccess(StringBean stringBean, String msg) {
                ToastUtil.showToast(stringBean.getMsg());
                pagenumber =1;
                getData();
            }
        });
    }

    /**
     * Parses the text as a float and formats it with two decimals, e.g. "16.5" becomes "16.50".
     */
    public static String toDecimal(String input) {
       return String.format("%.2f", Float.valueOf(input));
    }

    /**
     * ll_left closes the screen; each tab checks only its own radio button, resets isFirst and the
     * page to 1, sets its status code and refetches.
     */
    @OnClick({R.id.ll_left, R.id.rl_all, R.id.rl_daifu, R.id.rl_daifa, R.id.rl_daishou, R.id.rl_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.rl_all:
                rbAll.setChecked(true);
                rbDaifa.setChecked(false);
                rbDaifu.setChecked(false);
                rbDaishou.setChecked(false);
                rbFinish.setChecked(false);
                isFirst =true;
                pagenumber =1;
                status="-1";
                getData();
                break;
            case R.id.rl_daifu:
                rbAll.setChecked(false);
                rbDaifa.setChecked(false);
                rbDaifu.setChecked(true);
                rbDaishou.setChecked(false);
                rbFinish.setChecked(false);
                isFirst =true;
                pagenumber =1;
                status="0";
                getData();
                break;
            case R.id.rl_daifa:
                rbAll.setChecked(false);
                rbDaifa.setChecked(true);
                rbDaifu.setChecked(false);
                rbDaishou.setChecked(false);
                rbFinish.setChecked(false);
                isFirst =true;
                pagenumber =1;
                status="1";
                getData();
                break;
            case R.id.rl_daishou:
                rbAll.setChecked(false);
                rbDaifa.setChecked(false);
                rbDaifu.setChecked(false);
                rbDaishou.setChecked(true);
                rbFinish.setChecked(false);
                isFirst =true;
                pagenumber =1;
                status="2";
                getData();
                break;
            case R.id.rl_finish:
                rbAll.setChecked(false);
                rbDaifa.setChecked(false);
                rbDaifu.setChecked(false);
                rbDaishou.setChecked(false);
                rbFinish.setChecked(true);
                isFirst =true;
                pagenumber =1;
                status="3";
                getData();
                break;
        }
    }

    /**
     * Layout inflated by BaseActivity for this screen.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_my_order;
    }
    /**
     * Acts on an EventBus String event only when it is exactly "refresh_Order"; null, empty and
     * other strings are ignored.
     */
    @Subscribe
    public void onEvent(String str) {
        if (!TextUtils.isEmpty(str)) {
            if (str.equals("refresh_Order")) {//刷新我的订单数据
                pagenumber =1;
                getData();

            }
        }
    }

}
