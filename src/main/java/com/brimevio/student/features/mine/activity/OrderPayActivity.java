/*
 * Shows one order's amount and number and takes the user through paying it by one of two methods.
 * Launch puts orderId, orderNo and totalMoney into the Intent, and initView reads them back into
 * fields and labels. On the pay button, onViewClicked picks type "2" or "1" from the checked radio
 * button, and pay posts orderId and that type through OkgoNetwork. On success, the reply goes to
 * AliPlyUtil with mAliPayListener, or to wechatPay, which sends a PayReq to the WeChat app.
 * Results come back through mAliPayListener or onEvent, each of which toasts the outcome and
 * closes the screen only on success.
 */
package com.brimevio.student.features.mine.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.aliply.AliPayListener;
import com.brimevio.student.aliply.AliPlyUtil;
import com.brimevio.student.bean.StringBean;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.mine.model.WeChatPayBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.widget.SGTextView;
import com.brimevio.student.wxapi.Rx_WX_Pay;
import com.jaeger.library.StatusBarUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;

public class OrderPayActivity extends BaseActivity {
    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_btn_search)
    ImageView titleBarBtnSearch;
    @Bind(R.id.titleBar_title_left)
    SGTextView titleBarTitleLeft;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.titleBar_btn_right)
    ImageView titleBarBtnRight;
    @Bind(R.id.titleBar_title_right)
    SGTextView titleBarTitleRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.tv_money)
    SGTextView tvMoney;
    @Bind(R.id.tv_order_id)
    TextView tvOrderId;
    @Bind(R.id.rb_wechat)
    RadioButton rbWechat;
    @Bind(R.id.rb_alipay)
    RadioButton rbAlipay;
    @Bind(R.id.rg_paytype)
    RadioGroup rgPaytype;
    @Bind(R.id.btn_topay)
    Button btnTopay;
    private String orderId;
    private String orderNo;
    private String totalMoney;

    /**
     * The extra keys must match the ones initView reads back; orderId is the value later sent to
     * the server.
     */
    public static void Launch(Context activity, String orderId, String orderNo, String money) {
        Intent intent = new Intent(activity, OrderPayActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("totalMoney", money);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_pay;
    }

    @Override
    protected void initView() {
        // Above KITKAT the status bar is made translucent, so the spacer view gets a top margin
        // equal to the status bar height to keep the title bar below it; the cast assumes the
        // spacer sits in a LinearLayout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams(); //取控件当前的布局参数
            linearParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(linearParams);
        }
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3, 15);
        titleBarTitle.setText("订单支付");

        Intent intent = getIntent();
        // Kept in fields because pay sends orderId later; orderNo and totalMoney are only
        // displayed.
        orderId = intent.getStringExtra("orderId");
        orderNo = intent.getStringExtra("orderNo");
        totalMoney = intent.getStringExtra("totalMoney");
        tvMoney.setText(totalMoney);
        tvOrderId.setText("订单编号" + orderNo);
    }

    /**
     * Nothing is fetched here; everything on screen comes from the Intent extras.
     */
    @Override
    protected void getData() {

    }

    @OnClick({R.id.rb_wechat, R.id.rb_alipay, R.id.btn_topay, R.id.titleBar_btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Choosing a method only changes the radio state; the choice is read when the pay
            // button is pressed.
            case R.id.rb_wechat:
                break;
            case R.id.rb_alipay:
                break;
            case R.id.btn_topay:
                // The rbAlipay check comes first, so if both were checked type "2" wins; with
                // neither checked no request is made and no message is shown.
                boolean ali = rbAlipay.isChecked();
                boolean wechat = rbWechat.isChecked();
                if (ali) {
                    pay("2");
                } else if (wechat) {
                    pay("1");
                }
                break;
            case R.id.titleBar_btn_back:
                finish();
                break;
        }
    }

    /**
     * Any type other than "1" or "2" matches neither branch and does nothing. Each branch builds a
     * fresh OkgoNetwork request and a BeanCallback that parses the reply into the class it is
     * given.
     */
    private void pay(String payType) {
        if (payType.equals("1")) {
            //微信
            new OkgoNetwork(this).orderPay(orderId, payType, new BeanCallback<WeChatPayBean>(this, WeChatPayBean.class, true) {

                @Override
                public void onSuccess(WeChatPayBean weChatPayBean, String msg) {
                    // The data block carries the prepay fields that wechatPay copies into the
                    // PayReq.
                    WeChatPayBean.DataBean data = weChatPayBean.getData();
                    wechatPay(data);
                }
            });
        } else if (payType.equals("2")) {
            //支付宝
            new OkgoNetwork(this).orderPay(orderId, payType, new BeanCallback<StringBean>(this, StringBean.class, true) {

                @Override
                public void onSuccess(StringBean stringBean, String message) {
                    // The reply's data string is handed on unchanged as the order payload; the
                    // outcome arrives later on mAliPayListener.
                    String data = stringBean.getData();
                    AliPlyUtil.getAliPly().aliplyPayV2(OrderPayActivity.this, data, mAliPayListener);
                }
            });
        }
    }

    /**
     * Shows toasts, not a dialog. cancel is tested before success, so (true, true) reports a
     * cancel; only success closes the activity, leaving the user here to retry after a cancel or
     * failure.
     */
    private void showPayDialog(boolean success, boolean cancel) {
        if (cancel) {
            ToastUtil.showToast("您已取消支付");
        } else if (success) {
            ToastUtil.showToast("支付成功");
            finish();
        } else {
            ToastUtil.showToast("支付失败");
        }
    }

    /**
     * 支付宝支付回调
     */
    private AliPayListener mAliPayListener = new AliPayListener() {

        // Success toasts and then finishes the activity through showPayDialog.
        @Override
        public void aliPayCallBackSuccess() {
            //支付成功
            showPayDialog(true, false);
        }

        // resultStatus is ignored and cancel is passed as false, so every non-success status, a
        // user cancel included, is reported as a failure.
        @Override
        public void aliPayCallBackFail(String resultStatus) {
            showPayDialog(false, false);
        }
    };

    /**
     * 微信支付
     */
    private void wechatPay(WeChatPayBean.DataBean payResult) {
        PayReq payReq = null;
        //调用微信支付 并且请求支付
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        String WX_APP_ID = "YOUR_WECHAT_APP_ID";
        // The app id is registered on this api instance before it is asked whether the app is
        // installed and before sendReq.
        api.registerApp(WX_APP_ID);

        // If the app is not installed, only a toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast("你没有安装微信");
        } else {
            payReq = new PayReq();
            // Every PayReq field is copied unchanged from the server reply.
            payReq.appId = payResult.getAppid();
            payReq.partnerId = payResult.getPartnerid();
            payReq.prepayId = payResult.getPrepayid();
            payReq.nonceStr = payResult.getNoncestr();
            payReq.timeStamp = payResult.getTimestamp();
            payReq.packageValue = payResult.getPackageX();
            payReq.sign = payResult.getSign();
            // sendReq only hands the request to the other app; the payment result is not returned
            // here.
            api.sendReq(payReq);
        }
    }

    /**
     * 支付回调
     */
    @Subscribe
    public void onEvent(Rx_WX_Pay wxPay) {
        // Only responses of type COMMAND_PAY_BY_WX are handled. errCode 0 means success and closes
        // the screen, and -2 means the user cancelled. Any other code, for example -1, shows a
        // toast plus a dialog with the code formatted into pay_result_callback_msg.
        if (wxPay != null) {
            Log.e("订单支付", "收到微信支付回调");
            BaseResp resp = wxPay.getBaseResp();
            if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                if (resp.errCode == 0) {
                    Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
                    finish();
                } else if (resp.errCode == -2) {
                    Toast.makeText(this, "取消支付", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();
                    // 错误提示
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    // The dialog uses this activity as its context, so it appears over this screen
                    // while it stays open.
                    builder.setTitle(R.string.app_tip);
                    builder.setMessage(getString(R.string.pay_result_callback_msg, String.valueOf(resp.errCode)));
                    builder.show();
                }
            }
        }
    }
}
