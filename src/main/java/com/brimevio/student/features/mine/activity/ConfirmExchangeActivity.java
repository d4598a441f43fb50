/*
 * Shows a confirmation screen for exchanging one goods item for points and sends the exchange
 * request. Launch passes the item id, image, title and point cost as extras, initView reads them
 * back into fields and fills the item section, and getData asks for the user's details so the
 * first saved address is prefilled together with its addressId. onActivityResult can replace the
 * shown address and addressId with an address returned by another screen. Tapping the exchange
 * button sends goodsId, quantity "1" and the current addressId; on success it posts a refresh
 * event, shows the server message and closes the screen.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.bean.StringBean;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.mine.event.RefreshEvent;
import com.brimevio.student.features.mine.model.UserDetailsBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.ImageUtil;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.widget.CustomCircleImageView;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p> 功能描述:兑换确认页面</p>
 */

public class ConfirmExchangeActivity extends BaseActivity {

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
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_jifen)
    TextView tvJifen;
    @Bind(R.id.tv_jifen_total)
    TextView tvJifenTotal;
    @Bind(R.id.iv_exchange)
    ImageView ivExchange;
    /**
     * Read from the launch intent in initView and sent unchanged with the exchange request.
     */
    private String goodsId;
    private String img;
    private String goodstitle;
    private int points;
    /**
     * Stays null until the details request finds an address or a result delivers one; the exchange
     * sends whatever value it holds at tap time.
     */
    private String addressId;

    @Override
    protected int getLayout() {
        return R.layout.activity_confirm_exchange;
    }

    /**
     * The extra keys here must match the ones read in initView; points goes in as an int, so it
     * must be read with getIntExtra.
     */
    public static void Launch(Context context, String goodsId, String img, int points, String goodstitle) {
        Intent intent = new Intent(context, ConfirmExchangeActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("img", img);
        intent.putExtra("points", points);
        intent.putExtra("goodstitle", goodstitle);
        context.startActivity(intent);
    }

    @Override
    protected void getData() {
        data();

    }

    private void data() {

        // Fetches the user's details only to take the first address in the list as the preselected
        // delivery address.
        OkgoNetwork.getStatic(this).getUserDetails(new BeanCallback<UserDetailsBean>(ConfirmExchangeActivity.this, UserDetailsBean.class, true) {
            @Override
            public void onSuccess(UserDetailsBean bean, String extra) {
                List<UserDetailsBean.DataBean.AAddressBean> aAddress = bean.getData().getAAddress();
                // With no saved address the name and phone fields are left as the layout shows
                // them, tvAddress becomes a prompt to add an address, and addressId stays null.
                if (aAddress.size() != 0) {

                    String province_city_district = aAddress.get(0).getProvince_city_district();
                    String info = aAddress.get(0).getInfo();
                    String consignee = aAddress.get(0).getConsignee();
                    String mobile = aAddress.get(0).getMobile();
                    tvName.setText(consignee);
                    tvPhone.setText(mobile);
                    // Region and detail are joined with no separator, for example region "A" and
                    // detail "B" give "AB".
                    tvAddress.setText(province_city_district + info);
                    addressId = aAddress.get(0).getId();
                } else {

                    tvAddress.setText("添加地址");

                }
            }
        });
    }

    @Override
    protected void initView() {
        //android 4.4以上才可以使用
        if (Build.VERSION.SDK_INT > 19) {
            // Makes the status bar transparent (alpha 0); the margin below pushes the placeholder
            // view down by the status bar height so the title bar is not drawn underneath it.
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            // The cast requires the placeholder's parent to be a LinearLayout; any other parent
            // type would throw here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(layoutParams);
        }
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3F, 15);
        titleBarTitle.setText("确认兑换");
        Intent intent = getIntent();
        goodsId = intent.getStringExtra("goodsId");
        img = intent.getStringExtra("img");
        goodstitle = intent.getStringExtra("goodstitle");
        // Defaults to 0 when the extra is missing, so both point labels would then read 0.
        points = intent.getIntExtra("points", 0);
        tvGoodsname.setText(goodstitle);
        ImageUtil.loadImage(img, ivIcon, true, false);
        tvJifen.setText(points + "积分");
        // The total equals the unit cost because the quantity is fixed at one; for example, 300
        // points gives "300积分" and "共计：300积分".
        tvJifenTotal.setText("共计：" + points + "积分");
    }

    @OnClick({R.id.iv_exchange, R.id.ll_address, R.id.ll_left})
    public void onViewClicked(View view) {
        // A single handler serves all three bound views, so the view id picks the action.
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.ll_address:
                //地址跳转
                MyAddressActivity.Launch(this, "exchange");
                break;
            case R.id.iv_exchange:
                // The quantity is always "1", and addressId is passed even if it is still null.
                exChange(goodsId, "1", addressId);
                break;
        }
    }

    //兑换商品
    private void exChange(String goodsId, String num, String addressId) {

        OkgoNetwork okgoNetwork = new OkgoNetwork(this);
        okgoNetwork.getExchange(goodsId, num, addressId, new BeanCallback<StringBean>(ConfirmExchangeActivity.this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean bean, String extra) {
                // Posting on the default EventBus lets any subscriber listening for this tag
                // reload its data before this screen closes.
                EventBus.getDefault().post(new RefreshEvent("minerefresh"));
                ToastUtil.showToast(bean.getMsg());
                baseFinish();

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any successful result that carries an intent is read as
        // an address.
        if (data != null && resultCode == RESULT_OK) {
            // The cast expects the "data" extra to be a serialized AAddressBean; any other type
            // would throw a ClassCastException.
            UserDetailsBean.DataBean.AAddressBean aAddress = (UserDetailsBean.DataBean.AAddressBean) data.getSerializableExtra("data");
            String province_city_district = aAddress.getProvince_city_district();
            String info = aAddress.getInfo();
            String consignee = aAddress.getConsignee();
            String mobile = aAddress.getMobile();
            tvName.setText(consignee);
            tvPhone.setText(mobile);
            tvAddress.setText(province_city_district + info);
            // Replacing addressId means the next exchange tap uses this address instead of the one
            // loaded at start.
            addressId = aAddress.getId();
        }
    }
}
