/*
 * Profile screen for one user: it shows the nickname, class, school and avatar above a list of
 * that user's entries. Launch passes userId and im_accid as extras, and initView reads them,
 * styles the title bar and texts, and sets up pull-to-refresh. getData sends those two ids to
 * getPersonDetail and, on success, fills the header and rebuilds the list. Three things call
 * getData again: a swipe refresh, a RefreshAlumniEvent whose isRefresh is true, and any caller of
 * getData. Because the ids are read only in initView, getData sends nulls if it runs before
 * initView.
 */
package com.brimevio.student.features.alumni;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.features.alumni.bean.PersonHomeBean;
import com.brimevio.student.features.alumni.event.RefreshAlumniEvent;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.exercise.adapter.PersonHomePageAdapter;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.ImageUtil;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.widget.CircleImageView;
import com.brimevio.student.widget.CustomCircleImageView;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PersonHomePageAct extends BaseActivity {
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
    @Bind(R.id.sg_name)
    SGTextView sgName;
    @Bind(R.id.iv_v)
    ImageView ivV;
    @Bind(R.id.sg_classname)
    SGTextView sgClassname;
    @Bind(R.id.cir_headpic)
    CircleImageView cirHeadpic;
    @Bind(R.id.sg_school)
    SGTextView sgSchool;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.rcv_alumni)
    RecyclerView rcvAlumni;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;
    @Bind(R.id.cutiv_head)
    CustomCircleImageView cutivHead;
    /**
     * Starts true and is set false after the first successful load. Its value is read when each
     * callback is built, so only requests made before the first success pass true.
     */
    private boolean isShowDialog =true;
    /**
     * Same list instance each time: it is cleared and refilled on every success, then handed to
     * the adapter.
     */
    private List<PersonHomeBean.DataBean.ListBean> mList = new ArrayList<>();
    private PersonHomePageAdapter mAdapter;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * The extra keys here must match the ones initView reads back with getStringExtra.
     */
    public static void Launch(Context context, String userId, String im_accid) {
        Intent intent = new Intent(context, PersonHomePageAct.class);
        intent.putExtra("userId", userId);
        intent.putExtra("im_accid", im_accid);
        context.startActivity(intent);

    }


    private String userId;
    private String im_accid;

    @Override
    protected int getLayout() {
        return R.layout.activity_person_home_page;
    }

    @Override
    protected void getData() {
        OkgoNetwork.getStatic(this).getPersonDetail(userId, im_accid, new BeanCallback<PersonHomeBean>(this, PersonHomeBean.class,  isShowDialog) {
            @Override
            public void onSuccess(PersonHomeBean bean, String msg) {
                // The response must carry a non-null data object and list: data.getList() is
                // passed to addAll, and addAll rejects null.
                isShowDialog = false;
                PersonHomeBean.DataBean data = bean.getData();
                List<PersonHomeBean.DataBean.ListBean> listBeans = data.getList();
                // Clearing before addAll means a refresh replaces the rows rather than appending
                // to them, e.g. 5 old rows plus 5 fetched rows give 5, not 10.
                mList.clear();
                String headPic = data.getAvatar();
                String grade_class = data.getGradeClass();
                String nickName = data.getNickname();
                String schoolName = data.getSchool_name();
                sgClassname.setText(grade_class);
                sgName.setText(nickName);
                sgSchool.setText(schoolName);
                ImageUtil.loadImage(headPic, cirHeadpic, true, false);
                mList.addAll(listBeans);
                // Each success builds a new adapter with the latest nickname and avatar and binds
                // it to the RecyclerView. After a refresh, rows use the updated profile values.
                mAdapter = new PersonHomePageAdapter(PersonHomePageAct.this, nickName, headPic);
                RecycleViewUtil.bindRecycleview(PersonHomePageAct.this, rcvAlumni, mAdapter);

                mAdapter.setNewData(mList);
            }

            @Override
            public void onOver() {
                // The spinner is cleared only if a pull started it, so the first load leaves the
                // refresh state untouched.
                super.onOver();
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    @Override
    protected void initView() {
        // Same status bar handling as the complaint screen: a translucent bar plus a top margin of
        // the status bar height on the placeholder view, which needs a LinearLayout parent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(layoutParams);
        }
        titleBarTitle.setText("个人资料");
        titleBarBtnRight.setVisibility(View.VISIBLE);
        titleBarBtnRight.setImageResource(R.mipmap.icon_dynamic_photo);
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        im_accid = intent.getStringExtra("im_accid");
        // The same style values are applied to all three header texts.
        sgName.setStyle("#860700", "#F6E5A6", "#F6E5A6", 1, 15);
        sgClassname.setStyle("#860700", "#F6E5A6", "#F6E5A6", 1, 15);
        sgSchool.setStyle("#860700", "#F6E5A6", "#F6E5A6", 1, 15);
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        // The offset is 0 when the app bar is fully expanded and negative as it collapses. At
        // -120, for example, refresh is off, so a downward drag scrolls the header back instead of
        // starting a reload.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    swipeRefresh.setEnabled(true);
                } else
                    swipeRefresh.setEnabled(false);
            }
        });
    }



    @OnClick({R.id.titleBar_btn_back, R.id.titleBar_btn_right})
    public void onViewClicked(View view) {
        // Back calls finish directly, while the right button opens the post screen.
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
            case R.id.titleBar_btn_right:
                SendDynamicActivity.Launch(PersonHomePageAct.this);
                break;
        }
    }

    @Subscribe
    public void onEvent(RefreshAlumniEvent event) {
        // A null event and one whose isRefresh is false are both ignored. Only a true value
        // reloads, and after the first success that request passes false for isShowDialog.
        if (event != null) {
            if (event.isRefresh()) {
                getData();
            }
        }
    }
}
