/*
 * Lists the available subjects and opens chapter selection for the tapped one. initView sets up
 * the status bar and title and attaches an empty adapter. getData then requests the subject list,
 * and its success callback replaces the adapter's data. Because that callback writes into
 * mAdapter, initList must have run before the response arrives. A tap reads the DataBean at that
 * position and passes its id and name to ChapterChooseAct, without a star level.
 */
package com.brimevio.student.features.exercise;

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
import com.brimevio.student.features.exercise.adapter.SynchTrainAdapter;
import com.brimevio.student.features.rank.model.SubjectListBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

/**
 * 同步训练：科目列表
 */
public class SynchronousAct extends BaseActivity {
    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.rcv)
    RecyclerView rcv;
    @Bind(R.id.titleBar_title_left)
    SGTextView titleBarTitleLeft;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.titleBar_btn_right)
    ImageView titleBarBtnRight;
    @Bind(R.id.titleBar_title_right)
    SGTextView titleBarTitleRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    /**
     * Created in initList and filled by the subject request. It is null until initView runs.
     */
    private SynchTrainAdapter mAdapter;


    /**
     * No extras are needed, because the subject list is fetched rather than passed in.
     */
    public static void Launch(Context mContext) {
        mContext.startActivity(new Intent(mContext, SynchronousAct.class));
    }

    private void initList() {
        mAdapter = new SynchTrainAdapter();
        RecycleViewUtil.bindRecycleview(this,rcv,mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because the adapter's data comes only from
                // SubjectListBean.getData in initData.
                SubjectListBean.DataBean item = (SubjectListBean.DataBean) adapter.getItem(position);
                ChapterChooseAct.Launch(
                        SynchronousAct.this,
                        item.getId(),
                        item.getSubject_name());
            }
        });
    }

    private void initData() {
        OkgoNetwork.getStatic(this)
                .getSubject(new BeanCallback<SubjectListBean>(this, SubjectListBean.class, true) {
                    @Override
                    public void onSuccess(SubjectListBean subjectListBean, String s) {
                        List<SubjectListBean.DataBean> data = subjectListBean.getData();
                        // setNewData replaces any previous list, so calling initData again
                        // refreshes the list rather than appending to it.
                        mAdapter.setNewData(data);
                    }
                });

    }

    @Override
    protected void initView() {
        // From API 20 up, the status bar turns translucent and view gets a top margin equal to the
        // bar's height. The parent of view must be a LinearLayout for the cast to succeed.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(layoutParams);
        }
        titleBarTitle.setText(getString(R.string.title_syn_train));

        // The adapter is created here, before getData can start the request whose callback fills
        // it.
        initList();
    }

    @Override
    protected void getData() {
        initData();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_synchronous;
    }

    /**
     * Only the back button is routed here, so the switch has a single case.
     */
    @OnClick(R.id.titleBar_btn_back)
    public void onViewClicked(View v) {

        switch (v.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
        }
    }
}
