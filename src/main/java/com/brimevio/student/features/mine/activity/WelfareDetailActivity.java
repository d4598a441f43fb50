/*
 * Shows a welfare item's detail web page, whose address arrives in the "url" extra set by Launch.
 * initView places the title bar below the status bar and sets the title. It then configures the
 * WebView to fit wide pages to the screen with pinch zoom, and loads the URL only after that, so
 * the settings apply to the first load. The views come from the matching view binder, tapping the
 * left title block leaves through baseFinish, and onDestroy releases the WebView.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

/**
 * 福利中心详情页面
 */

public class WelfareDetailActivity extends BaseActivity {

    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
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
    @Bind(R.id.web)
    WebView webView;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_search)
    ImageView titleBarBtnSearch;
    @Bind(R.id.titleBar_title_left)
    SGTextView titleBarTitleLeft;

    @Override
    protected void getData() {

    }

    private String url;

    @Override
    protected int getLayout() {
        return R.layout.activity_welfare_detail;
    }

    /**
     * Stores the address under the "url" key that initView reads back.
     */
    public static void Launch(Context context, String url) {
        Intent intent = new Intent(context, WelfareDetailActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Above KitKat the status bar becomes see-through, and the spacer view is pushed down by
        // the status bar height. This cast needs the spacer to have a LinearLayout parent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(layoutParams);
        }
        titleBarTitle.setText("详情");
        // A missing extra becomes the text "null" here, not a null reference.
        url = String.valueOf(getIntent().getStringExtra("url"));
        // Colour value 0 is fully transparent, so the layout behind shows through until the page
        // paints.
        webView.setBackgroundColor(0);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//打开JavaScript接口
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);//可以缩放，设置出现缩放工具
        webSettings.setDisplayZoomControls(false);//隐藏缩放按钮
        // Together with overview mode below, a page wider than the screen is zoomed out to fit its
        // width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);//排版适应屏幕

        webView.loadUrl(url);
    }

    @OnClick(R.id.ll_left)
    public void onViewClicked() {
        baseFinish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy() runs after super.onDestroy, and clearing the field drops the reference held
        // here.
        webView.destroy();
        webView = null;
    }
}
