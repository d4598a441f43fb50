/*
 * Shows an order confirmation screen for one product and quantity, then creates the order and
 * hands off to payment. Launch packs the product and count into the Intent, and initView reads
 * them back and styles the title bar. getData fetches the user's details, fills in the first saved
 * delivery address and the product lines, and computes the total. A picked address comes back
 * through onActivityResult and replaces addressId; submit sends good, num, addressId and the
 * remark to createOrder and opens OrderPayActivity with the returned ids, and good and num must be
 * set before getData's callback reads them.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.mine.model.CreatOrderBean;
import com.brimevio.student.features.mine.model.GoodsDetailBean;
import com.brimevio.student.features.mine.model.UserDetailsBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.ImageUtil;
import com.brimevio.student.widget.CustomCircleImageView;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

public class ConfirmOrderActivity extends BaseActivity {


    /**
     * Each field is filled by the binder from ids in activity_confirm_order; view is the top view
     * whose margin initView adjusts.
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
    @Bind(R.id.et_remark)
    EditText etRemark;
    @Bind(R.id.tv_total_num)
    TextView tvTotalNum;
    @Bind(R.id.tv_total_money)
    TextView tvTotalMoney;
    @Bind(R.id.iv_submit)
    ImageView ivSubmit;

    /**
     * Starts null and is set either from the first saved address in getData or from a picked one
     * in onActivityResult; it is sent as-is when submitting.
     */
    private String addressId;
    private GoodsDetailBean.DataBean.GoodBean good;
    /**
     * Count kept as the String from the Intent; it must parse as an integer for the total in
     * getData.
     */
    private String num;
    /**
     * Total with two decimals and no currency sign, produced by toDecimal.
     */
    private String totalMoney;

    /**
     * The product goes in as a Serializable extra and the count as a String, under the keys "good"
     * and "num" that initView reads back.
     */
    public static void Launch(Context context, GoodsDetailBean.DataBean.GoodBean good, String count) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("good", good);
        intent.putExtra("num", count);
        context.startActivity(intent);
    }

    @Override
    protected void getData() {


        OkgoNetwork.getStatic(this).getUserDetails(new BeanCallback<UserDetailsBean>(ConfirmOrderActivity.this, UserDetailsBean.class, true) {
            @Override
            public void onSuccess(UserDetailsBean bean, String msg) {

                List<UserDetailsBean.DataBean.AAddressBean> aAddress = bean.getData().getAAddress();

                // With no saved address, the name, phone and address views keep their layout text
                // and addressId stays null.
                if (aAddress.size() != 0) {

                    UserDetailsBean.DataBean.AAddressBean aAddressBean = aAddress.get(0);
                    String city = aAddressBean.getProvince_city_district();
                    String address = aAddressBean.getInfo();
                    String name = aAddressBean.getConsignee();
                    String mobile = aAddressBean.getMobile();

                    tvName.setText(name);
                    tvPhone.setText(mobile);
                    // The district string and street detail are joined with no separator.
                    tvAddress.setText(city + address);
                    addressId = aAddressBean.getId();

                }

                List<String> image = good.getImage();
                // Only the first image is shown; an empty list leaves ivIcon unloaded.
                if (image.size() != 0) {
                    ImageUtil.loadImage(image.get(0), ivIcon, true, false);
                }

                tvGoodsname.setText(good.getSale_name());
                tvNum.setText("x" + num);
                tvMoney.setText(good.getPrice());
                tvExpressMoney.setText("+￥" + good.getExpress_fee());
                tvTotalNum.setText("共计" + num + "件");

                // Worked total: price "12.5", num "2", express "3" gives 2 * 12.5 + 3 = 28.0, the
                // string "28.0", then "28.00" after toDecimal, shown as "￥28.00"; a non-numeric
                // price, fee or count throws here.
                Double price = Double.valueOf(good.getPrice());
                Integer countInteger = Integer.valueOf(num);
                Double expressFee = Double.valueOf(good.getExpress_fee());
                String money = countInteger * price + expressFee + "";
                totalMoney = toDecimal(money);
                tvTotalMoney.setText("￥" + totalMoney);
            }

        });


    }

    /**
     * Parses through Float, so the value is rounded to float precision before %.2f rounds it to
     * two places, e.g. "28.0" becomes "28.00".
     */
    public static String toDecimal(String number) {
        return String.format("%.2f",Float.valueOf(number));
    }

    @Override
    protected void initView() {
        //沉浸式
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            // Above KITKAT the status bar is made translucent and the top view gets a top margin
            // equal to the status bar height, keeping the title bar out from under it; the cast
            // requires view's parent to be a LinearLayout.
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, AppUtil.getStatusBarHeight(ConfirmOrderActivity.this), 0, 0);
            view.setLayoutParams(params);
        }


        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3F, 15);
        titleBarTitle.setText("确认订单");

        Intent intent = getIntent();
        // Keys must match those written in Launch; getData's callback dereferences good and parses
        // num.
        good = (GoodsDetailBean.DataBean.GoodBean) intent.getSerializableExtra("good");
        num = intent.getStringExtra("num");

    }

    @OnClick({R.id.ll_left, R.id.ll_address, R.id.iv_submit})
    public void onViewClicked(View view) {
        // Handles the three clicks forwarded by the binder, chosen by the clicked view's id.
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.ll_address:
                // A chosen address is handled in onActivityResult.
                MyAddressActivity.Launch(ConfirmOrderActivity.this, "exchange");
                break;
            case R.id.iv_submit:
                creatOrder();
                break;
        }
    }

    private void creatOrder() {
        // Sends the product id, the count string, addressId (null if no address was loaded or
        // picked) and the current remark text.
        new OkgoNetwork(this).createOrder(good.getId(),
                num, addressId, etRemark.getText().toString(),
                new BeanCallback<CreatOrderBean>(this, CreatOrderBean.class, true) {
                    @Override
                    public void onSuccess(CreatOrderBean bean, String msg) {
                        CreatOrderBean.DataBean data = bean.getData();
                        String orderId = data.getOrderId();
                        String orderNo = data.getOrderNo();
                        // Passes the displayed total text, including its ￥ prefix, rather than
                        // totalMoney.
                        OrderPayActivity.Launch(ConfirmOrderActivity.this, orderId, orderNo, tvTotalMoney.getText().toString());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // requestCode is not checked: any OK result that carries an Intent is read as an address
        // under the "data" extra.
        if (intent != null) {
            if (resultCode == RESULT_OK) {

                // address picked in MyAddressActivity
                UserDetailsBean.DataBean.AAddressBean aAddressBean = (UserDetailsBean.DataBean.AAddressBean) intent.getSerializableExtra("data");
                String city = aAddressBean.getProvince_city_district();
                String address = aAddressBean.getInfo();
                String name = aAddressBean.getConsignee();
                String mobile = aAddressBean.getMobile();

                tvName.setText(name);
                tvPhone.setText(mobile);
                tvAddress.setText(city + address);
                // Fills the same views and joins the same way as getData, so the submitted
                // addressId follows the last address picked.
                addressId = aAddressBean.getId();
            }
        }
    }

    @Override
    protected int getLayout() {
        // Supplies the layout whose ids the binder looks up.
        return R.layout.activity_confirm_order;
    }
}
