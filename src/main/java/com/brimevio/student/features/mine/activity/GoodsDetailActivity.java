/*
 * Shows one goods item: its name, subtitle, price and stock, an image carousel, a web page of
 * details, and a quantity picker that leads to order confirmation. Launch starts it with the goods
 * id as an extra. initView styles the title bar, offsets the top spacer below a translucent status
 * bar and reads that id. getData then requests the detail, fills the views and keeps the returned
 * good. Clicks on back, minus, plus and buy all go through onViewClicked, which treats tvNum's
 * text as the shared quantity state.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.mine.model.GoodsDetailBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.GlideImageLoader;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class GoodsDetailActivity extends BaseActivity {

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
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;
    @Bind(R.id.tv_title)
    SGTextView tvTitle;
    @Bind(R.id.tv_good_message)
    TextView tvGoodMessage;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_inventory)
    TextView tvInventory;
    @Bind(R.id.iv_reduce)
    ImageView ivReduce;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.iv_plus)
    ImageView ivPlus;
    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.iv_buy)
    ImageView ivBuy;
    private String goodsId;
    /**
     * Null until the first successful detail response; the buy click checks it, so ordering cannot
     * start before data arrives.
     */
    private GoodsDetailBean.DataBean.GoodBean good;

    /**
     * The extra key must match the one initView reads back.
     */
    public static void Launch(Context activity, String goodsId) {
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        activity.startActivity(intent);
    }

    @Override
    protected void getData() {
        // goodsId is expected to have been set by initView; if this ran first, the request would
        // carry null.
        OkgoNetwork okgoNetwork = new OkgoNetwork(this);
        okgoNetwork.getGoodDetail(goodsId, new BeanCallback<GoodsDetailBean>(this, GoodsDetailBean.class, true) {
            @Override
            public void onSuccess(GoodsDetailBean goodsDetailBean, String message) {
                // Fills the text views, then loads the detail page URL into the web view and hands
                // the image list to the carousel. Stock is shown after the fixed label in the
                // string: for example, a stock of "12" is displayed as that label followed by 12.
                GoodsDetailBean.DataBean data = goodsDetailBean.getData();
                String url = data.getUrl();
                good = data.getGood();
                good.getExpress_fee();
                good.getId();
                List<String> image = good.getImage();
                String price = good.getPrice();
                String name1 = good.getSale_name();
                String title = good.getSale_title();
                String stock = good.getStock();
                tvTitle.setText(name1);
                tvGoodMessage.setText(title);
                tvMoney.setText(price);
                tvInventory.setText("库存：" + stock);
                webview.loadUrl(url);
                setBanner(image);
            }
        });
    }

    private void setBanner(List<String> image) {
        // Configures the images, the loader and an empty click handler, then calls start() last so
        // the carousel renders with that configuration.
        banner.setImages(image)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                    }
                })
                .start();
    }

    @Override
    protected void initView() {
        //状态栏透明和间距处理
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            //沉浸式透明状态栏 同时把中间内容放进去
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            // Runs only on API levels above KITKAT. The cast assumes view sits in a LinearLayout.
            // A top margin equal to the status bar height keeps the content from sliding under the
            // now translucent status bar.
            LinearLayout.LayoutParams linearParams =
                    (LinearLayout.LayoutParams) view.getLayoutParams();
            linearParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(linearParams);  //使设置好的布局参数应用到控件
        }

        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3, 15);
        titleBarTitle.setText("商品详情");
        goodsId = getIntent().getStringExtra("goodsId");

    }

    @OnClick({R.id.ll_left, R.id.iv_reduce, R.id.iv_plus,R.id.iv_buy})
    public void onViewClicked(View view) {
        // The quantity is parsed on every click, back included, so tvNum must always hold an
        // integer.
        int num = Integer.valueOf(tvNum.getText().toString());
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.iv_reduce:
                // The quantity floor is 1: at 1 a minus tap returns without any change, while at 3
                // it becomes 2.
                if (num == 1) {
                    return;
                }
                num--;
                tvNum.setText(num + "");
                break;
            case R.id.iv_plus:
                num++;
                tvNum.setText(num + "");
                break;
            case R.id.iv_buy:
                if (good == null) {
                    return;
                }
                // Passes the quantity as its displayed text rather than the parsed num.
                ConfirmOrderActivity.Launch(this, good, tvNum.getText().toString());
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_detail;
    }

}
