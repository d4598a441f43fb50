/*
 * Collects a real name, a bank and a card number and submits them to add a bank card. Tapping the
 * bank row fetches the bank list and shows it in a popup anchored on the bank icon. A
 * BankInfoEvent then fills the bank label and bankId. The add button checks the three inputs in
 * order; when the server reports success, it opens the bank account list and closes this screen.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.mine.event.BankInfoEvent;
import com.brimevio.student.features.mine.model.BankListBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.widget.SGTextView;
import com.brimevio.student.widget.pop.PopupWindow_ShoolList;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;

public class AddCardActivity extends BaseActivity {
    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.ed_name)
    EditText edName;
    @Bind(R.id.iv_name)
    ImageView ivName;
    @Bind(R.id.ll_bank)
    LinearLayout llBank;
    @Bind(R.id.et_number)
    EditText etNumber;
    @Bind(R.id.iv_bank)
    ImageView ivBank;
    @Bind(R.id.tv_bank)
    TextView tvBank;
    @Bind(R.id.ll_card_number)
    LinearLayout llCardNumber;
    @Bind(R.id.btn_add)
    Button btnAdd;
    /**
     * Id of the chosen bank, as text. It stays null until a BankInfoEvent arrives, and the add
     * check stops at the bank step while it is empty.
     */
    private String bankId;


    private int n=0;

    @Override
    protected void getData() {

    }

    @Override
    protected void initView() {
        // Same status-bar handling as the account screen: a translucent bar above API 19, with the
        // top spacer moved down by the bar's height.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(layoutParams);
        }
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3.0f, 15);
        titleBarTitle.setText(getString(R.string.title_addcard));
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_add_card;
    }

    public static void Launch(Context context) {
        context.startActivity(new Intent(context, AddCardActivity.class));
    }

    @OnClick({R.id.titleBar_btn_back, R.id.iv_name, R.id.ll_bank, R.id.ll_card_number, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
            case R.id.iv_name:
                edName.requestFocus();
                break;
            case R.id.ll_bank:
                getBankInfo();
                break;
            case R.id.ll_card_number:
                etNumber.requestFocus();
                break;
            case R.id.btn_add:
                // Both inputs are trimmed, so input made only of spaces counts as empty.
                String realName = edName.getText().toString().trim();
                String cardNumber = etNumber.getText().toString().trim();

                // The checks run in the order name, bank, card number; the first empty one shows
                // its toast and returns without sending a request.
                if (TextUtils.isEmpty(realName)){
                    ToastUtil.showToast("请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(bankId)){
                    ToastUtil.showToast("请选择银行");
                    return;
                }
                if (TextUtils.isEmpty(cardNumber)){
                    ToastUtil.showToast("请输入卡号");
                    return;
                }
                // The card number is sent as typed; no format or length check is made here.
                AddBankcardAccount(realName, bankId, cardNumber);
                break;
        }
    }


    /**
     * 添加银行卡
     */
    private void AddBankcardAccount(String realname, String bankname, String cardnumber) {
        // The bank id is passed in the bankname parameter slot, so the request carries the id, not
        // the bank's display name.
        OkgoNetwork.getStatic(this).getAddBankcardAccount(realname, bankname, cardnumber, new BeanCallback<BankListBean>(this, BankListBean.class, false) {
            @Override
            public void onSuccess(BankListBean bankListBean, String msg) {
                ToastUtil.showToast(bankListBean.getMsg());
                // Success is recognised by the trimmed message text. Whatever the message, it is
                // shown as a toast, and on any other message the form stays open so the user can
                // retry.
                if ("添加成功".equals(bankListBean.getMsg().toString().trim())) {
                    // The list screen is started before this one finishes, so going back from the
                    // list does not return to the form.
                    BankAccountActivity.Launch(AddCardActivity.this);
                    AddCardActivity.this.finish();
                }

            }
        });

    }


    private void getBankInfo() {
        // Requests the bank list again on every tap of the row; the popup receives the whole
        // response.
        OkgoNetwork.getStatic(this).getAddBankcardAccountIndex(new BeanCallback<BankListBean>(this, BankListBean.class, true) {
            @Override
            public void onSuccess(BankListBean bankListBean, String msg) {
                PopupWindow_ShoolList.showTipPopupWindow(AddCardActivity.this, ivBank, null, null, bankListBean);
            }
        });

    }

    @Subscribe
    public void onEvent(BankInfoEvent event) {
        if (event != null) {
            // A later event overwrites both values, so the last choice wins and the label and id
            // always come from the same event.
            tvBank.setText(event.getData().getBank_name());
            bankId=String.valueOf(event.getData().getBank_id());
        }
    }
}
