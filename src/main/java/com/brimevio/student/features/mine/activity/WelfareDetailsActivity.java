/*
 * Shows a fixed welfare detail screen with a styled title bar, and Launch opens it with no extras.
 * initView places the title bar below the status bar on newer systems and sets the title text from
 * resources. The back button finishes the activity.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

/**
 * 福利中心详情
 */

public class WelfareDetailsActivity extends BaseActivity {

    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.tv_title)
    SGTextView tvTitle;
    @Bind(R.id.tv_data)
    SGTextView tvData;
    @Bind(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void getData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_welfare_details;
    }

    @Override
    protected void initView() {
        // Above KitKat the status bar turns see-through, and the spacer view gets a top margin
        // equal to the status bar height. The cast requires that spacer to sit in a LinearLayout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(layoutParams);
        }
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3f, 15);
        titleBarTitle.setText(getString(R.string.title_welfaredetails));
    }

    public static void Launch(Context context) {
        Intent intent = new Intent(context, WelfareDetailsActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.titleBar_btn_back)
    public void onViewClicked() {
        // finish() closes this screen and returns to the one that launched it.
        finish();
    }
}
