/*
 * Shows a paged grid of prizes that can be filtered and sorted, with pull-to-refresh and
 * load-more. initView sets up the status-bar spacing, the title and the list. Each trigger
 * (refresh, filter tap, sort tap, reaching the list end) then adjusts pagenumber, limit or order
 * and calls getData, which sends one award-center request with those values. Replies are folded
 * into the shared dataPrize list that backs the adapter. A page-1 request starts a new request
 * generation, so replies to superseded queries are ignored.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.mine.adapter.PrizeAdapter;
import com.brimevio.student.features.mine.model.PrizeBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class PrizeActivity extends BaseActivity {


    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.btn_exchange_records)
    Button btnExchangeRecords;
    @Bind(R.id.btn_my_integral)
    Button btnMyIntegral;
    @Bind(R.id.tv_limit)
    SGTextView tvLimit;
    @Bind(R.id.iv_triangle)
    ImageView ivTriangle;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.btn_all)
    Button btnAll;
    @Bind(R.id.ll_sort)
    LinearLayout llSort;
    /**
     * The 1-based page to request next. Every filter, sort or refresh resets it to 1, and
     * load-more raises it by one before the call.
     */
    private int pagenumber = 1;
    private PrizeAdapter mAdapter;
    /**
     * Passed to BeanCallback for each request. It is only ever set to false, so once a page beyond
     * 1 has been requested, later page-1 reloads also run with false.
     */
    private boolean isShowDialog = true;
    /**
     * A single list that accumulates every loaded page. It is handed to the adapter, so clearing
     * or appending here changes what the grid shows once the adapter is notified.
     */
    private List<PrizeBean.DataBean> dataPrize = new ArrayList<>();
    /**
     * Filter value sent with the request: null or empty means no filter, and "yes" means the
     * filter is on. Only the tv_limit and btn_all taps change it.
     */
    private String limit;
    /**
     * Sort direction sent with the request; the sort row toggles it between "asc" and "desc".
     */
    private String order = "asc";
    /**
     * Raised on every page-1 request; replies from an earlier generation are dropped.
     */
    private int requestGeneration;

    @Override
    protected void getData() {
        if (pagenumber>1){
            isShowDialog = false;
        }
        if (pagenumber==1){
            requestGeneration++;
        }
        // The page and generation are copied into finals so the callback judges its reply against
        // the values at send time, not against fields that later taps may already have changed.
        final int page = pagenumber;
        final int gen = requestGeneration;
        OkgoNetwork.getStatic(this).getAwardCenter(pagenumber,limit,order, new BeanCallback<PrizeBean>(this,PrizeBean.class,isShowDialog) {
            // Tells onOver whether onSuccess ran for this request. It is set before the generation
            // check, so a stale reply is never treated as a failure.
            private boolean succeeded;

            @Override
            public void onSuccess(PrizeBean bean, String message) {
                succeeded = true;
                // Example: sorting raises the generation from 2 to 3 while a generation-2 page-1
                // reply is still on its way. When that reply arrives, gen is 2, so it is dropped
                // and cannot overwrite the new sort's results.
                if (gen != requestGeneration){
                    return;
                }
                // Only a page-1 reply replaces the list; later pages append to it.
                if (page==1){
                    dataPrize.clear();
                }
                List<PrizeBean.DataBean> data = bean.getData();

                // An empty page means the end has been passed. For example, load-more raised
                // pagenumber from 3 to 4 and page 4 returns nothing: the adapter shows its end
                // state and stops asking for more, and pagenumber goes back to 3.
                if (data.size()==0){
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                    pagenumber--;
                }
                else {
                    dataPrize.addAll(data);
                    mAdapter.setNewData(dataPrize);
                }

                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onOver() {
                super.onOver();
                // Undo the load-more increment only when a later page failed and no page-1 request
                // has since reset pagenumber. Without the generation check, a reload started
                // meanwhile would see its fresh pagenumber of 1 lowered to 0.
                if (!succeeded && page>1 && gen == requestGeneration){
                    pagenumber--;
                    mAdapter.loadMoreFail();
                }
                // The spinner is stopped here rather than in onSuccess so it also stops when no
                // success arrives. The null check covers a reply that lands after unbind has
                // cleared the field.
                if (swipeRefresh!=null) swipeRefresh.setRefreshing(false);
            }
        });

    }



    @Override
    protected int getLayout() {
        return R.layout.activity_prize_center;
    }

    @Override
    protected void initView() {

        // Above API 19 the status bar is made translucent over the content, so the top view gets a
        // top margin equal to the status bar height to keep the title bar below it. The cast
        // requires this view's parent to be a LinearLayout.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(layoutParams);
        }

        titleBarTitle.setStyle("#860700","#F6E5A6", "#F6E5A6",3,15);
        titleBarTitle.setText(getString(R.string.title_prize));

        // initList creates mAdapter, which every getData reply uses, so it must run before any
        // request is sent.
        initList();

        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 1, which also raises the request generation inside
                // getData.
                pagenumber = 1;
                getData();
            }
        });
    }

    private void initList() {
        mAdapter = new PrizeAdapter();
        RecycleViewUtil.setGridView(this,rvContent,3,mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's item at this position carries the prize id, which is passed on as
                // a string and read back as the goodsId extra by PrizeDetailsActivity.
                PrizeBean.DataBean item = (PrizeBean.DataBean) adapter.getItem(position);
                int id = item.getId();
                PrizeDetailsActivity.Launch(PrizeActivity.this, String.valueOf(id));
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request; an empty or failed reply lowers it again.
                pagenumber++;
                getData();
            }
        },rvContent);
    }

    public static void Launch(Context context){
        context.startActivity(new Intent(context,PrizeActivity.class));
    }

    /**
     * One handler serves all six clickable views. The binder routes each of their clicks here, and
     * the switch picks the action by view id.
     */
    @OnClick({R.id.titleBar_btn_back,R.id.btn_exchange_records, R.id.btn_my_integral, R.id.tv_limit, R.id.btn_all, R.id.ll_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
            case R.id.btn_exchange_records:
                ExchangeRecordActivity.Launch(this);
                break;
            case R.id.btn_my_integral:
                MyIntegralActivity.Launch(this);
                break;
            case R.id.tv_limit:
                // TextUtils.isEmpty treats the initial null and "" alike, so the first tap turns
                // the filter on by setting limit to "yes" and the next tap clears it. Either way
                // the list restarts from page 1.
                if (TextUtils.isEmpty(limit)){
                    tvLimit.setText("全部");
                    limit = "yes";
                    pagenumber = 1;
                    getData();
                }
                else {
                    limit = "";
                    pagenumber = 1;
                    tvLimit.setText("可兑换");
                    getData();
                }
                break;
            case R.id.btn_all:
                // btn_all always clears the filter and reloads page 1, even when the filter is
                // already off.
                limit = "";
                tvLimit.setText("可兑换");
                pagenumber = 1;
                getData();
                break;
            case R.id.ll_sort:
                // Toggles the sort direction and its arrow icon, then reloads from page 1 so the
                // grid is rebuilt in the new order.
                if (order.equals("asc")){
                    ivTriangle.setImageResource(R.mipmap.icon_triangle_up);
                    pagenumber = 1;
                    order = "desc";
                    getData();
                }
                else {
                    ivTriangle.setImageResource(R.mipmap.icon_triangle);
                    pagenumber = 1;
                    order = "asc";
                    getData();
                }
                break;
        }
    }
}
