/*
 * Lists store goods in a three-column grid with search, pull-to-refresh and paging, and opens a
 * goods detail screen when an item is tapped. initView sets up the grid and the refresh listener.
 * getData requests the page in pagenumber, filtered by the search text, and its callback either
 * replaces or extends mList. Refresh, the search button and load-more all call getData after
 * adjusting pagenumber, and requestGeneration keeps replies from an older page-1 sequence from
 * touching the list.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.mine.adapter.BuyAdapter;
import com.brimevio.student.features.mine.model.GoodListBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class BuyStoreActivity extends BaseActivity {

    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.titleBar_title_right)
    SGTextView titleBarTitleRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.iv_noresult)
    ImageView ivNoresult;
    @Bind(R.id.v_noresult)
    TextView vNoresult;
    @Bind(R.id.rcv)
    RecyclerView rcv;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    private BuyAdapter mAdapter;

    /**
     * Page to request next: it starts at 1, is reset to 1 on reload, is raised by load-more, and
     * steps back when a page comes back empty or fails.
     */
    private int pagenumber = 1;
    /**
     * Passed as the callback's third argument and cleared after the first reply that is applied,
     * so only requests sent before then pass true.
     */
    private boolean isFirst= true;
    /**
     * Raised on every page-1 request; replies from an earlier generation are dropped.
     */
    private int requestGeneration;
    /**
     * Items accumulated across pages; the adapter is given this same list, which is cleared only
     * when a page-1 reply is applied.
     */
    private List<GoodListBean.DataBean> mList = new ArrayList<>();
    public static void Launch(Context context) {
        context.startActivity(new Intent(context, BuyStoreActivity.class));
    }

    @Override
    protected void initView() {

        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            lp.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(lp);
        }
        initList();
        // 可下拉刷新的控件刷新样式
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // 下拉刷新
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pagenumber = 1;
                getData();
            }
        });
    }

    private void initList() {
        mAdapter = new BuyAdapter();
        RecycleViewUtil.setGridView(this, rcv, 3, mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodListBean.DataBean item = (GoodListBean.DataBean) adapter.getItem(position);
                GoodsDetailActivity.Launch(BuyStoreActivity.this, item.getId());
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pagenumber++;
                getData();
            }
        }, rcv);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bug_store;
    }

    @Override
    protected void getData() {
        if (pagenumber == 1) {
            requestGeneration++;
        }
        // Captured per request so the callback can compare it later. Example: page 1 sets
        // generation 1, and a load-more for page 2 keeps gen 1. A pull-to-refresh then sets
        // generation 2, so the page-2 reply, still carrying gen 1, is ignored.
        final int gen = requestGeneration;
        new OkgoNetwork(this)
                .getGoodsList(pagenumber, etSearch.getText().toString(), new BeanCallback<GoodListBean>(this, GoodListBean.class,isFirst) {
                    private boolean succeeded;
                    @Override
                    public void onSuccess(GoodListBean bean, String message) {
                        // Set even when the reply is dropped as stale, so onOver only treats a
                        // request as failed when onSuccess never ran.
                        succeeded = true;
                        // A reply to a request made before the latest reload is out of date.
                        if (gen != requestGeneration) {
                            return;
                        }
                        // pagenumber is read when the reply arrives, not when the request was
                        // sent, so a page-1 reply clears the old items before adding its own.
                        if (pagenumber == 1) {
                            mList.clear();
                        }
                        List<GoodListBean.DataBean> data = bean.getData();
                        // An empty page ends paging: the footer shows the end, load-more is
                        // switched off, and the page counter returns to the last page that had
                        // items.
                        if (data.size() == 0) {
                            //显示没有更多了
                            mAdapter.loadMoreEnd(true);
                            mAdapter.setEnableLoadMore(false);
                            pagenumber--;
                        } else {
                            mList.addAll(data);
                            mAdapter.setNewData(mList);
                        }
                        mAdapter.notifyDataSetChanged();
                        isFirst = false;
                    }
                    @Override
                    public void onOver() {
                        super.onOver();
                        // Stops the pull-to-refresh spinner whether this request came from a
                        // refresh, the search button or load-more.
                        swipeRefresh.setRefreshing(false);
                        // A failed load-more steps the page back and lets the user retry it.
                        if (!succeeded && pagenumber > 1) {
                            pagenumber--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }


    @OnClick({R.id.ll_left, R.id.titleBar_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.titleBar_title_right:
                pagenumber =1;
                getData();
                break;
        }
    }
}
