/*
 * Shows the user's bank cards in a list and hands the tapped one back to the screen that opened
 * it. Launch starts it for a result with request code 100. getLayout, initView and getData
 * override BaseActivity: initView styles the title and builds the list, and getData's reply fills
 * dataBank and the adapter. Tapping a card finishes with result code 200 and the card in the
 * "item" extra, while the add-card row opens AddCardActivity and closes this screen.
 */
package com.brimevio.student.features.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.mine.adapter.BankAccountAdapter;
import com.brimevio.student.features.mine.model.BankcardAccountBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class BankAccountActivity extends BaseActivity {

    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.ll_add_card)
    LinearLayout llAddCard;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    private BankAccountAdapter mAdapter;
    /**
     * Backing list handed to the adapter; each reply's cards are appended to it rather than
     * replacing it.
     */
    private List<BankcardAccountBean.DataBean> dataBank = new ArrayList<>();
    /**
     * Passed as the callback's third argument and never changed in this class.
     */
    private boolean isShowDialog = true;


    @Override
    protected void initView() {
        // Above API 19 the status bar is made translucent, so the top spacer view is pushed down
        // by the status-bar height to keep the title bar below it. The cast requires the spacer's
        // parent to be a LinearLayout.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            lp.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(lp);
        }
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3F, 15);
        titleBarTitle.setText(getString(R.string.title_bankaccount));
        initList();
    }

    private void initList() {
        mAdapter = new BankAccountAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped card goes on the Intent that started this activity and is returned
                // with code 200 rather than RESULT_OK.
                BankcardAccountBean.DataBean item = (BankcardAccountBean.DataBean) adapter.getItem(position);
                Intent intent = getIntent();
                intent.putExtra("item",item);
                setResult(200, intent);
                finish();
            }
        });
    }

    @Override
    protected void getData() {
        OkgoNetwork.getStatic(this)
                .getBankcardAccount(new BeanCallback<BankcardAccountBean>(this, BankcardAccountBean.class, isShowDialog) {
                    @Override
                    public void onSuccess(BankcardAccountBean bean, String message) {
                        List<BankcardAccountBean.DataBean> data = bean.getData();
                        dataBank.addAll(data);
                        mAdapter.setNewData(dataBank);

                        // The list only becomes visible once a reply has at least one card; an
                        // empty reply leaves its visibility as it was.
                        if (!data.isEmpty()) {
                            rvContent.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    public static void Launch(Activity context) {
        context.startActivityForResult(new Intent(context, BankAccountActivity.class), 100);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bank_account;
    }


    @OnClick({R.id.titleBar_btn_back, R.id.ll_add_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
            case R.id.ll_add_card:
                // The new screen is started normally, not for a result. This one finishes without
                // setResult, so the caller waiting on request 100 gets RESULT_CANCELED and no
                // card.
                AddCardActivity.Launch(this);
                finish();
                break;
        }
    }
}
