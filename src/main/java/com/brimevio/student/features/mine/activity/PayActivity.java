/*
 * Shows a payment screen with a styled title, an amount label and a choice between two payment
 * radio buttons. Launch opens it without extras, and initView moves the top spacer below a
 * translucent status bar and sets the title. onViewClicked receives taps from four views, and of
 * those only the back button has an effect, closing the activity.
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

public class PayActivity extends BaseActivity {


    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.tv_amount)
    SGTextView tvAmount;
    @Bind(R.id.rb_wechat)
    RadioButton rbWechat;
    @Bind(R.id.rb_alipay)
    RadioButton rbAlipay;
    @Bind(R.id.rg_paytype)
    RadioGroup rgPaytype;
    @Bind(R.id.btn_topay)
    Button btnTopay;

    @Override
    protected int getLayout() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {
        // Above KITKAT the spacer's top margin is set to the status bar height so the title bar is
        // not drawn under the translucent bar; the cast assumes a LinearLayout parent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams(); //取控件当前的布局参数
            linearParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(linearParams);
        }
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3, 15);
        // The title comes from a string resource, with the same colours and sizes as the order
        // payment screen.
        titleBarTitle.setText(getString(R.string.title_pay));

    }

    /**
     * No extras are attached, so the screen starts with no amount or order passed in.
     */
    public static void Launch(Context activity) {
        Intent intent = new Intent(activity, PayActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Nothing is loaded here.
     */
    @Override
    protected void getData() {

    }

    @OnClick({R.id.titleBar_btn_back, R.id.rb_wechat, R.id.rb_alipay, R.id.btn_topay})
    public void onViewClicked(View view) {
        // Taps on either radio button or on the pay button reach their cases and just break.
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
            case R.id.rb_wechat:
                break;
            case R.id.rb_alipay:
                break;
            case R.id.btn_topay:
                break;
        }
    }
}
