/*
 * Shows one prize's details. initView styles the title bar and reads the goods id from the
 * launching intent. getData then requests that item's info and fills in the title, point cost,
 * struck-through original price, HTML description and an image banner. The reply also stores the
 * title, points and image list in fields, which the exchange button passes to
 * ConfirmExchangeActivity. Launch puts the id into the intent under the key that initView reads.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.mine.model.GoodsInfoBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.GlideImageLoader;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class PrizeDetailsActivity extends BaseActivity {

    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.tv_integral)
    TextView tvIntegral;
    @Bind(R.id.tv_cost_price)
    TextView tvCostPrice;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.btn_exchange)
    Button btnExchange;
    @Bind(R.id.tv_title)
    SGTextView tvTitle;
    @Bind(R.id.titleBar_btn_search)
    ImageView titleBarBtnSearch;
    @Bind(R.id.titleBar_title_left)
    SGTextView titleBarTitleLeft;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.titleBar_btn_right)
    ImageView titleBarBtnRight;
    @Bind(R.id.titleBar_title_right)
    SGTextView titleBarTitleRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.banner)
    Banner banner;

    /**
     * Read from the "goodsId" extra in initView; it is null if the activity was started without
     * that extra.
     */
    private String goodsId;
    private String goodstitle;
    /**
     * goodstitle, points and goodimages hold the reply's values for the exchange button; before
     * any reply they stay null, 0 and null.
     */
    private int points;
    private List<String> goodimages;


    @Override
    protected int getLayout() {
        return R.layout.activity_prize_details;
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(layoutParams);
        }

        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3, 15);
        titleBarTitle.setText(getString(R.string.title_prizedetails));

        // getGoodsInfo sends this id, so initView must have run before getData for the request to
        // carry it.
        goodsId = getIntent().getStringExtra("goodsId");

        // Autoplay is turned off before any images are set; setBanner starts the banner later,
        // once the reply arrives.
        banner.isAutoPlay(false);
    }

    @Override
    protected void getData() {
        getGoodsInfo();
    }

    private void getGoodsInfo() {
        // This is the screen's only request, and every view update happens in onSuccess, so if the
        // request does not succeed, the views keep their layout contents.
        OkgoNetwork.getStatic(this).getGoodsInfo(goodsId, new BeanCallback<GoodsInfoBean>(this, GoodsInfoBean.class, true) {
            @Override
            public void onSuccess(GoodsInfoBean bean, String message) {
                goodstitle = bean.getData().getGoodstitle();
                tvTitle.setText(goodstitle);

                points = bean.getData().getPoints();

                // Example: points of 120 shows "120积分", and an original value of 150 shows
                // "原价:150".
                tvIntegral.setText(points + "积分");
                tvCostPrice.setText("原价:" + bean.getData().getOriginalpoints());
                // Html.fromHtml turns the description's markup into styled text instead of showing
                // raw tags.
                Spanned wed = Html.fromHtml(bean.getData().getGoodscontent());
                tvContent.setText(wed);
                /*为TextView的TextTool加上一条删除线样式*/
                tvCostPrice.getPaint().setFlags(tvCostPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // The image list feeds the banner now and later supplies the first image to the
                // exchange screen.
                goodimages = bean.getData().getGoodimages();
                setBanner(goodimages);
            }
        });
    }

    /**
     * start() comes last so the banner is built with the images and the Glide loader already set;
     * taps on a page run the empty listener and do nothing.
     */
    private void setBanner(List<String> goodimages) {
        banner.setImages(goodimages)
                .setImageLoader(new GlideImageLoader()).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        }).start();
    }

    public static void Launch(Context context, String goodsId) {
        // The id travels as a string extra under "goodsId", the same key initView reads.
        Intent intent = new Intent(context, PrizeDetailsActivity.class);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    @OnClick({R.id.titleBar_btn_back, R.id.btn_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
            case R.id.btn_exchange:
                String image = "";
                // Falls back to "" when no image list has arrived or the list is empty, so get(0)
                // is never called on a missing element; a reply with three images passes the first
                // one.
                if (goodimages != null && goodimages.size()!=0){
                    image = goodimages.get(0);
                }
                ConfirmExchangeActivity.Launch(this, goodsId, image, points, goodstitle);
                break;
        }
    }
}
