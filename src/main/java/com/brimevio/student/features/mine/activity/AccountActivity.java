/*
 * Shows the user's points balance and links to the withdrawal, points history and bank account
 * screens. getData loads the balance, which fills tvIntegral and is cached in score; a
 * RefreshEvent reloads it. Tapping withdrawal first checks the bank card. With no card bound the
 * user is sent to AddCardActivity; otherwise WithdrawActivity opens with the cached score.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.mine.event.RefreshEvent;
import com.brimevio.student.features.mine.model.BankcardAccountBean;
import com.brimevio.student.features.mine.model.MyIndexBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;

public class AccountActivity extends BaseActivity {
    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.tv_integral)
    SGTextView tvIntegral;
    @Bind(R.id.ll_withdrawal)
    LinearLayout llWithdrawal;
    @Bind(R.id.ll_detail)
    LinearLayout llDetail;
    @Bind(R.id.ll_account)
    LinearLayout llAccount;
    /**
     * Balance as text from the last successful index request; it is null before any request has
     * succeeded, and it is passed on to the withdraw screen.
     */
    private String score;

    @Override
    protected void getData() {
        getMyIndexinfo();
    }

    @Override
    protected void initView() {
        // Above API 19 the status bar becomes translucent over the content, so the top spacer view
        // is pushed down by the status bar height to keep the title bar clear of it. The cast
        // requires that spacer to sit in a LinearLayout.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(layoutParams);
        }
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3.0f, 15);
        titleBarTitle.setText(getString(R.string.title_account));
    }

    public static void Launch(Context context) {
        context.startActivity(new Intent(context, AccountActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_account;
    }


    /**
     * 获取帐户信息
     */
    private void getMyIndexinfo() {
        OkgoNetwork.getStatic(this).getMyIndex(new BeanCallback<MyIndexBean>(this, MyIndexBean.class, true) {
            @Override
            public void onSuccess(MyIndexBean myIndexBean, String msg) {
                // For example, a score of 120 is shown as "120 积分".
                tvIntegral.setText(myIndexBean.getData().getScore() + " 积分");
                score= String.valueOf(myIndexBean.getData().getScore());
            }
        });

    }

    /**
     * 获取银行卡信息
     */
    private void getBankcardAccount() {
        OkgoNetwork.getStatic(this).getBankcardAccount(new BeanCallback<BankcardAccountBean>(this, BankcardAccountBean.class, true) {
            @Override
            public void onSuccess(BankcardAccountBean bankcardAccountBean, String msg) {

                // The branch is chosen by comparing the server's trimmed message with its no-card
                // text, not a status field; any other message opens the withdraw screen.
                if ("暂无银行卡信息".equals(bankcardAccountBean.getMsg().toString().trim())) {
                    ToastUtil.showToast(bankcardAccountBean.getMsg() + "，请先绑定银行卡");
                    AddCardActivity.Launch(mActivity);
                } else {
                    WithdrawActivity.Launch(AccountActivity.this,score);
                }
            }
        });

    }

    @Subscribe
    public void onEvent(RefreshEvent event) {
        // Any non-null event reloads the balance through getData, which updates both the label and
        // score.
        if (event != null) {
            getData();
        }
    }

    @OnClick({R.id.titleBar_btn_back, R.id.ll_withdrawal, R.id.ll_detail, R.id.ll_account})
    public void onViewClicked(View view) {
        // The cases match the ids the binder wires to this method; any other id does nothing.
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
            case R.id.ll_withdrawal:
                getBankcardAccount();
                break;
            case R.id.ll_detail:
                IntegralDetailsActivity.Launch(this);
                break;
            case R.id.ll_account:
                BankAccountActivity.Launch(this);
                break;
        }
    }
}
