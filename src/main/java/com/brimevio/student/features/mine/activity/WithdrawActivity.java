/*
 * Screen where the user turns points into a cash withdrawal to a bank account. initView asks the
 * server for the default account and the conversion rate, and it reads the available points passed
 * in by Launch. It also watches the points field so that the shown amount follows the typed value
 * times the rate, and the typed value never exceeds the available points. An account picked on
 * another screen comes back through onActivityResult and replaces the shown account and bankId.
 * The submit button posts sum with bankId, and a success reply clears the input and posts a
 * RefreshEvent.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.bean.StringBean;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.mine.event.RefreshEvent;
import com.brimevio.student.features.mine.model.BankcardAccountBean;
import com.brimevio.student.features.mine.model.IntegralToCashIndexBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

public class WithdrawActivity extends BaseActivity {
    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.rl_bank_operation)
    LinearLayout rlBankOperation;
    @Bind(R.id.tv_amount)
    TextView tvAmount;
    @Bind(R.id.btn_sumbit)
    Button btnSumbit;
    @Bind(R.id.tv_bank_number)
    TextView tvBankNumber;
    @Bind(R.id.et_integral)
    EditText etIntegral;
    /**
     * Points-to-cash multiplier from the server; it stays 0.0 until getIntegralToCashIndex
     * succeeds, so any amount typed earlier shows as 0.0.
     */
    private double rate;
    /**
     * Account id sent with the withdrawal; it is set by the default-account response or by a later
     * account pick, whichever arrives last.
     */
    private int bankId;
    /**
     * Points last parsed from the input field; 0 means there is nothing to submit.
     */
    private int sum;
    /**
     * Available points taken from the launch extra; this is the upper bound for sum.
     */
    private int score;

    /**
     * score travels as a String and must parse as an int, because initView reads it with
     * Integer.parseInt.
     */
    public static void Launch(Context context, String score) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("score", score);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initView() {
        // Above KitKat the status bar is made translucent and the top spacer is pushed down by the
        // status bar height. The cast requires the spacer's parent to be a LinearLayout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(params);
        }
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3, 15);
        titleBarTitle.setText(getString(R.string.title_withdraw));
        // The request is asynchronous, so rate and the account fields are filled in later by its
        // callback.
        getIntegralToCashIndex();
        score = Integer.parseInt(getIntent().getStringExtra("score"));
        etIntegral.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field resets both the shown amount and sum, so submit then refuses.
                if(s.length()==0){
                    tvAmount.setText("0");
                    sum = 0;
                }else{
                    // Example with score 500 and rate 0.01: typing 800 replaces the text with 500
                    // and shows 5.0. That setText re-enters this watcher, which sets sum to 500,
                    // so sum ends at the capped value.
                    sum = Integer.parseInt(s.toString().trim());
                    // 超过可用积分时回退为可用积分
                    if(sum>score){
                        tvAmount.setText((score * rate)+"");
                        etIntegral.setText(score+"");
                        // Puts the cursor after the replaced text so the user keeps typing at the
                        // end.
                        etIntegral.setSelection(etIntegral.getText().length());
                    }else{
                        tvAmount.setText((sum * rate)+"");
                    }
                }
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.titleBar_btn_back, R.id.rl_bank_operation, R.id.btn_sumbit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
            case R.id.rl_bank_operation:
                BankAccountActivity.Launch(this);
                break;
            case R.id.btn_sumbit:
                // A sum of 0 covers both an empty field and a typed zero; no request is sent.
                if(sum==0){
                    ToastUtil.showToast("请输入提现积分");
                    return;
                }
                getIntegralToCash();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result coded 200 that carries data updates the account; otherwise the current
        // account and bankId stay.
        if (data != null && resultCode == 200) {
            BankcardAccountBean.DataBean dataBean = (BankcardAccountBean.DataBean) data.getSerializableExtra("item");
            tvBankName.setText(dataBean.getBankname().getValue());
            bankId = dataBean.getId();
            String number = dataBean.getBank_number();
            // Only the last four characters are shown, e.g. 123456789 shows as (6789); shorter
            // numbers leave the previous text in place.
            if(!TextUtils.isEmpty(number)&&number.length()>=4){
                String tmp = number.substring(number.length()-4,number.length());
                tvBankNumber.setText("("+tmp+")");
            }
        }
    }

    /**
     * 获取积分兑换提现账户的默认信息，包含银行信息（汇率、账户信息）
     */
    private void getIntegralToCashIndex() {
        OkgoNetwork.getStatic(this).getIntegralToCashIndex(new BeanCallback<IntegralToCashIndexBean>(this, IntegralToCashIndexBean.class, true) {
            @Override
            public void onSuccess(IntegralToCashIndexBean bean, String message) {
                // The rate arrives as text and is parsed to a double here.
                rate = Double.valueOf(bean.getData().getRate());
                tvBankName.setText(bean.getData().getBankname().getValue());
                bankId = bean.getData().getId();
                String tmp = bean.getData().getBank_number().toString().trim();
                if(!TextUtils.isEmpty(tmp)&&tmp.length()>=4){
                    String number = tmp.substring(tmp.length()-4,tmp.length());
                    tvBankNumber.setText("("+number+")");
                }
            }
        });
    }

    /**
     * 提交提现申请
     */
    private void getIntegralToCash() {
        OkgoNetwork.getStatic(this).getIntegralToCash(bankId, String.valueOf(sum), new BeanCallback<StringBean>(this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean bean, String message) {
                ToastUtil.showToast(bean.getMsg());
                // Only when the trimmed message equals the fixed success text is the input
                // cleared, sum reset and other screens told through EventBus to refresh; any other
                // message is only toasted.
                if ("提现成功".equals(bean.getMsg().toString().trim())) {
                    etIntegral.setText("");
                    sum = 0;
                    EventBus.getDefault().post(new RefreshEvent("refresh"));

                }
            }
        });
    }
}
