/*
 * Screen whose layout comes from getLayout and whose bound clicks all arrive at onViewClicked.
 * initView makes the status bar translucent on newer devices and styles the title. The back button
 * closes the screen, the pay button opens PayActivity, and Launch starts it from a given context.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

public class OpenVipActivity extends BaseActivity {

    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.ll_vip)
    LinearLayout llVip;
    @Bind(R.id.rb_5)
    RadioButton rb5;
    @Bind(R.id.rb_10)
    RadioButton rb10;
    @Bind(R.id.rb_19)
    RadioButton rb19;
    @Bind(R.id.rb_29)
    RadioButton rb29;
    @Bind(R.id.rg_opentype)
    RadioGroup rgOpentype;
    @Bind(R.id.btn_topay)
    Button btnTopay;

    @Override
    protected void initView() {
        // Runs only above KITKAT, so KITKAT and older skip both the translucent bar and the extra
        // margin.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            //透明状态栏

            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            //通过代码向状态栏添加高度
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            // The cast assumes view's parent is a LinearLayout. setMargins also zeroes the left,
            // right and bottom margins, leaving only a top margin the height of the status bar.
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(layoutParams);
        }
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3.0F, 15);
        titleBarTitle.setText(getString(R.string.title_openvip));
    }

    @Override
    protected void getData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_open_vip;
    }

    /**
     * No new-task flag is added, so context should be an Activity.
     */
    public static void Launch(Context context) {
        Intent intent = new Intent(context, OpenVipActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.titleBar_btn_back, R.id.ll_vip, R.id.rb_5, R.id.rb_10, R.id.rb_19, R.id.rb_29, R.id.btn_topay})
    public void onViewClicked(View view) {
        // All seven bound ids share this one handler, so it dispatches by view id.
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;

            case R.id.ll_vip:
                break;
            case R.id.btn_topay:
                PayActivity.Launch(this);
                break;
        }
    }
}
