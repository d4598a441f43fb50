/*
 * Shows a web page in a WebView, with a progress bar tracking the load, for the address passed in
 * the "url" extra by Launch. initView wires everything up: it starts the load, exposes this
 * activity to page scripts under the name android, and installs the two client objects. Those
 * clients are field initializers, so they already exist when initView runs. The page client
 * cancels one exact URL and shows or hides the bar as a page starts and finishes, while the chrome
 * client feeds progress to the bar and turns script alerts into native dialogs. The back key walks
 * the page history before leaving, and onDestroy releases the WebView.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;

public class WebActivity extends BaseActivity {

    private ProgressBar progressBar;
    private WebView webView;

    @Override
    protected void getData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web;
    }

    private String url;
    @Override
    protected void initView() {
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        // A missing extra comes back as null, which String.valueOf turns into the text "null"
        // rather than a null reference.
        url = String.valueOf(getIntent().getStringExtra("url"));

        webView = (WebView) findViewById(R.id.webview);
        webView.loadUrl(url);
        // With this name a page script reaches the @JavascriptInterface method below as
        // android.getClient(...).
        webView.addJavascriptInterface(this, "android");//添加js监听 这样html就能调用客户端
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //允许缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
    }

    /**
     * Starts this activity with the given address stored under the "url" key that initView reads.
     */
    public static void  Launch(Context context,String url){
        Intent intent = new Intent(context,WebActivity.class);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("ansen", "拦截url:" + url);
            // The match is on the exact text, so the same host without the trailing slash or over
            // https is not caught.
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(WebActivity.this, "国内不能访问google,拦截该url", Toast.LENGTH_LONG).show();
                return true;//表示我已经处理过了
            }
            // super returns false, which lets the WebView load the URL itself.
            return super.shouldOverrideUrlLoading(view, url);
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            //设置加载前的函数
            progressBar.setVisibility(View.VISIBLE);
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            //设置结束加载函数
            progressBar.setVisibility(View.GONE);
        }

    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            //点击网页上的弹出提示时，把对话框先拦截  然后由自定义的对话框弹出
            AlertDialog.Builder dialog = new AlertDialog.Builder(view.getContext());
            dialog.setMessage(message).setPositiveButton("确定", null);
            dialog.setCancelable(false);
            dialog.create().show();
            // confirm() is called at once, so the page script resumes before the user taps the
            // button.
            result.confirm();
            return true;
        }
        //获取网页标题
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The title is only logged; nothing on screen changes.
            super.onReceivedTitle(view, title);
            Log.i("ansen", "网页标题:" + title);
        }
        //加载进度回调
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // newProgress runs from 0 to 100, which matches the bar's default maximum.
            progressBar.setProgress(newProgress);
        }
    };

    //设置回退
    //覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
    //是否有上一个页面:canGoBack
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("ansen", "是否有上一个页面:" + webView.canGoBack());
        // With no history, or for any other key, the default handling runs, and for back that
        // closes the activity.
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @JavascriptInterface
    public void getClient(String str){
        // Reached from page scripts through the name registered in initView; it only logs the text
        // it receives.
        Log.i("ansen","html调用客户端:"+str);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy() runs after super.onDestroy, and clearing the field drops the last reference
        // held here.
        webView.destroy();
        webView = null;
    }
}
