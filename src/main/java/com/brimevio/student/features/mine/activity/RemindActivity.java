/*
 * Shows a paged list of reminders fetched from the server, and tapping one opens
 * RecordContentActivity for that practice. initView places the title bar below the status bar and
 * calls initList, which creates the adapter and hooks up item taps and load-more. getData requests
 * the page held in pagenumber. Load-more raises pagenumber before calling getData, and the
 * callbacks step it back when a page comes back empty or a later page fails.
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
import com.brimevio.student.features.exercise.RecordContentActivity;
import com.brimevio.student.features.mine.adapter.RemindAdapter;
import com.brimevio.student.features.mine.model.RemindBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class RemindActivity extends BaseActivity {

    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.rl_content)
    RecyclerView rlContent;
    private RemindAdapter mAdapter;
    /**
     * Accumulates every page loaded so far; it is cleared only when page 1 succeeds.
     */
    private List<RemindBean.DataBean> dataRemind = new ArrayList<>();
    /**
     * Page number that getData asks for, starting at 1.
     */
    private int pagenumber = 1;
    /**
     * Passed to each BeanCallback; it turns false the first time a page above 1 is requested, and
     * nothing sets it back to true.
     */
    private boolean isShowDialog = true;

    @Override
    protected void getData() {

        if (pagenumber > 1) {
            isShowDialog = false;
        }

        OkgoNetwork.getStatic(this)
                .getTips(pagenumber, new BeanCallback<RemindBean>(this, RemindBean.class, isShowDialog) {
                    @Override
                    public void onSuccess(RemindBean bean, String info) {
                        // Page 1 replaces the list instead of appending, so reloading from the
                        // first page does not duplicate items.
                        if (pagenumber == 1) {
                            dataRemind.clear();
                        }
                        List<RemindBean.DataBean> data = bean.getData();
                        // An empty page ends paging: loading is marked as ended, load-more is
                        // switched off, and pagenumber goes back by one because the load-more
                        // increment fetched nothing. For example, if pages 1 and 2 had items and
                        // page 3 is empty, pagenumber goes from 3 to 2.
                        if (data.size() == 0) {
                            mAdapter.loadMoreEnd(true);
                            mAdapter.setEnableLoadMore(false);
                            pagenumber--;
                        } else {
                            dataRemind.addAll(data);
                            // The adapter always receives the whole accumulated list, not only the
                            // new page.
                            mAdapter.setNewData(dataRemind);
                        }

                    }
                    @Override
                    public void onDefeat(RemindBean bean, String msg, String errorMsg) {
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
        // Above KITKAT the status bar is made translucent, so view gets a top margin equal to the
        // status bar height to keep the title bar below it. The cast requires view's parent to be
        // a LinearLayout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(params);
        }
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3f, 15);
        titleBarTitle.setText(getString(R.string.title_remind));
        initList();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_remind;
    }

    private void initList() {
        mAdapter = new RemindAdapter();
        // mAdapter stays null until this runs, and getData's callbacks use it directly.
        RecycleViewUtil.bindRecycleview(this, rlContent, mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The clicked row is read back from the adapter by its position and passed on with
                // its practice id, subject id and time.
                RemindBean.DataBean item = (RemindBean.DataBean) adapter.getItem(position);
                RecordContentActivity.Launch(RemindActivity.this, item.getPractice_id(), item.getSubject_id(), item.getTime() + "未完成", "", "3");
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The increment comes before getData so the request asks for the next page; the
                // callbacks roll it back if that page is empty or fails.
                pagenumber++;
                getData();
            }
        }, rlContent);
    }

    public static void Launch(Context context) {
        Intent intent = new Intent(context, RemindActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.titleBar_btn_back)
    public void onViewClicked() {
        finish();
    }
}
