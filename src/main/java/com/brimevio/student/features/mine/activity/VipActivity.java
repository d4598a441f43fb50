/*
 * Shows the VIP screen: a styled title bar and a RecyclerView filled through VipAdapter with nine
 * rows, any of which opens OpenVipActivity. initView styles the title and offsets the top spacer
 * below the translucent status bar, and getData builds the list and its click handling. Clicks on
 * the back button and btnOpen arrive through onViewClicked, which tells them apart by view id.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.mine.adapter.VipAdapter;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.Arrays;

//开通用户详情页（会员）
public class VipActivity extends BaseActivity {


    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.btn_open)
    Button btnOpen;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.rv_vip_content)
    RecyclerView rvVipContent;
    private VipAdapter mAdapter;

    @Override
    protected void getData() {
        mAdapter = new VipAdapter();
        // The list holds nine empty strings, so the adapter gets nine items. The count sets the
        // number of rows, not the content.
        mAdapter.setNewData(Arrays.asList("", "", "", "", "", "", "", "", ""));
        rvVipContent.setLayoutManager(new LinearLayoutManager(this));
        rvVipContent.setAdapter(mAdapter);
        // The position is ignored, so every row opens the same screen.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OpenVipActivity.Launch(VipActivity.this);
            }
        });
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {

            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);  //设置沉浸
            // Requires the parent of view to be a LinearLayout. The status bar height becomes its
            // top margin, so it is not drawn under the translucent bar.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(layoutParams);
        }
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3, 15);
        titleBarTitle.setText(getString(R.string.title_vip));

    }

    public static void Launch(Context context) {
        context.startActivity(new Intent(context, VipActivity.class));
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_vip;
    }

    @OnClick({R.id.titleBar_btn_back, R.id.btn_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
            case R.id.btn_open:
                break;
        }
    }
}
