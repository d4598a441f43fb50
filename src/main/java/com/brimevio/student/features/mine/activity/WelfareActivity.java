/*
 * Lists welfare items from the server page by page in a RecyclerView and opens an item's detail
 * URL when it is tapped. pagenumber is the shared cursor. The adapter's load-more callback raises
 * it and calls getData, and the network callbacks lower it again when a page comes back empty or
 * fails. Results for page 1 replace the list, later pages are appended, and an empty page switches
 * load-more off. The callbacks work through mAdapter, which initList creates.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.mine.adapter.WelfareAdapter;
import com.brimevio.student.features.mine.model.WelfaresListBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *  福利中心页面
 */

public class WelfareActivity extends BaseActivity {

    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.rl_content)
    RecyclerView rlContent;
    private WelfareAdapter mAdapter;
    /**
     * Page to request next, starting at 1; the load-more listener raises it before each request.
     */
    private int pagenumber = 1;
    /**
     * Handed to BeanCallback. It is true for requests on page 1, and once a later page is
     * requested it stays false for the life of the activity.
     */
    private boolean isShowDialog = true;
    /**
     * All items loaded so far; the same list object is given to the adapter on every success.
     */
    private List<WelfaresListBean.DataBean> dataWelfares = new ArrayList<>();

    @Override
    protected void getData() {
        if (pagenumber > 1) {
            isShowDialog = false;
        }
        OkgoNetwork.getStatic(this).getWelfares(pagenumber, new BeanCallback<WelfaresListBean>(this, WelfaresListBean.class, isShowDialog) {
            @Override
            public void onSuccess(WelfaresListBean welfaresListBean, String msg) {
                if (pagenumber == 1) {
                    // Page 1 means a fresh first load, so earlier items are dropped before the new
                    // ones are added.
                    dataWelfares.clear();
                }
                List<WelfaresListBean.DataBean> datalist = welfaresListBean.getData();
                if (datalist.size() == 0) {
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                    // Steps back past the empty page: if pages 1 and 2 had items, an empty page 3
                    // leaves pagenumber at 2.
                    pagenumber--;
                } else {
                    dataWelfares.addAll(datalist);
                    mAdapter.setNewData(dataWelfares);
                }
            }
            @Override
            public void onDefeat(WelfaresListBean bean, String msg, String errorMsg) {
                super.onDefeat(bean, msg, errorMsg);
                // A failed later page steps back, and the footer offers a retry.
                if (pagenumber > 1) {
                    // For example, a failed page 3 returns pagenumber to 2, so the retry asks for
                    // page 3 again.
                    pagenumber--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    protected void initView() {
        // Above KitKat the status bar becomes see-through, and the spacer view gets a top margin
        // equal to the status bar height so the title bar sits below it. The cast requires the
        // spacer's parent to be a LinearLayout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(layoutParams);
        }
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3f, 15);
        titleBarTitle.setText(getString(R.string.title_welfare));
        initList();
    }

    private void initList() {
        mAdapter = new WelfareAdapter();
        RecycleViewUtil.bindRecycleview(this, rlContent, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WelfaresListBean.DataBean data = (WelfaresListBean.DataBean) adapter.getItem(position);
                // Opens the tapped item's detail page using the item's own detail URL.
                WelfareDetailActivity.Launch(WelfareActivity.this, data.getDetail_url());
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request; onSuccess and onDefeat step it back when that page
                // yields nothing.
                pagenumber++;
                getData();
            }
        }, rlContent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_welfare_center;
    }

    public static void Launch(Context context) {
        Intent intent = new Intent(context, WelfareActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.titleBar_btn_back)
    public void onViewClicked() {
        finish();
    }
}
