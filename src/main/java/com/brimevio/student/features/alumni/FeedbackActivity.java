/*
 * Screen where the user types a complaint and submits it. getLayout names the layout, and initView
 * sets the status bar spacing and the title; getData does nothing. Tapping commit checks that the
 * text is not empty, then feedBack sends it through OkgoNetwork.complain. On success the screen
 * shows the server's message and closes. Tapping ll_left closes the screen at any time.
 */
package com.brimevio.student.features.alumni;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.bean.StringBean;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

public class FeedbackActivity extends BaseActivity {


    /**
     * The bound fields are package-private so the binder in this package can assign them; they are
     * null before bind and after unbind.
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
    @Bind(R.id.et_feedback)
    EditText etFeedback;
    @Bind(R.id.rl_commit)
    RelativeLayout rlCommit;

    @Override
    protected int getLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {

        // Above KITKAT the status bar is made translucent, so content would draw under it. Giving
        // the placeholder view a top margin equal to the status bar height pushes the title bar
        // below it. The cast requires that view's parent to be a LinearLayout; any other parent
        // throws ClassCastException.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(layoutParams);
        }

        titleBarTitle.setText("投诉");
    }

    @Override
    protected void getData() {

    }


    @OnClick({R.id.ll_left, R.id.rl_commit})
    public void onViewClicked(View view) {
        // A single handler serves both bound ids and picks the action by the clicked view's id.
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.rl_commit:
                // TextUtils.isEmpty rejects only a zero-length string: "" shows the toast, but "
                // " passes and is sent as the complaint.
                if (TextUtils.isEmpty(etFeedback.getText().toString())) {
                    ToastUtil.showToast("请输入投诉内容");
                    return;
                }
                feedBack(etFeedback.getText().toString());
                break;
        }
    }

    private void feedBack(String content) {
        // The toast text comes from the response bean's getMsg, not from the msg argument. The
        // screen closes only inside onSuccess, so any outcome that does not reach onSuccess leaves
        // the typed text in place.
        OkgoNetwork.getStatic(this).complain(content, new BeanCallback<StringBean>(this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean bean, String msg) {
                ToastUtil.showToast(bean.getMsg());
                baseFinish();
            }
        });
    }
}
