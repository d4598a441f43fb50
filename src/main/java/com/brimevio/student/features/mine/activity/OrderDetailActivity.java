/*
 * Shows a single order's details. Launch starts the screen with an order id extra, initView styles
 * the title bar and reads that id, and getData fetches the order and fills the recipient, goods,
 * price, timestamp and status views. The fetch callback also stores the order number, the status
 * code and a formatted grand total in fields that onViewClicked reads when the status image is
 * tapped. Status "0" opens the payment screen and status "2" confirms receipt. Confirming receipt
 * posts a refresh event on EventBus and closes the screen.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.bean.StringBean;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.mine.model.OrderDetailBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.ImageUtil;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.widget.CustomCircleImageView;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailActivity extends BaseActivity {
    /**
     * These fields are filled by the generated binder from the layout that getLayout returns, and
     * they must stay non-private so the binder can assign them.
     */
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
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.iv_icon)
    CustomCircleImageView ivIcon;
    @Bind(R.id.tv_goodsname)
    TextView tvGoodsname;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_express_money)
    TextView tvExpressMoney;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.tv_pay_money)
    TextView tvPayMoney;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_order_create_time)
    TextView tvOrderCreateTime;
    @Bind(R.id.tv_order_pay_time)
    TextView tvOrderPayTime;
    @Bind(R.id.tv_order_fahuo_time)
    TextView tvOrderFahuoTime;
    @Bind(R.id.tv_order_shouhuo_time)
    TextView tvOrderShouhuoTime;
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.iv_status)
    ImageView ivStatus;
    /**
     * Order id from the launching intent; it is sent both with the detail request and with the
     * receipt confirmation.
     */
    private String orderId;
    /**
     * The order number, status and total below are set only in getData's success callback and stay
     * null until that callback has run.
     */
    private String order_number;
    private String status;
    /**
     * Display string such as "￥98.50", built from express money plus total money and handed to the
     * payment screen.
     */
    private String totalMoney;


    /**
     * The extra key "orderId" must match the key that initView reads.
     */
    public static void Launch(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void getData() {
        // Sends the orderId read in initView, so this request depends on initView having run
        // first.
        OkgoNetwork network = new OkgoNetwork(this);
        network.getOrderDetail(orderId, new BeanCallback<OrderDetailBean>(this, OrderDetailBean.class, true) {
            @Override
            public void onSuccess(OrderDetailBean bean, String msg) {
                OrderDetailBean.DataBean data = bean.getData();
                order_number = data.getOrder_number();
                String paytime = data.getPay_time();
                String createtime = data.getCreatetime();
                String deliverytime = data.getDelivery_time();
                String express_money = data.getExpress_money();
                String image = data.getImage();
                String paymoney = data.getPay_money();
                String receive_address = data.getReceive_address();
                String receive_contact = data.getReceive_contact();
                String receive_name = data.getReceive_name();
                String receiveing_time = data.getReceiving_time();
                data.getSale_id();
                data.getId();
                String sale_name = data.getSale_name();
                String sale_num = data.getSale_num();
                status = data.getStatus();
                String status_name = data.getStatus_name();
                String total_money = data.getTotal_money();
                String price = data.getPrice();

                tvName.setText(receive_name);
                tvPhone.setText(receive_contact);
                tvAddress.setText("收货地址：" + receive_address);
                ImageUtil.loadImage(image, ivIcon,true,false);
                tvGoodsname.setText(sale_name);
                tvNum.setText("x" + sale_num);
                tvMoney.setText("￥" + price);
                tvExpressMoney.setText("+￥" + express_money);
                tvTotal.setText("￥" + total_money);
                tvPayMoney.setText("￥" + paymoney);
                // The grand total adds express money and total money as doubles, then formats the
                // sum to two decimals. For example, express "10" and total "88.5" give 98.5, then
                // the string "98.5", then "98.50", stored as "￥98.50". If either value does not
                // parse as a number, this throws after the text views above are already filled.
                Double exp = Double.valueOf(express_money);
                Double tot = Double.valueOf(total_money);
                String money = "" + (exp + tot);
                String total = toDecimal(money);
                totalMoney = "￥" + total;

                // Only the create-time row is made visible explicitly; the other three time rows
                // keep their layout visibility when a value is present and are hidden when it is
                // null or empty.
                if (!TextUtils.isEmpty(createtime)) {
                    tvOrderCreateTime.setVisibility(View.VISIBLE);
                    tvOrderCreateTime.setText("创建时间:" + createtime);
                } else {
                    tvOrderCreateTime.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(deliverytime)) {
                    tvOrderFahuoTime.setText("发货时间:" + deliverytime);
                } else {
                    tvOrderFahuoTime.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(paytime)) {
                    tvOrderPayTime.setText("付款时间：" + paytime);
                } else {
                    tvOrderPayTime.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(receiveing_time)) {
                    tvOrderShouhuoTime.setText("收货时间:" + receiveing_time);
                } else {
                    tvOrderShouhuoTime.setVisibility(View.GONE);
                }

                tvOrderStatus.setText(status_name);
                tvOrderNum.setText("订单编号：" + order_number);

                // Only statuses "0" and "2" show an action image; any other status hides it, so
                // the status branch in onViewClicked can only be reached for those two.
                if (status.equals("0")) {
                    //待付款
                    ivStatus.setImageResource(R.mipmap.order_button_payment);
                } else if (status.equals("2")) {

                    //待收货
                    ivStatus.setImageResource(R.mipmap.order_button_qrsh);
                } else {
                    ivStatus.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Parses num as a float and formats it to two decimals in the default locale, so "98.5"
     * becomes "98.50" and "3.456" becomes "3.46"; float precision applies, and a null or
     * non-numeric num throws.
     */
    public static String toDecimal(String num) {
        Float f = Float.valueOf(num);
        String a = String.format("%.2f", f);
        return a;
    }

    @Override
    protected void initView() {
        // On API levels above KITKAT the status bar becomes translucent, so the top spacer view
        // gets a top margin equal to the status bar height to keep content below it; the cast
        // requires the spacer's parent to be a LinearLayout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTranslucentForImageViewInFragment(OrderDetailActivity.this, 0, null);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(OrderDetailActivity.this), 0, 0);
            view.setLayoutParams(layoutParams);

        }
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3, 15);
        titleBarTitle.setText("订单详情");

        // This is null if the screen was started without the extra, for example not through
        // Launch.
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail;
    }

    @OnClick({R.id.ll_left, R.id.iv_status, R.id.ll_address})
    public void onViewClicked(View view) {
        // ll_left closes the screen, while ll_address matches a case that does nothing.
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.ll_address:
                break;
            // Relies on the status, order_number and totalMoney set by getData's callback. Status
            // "0" opens payment with the order id, order number and formatted total, and status
            // "2" confirms receipt.
            case R.id.iv_status:
                if (status.equals("0")) {
                    OrderPayActivity.Launch(this, orderId, order_number, totalMoney);
                } else if (status.equals("2")) {
                    //收货

                    checkGoods(orderId);

                }
                break;
        }
    }

    /**
     * Sends a receipt confirmation for the given order id. On success it shows the server's
     * message, posts the string "refresh_Order" on the default EventBus so subscribers can reload,
     * then finishes this screen.
     */
    private void checkGoods(String orderno) {
        OkgoNetwork.getStatic(this).conReceipt(orderno, new BeanCallback<StringBean>(this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean bean, String msg) {
                ToastUtil.showToast(bean.getMsg());
                EventBus.getDefault().post("refresh_Order");
                baseFinish();
            }
        });

    }
}
