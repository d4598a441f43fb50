/*
 * Shows the user's saved addresses and, when opened for a result, lets the user pick one of them.
 * Launch with an exchange string starts the screen for a result, and a non-empty exchange turns a
 * tap on a row into a pick that returns that row's address. The list comes from the user-details
 * request, and data() runs it again in every onResume, so changes made in EditorAddressActivity
 * show up on return. Making an address the default runs the same request again once the server
 * accepts it. Editing and adding both open EditorAddressActivity, with the row's item or with
 * null.
 */
package com.brimevio.student.features.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.bean.StringBean;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.mine.adapter.MyAddressAdapter;
import com.brimevio.student.features.mine.model.UserDetailsBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

/**
 * 我的地址
 */

public class MyAddressActivity extends BaseActivity {


    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title_left)
    SGTextView titleBarTitleLeft;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.titleBar_title_right)
    SGTextView titleBarTitleRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.titleBar_btn_right)
    ImageView titleBarBtnRight;
    @Bind(R.id.titleBar_btn_search)
    ImageView titleBarBtnSearch;
    @Bind(R.id.rcv)
    RecyclerView rcv;
    @Bind(R.id.iv_add_newaddress)
    ImageView ivAddNewaddress;
    private MyAddressAdapter mAdapter;

    /**
     * A non-empty value means the screen works as a picker; it stays null when the plain Launch
     * started it.
     */
    private String exchange;

    /**
     * 页面跳转
     *
     * @param context
     */
    public static void Launch(Context context) {
        Intent intent = new Intent(context, MyAddressActivity.class);
        context.startActivity(intent);

    }


    /**
     * The caller gets the pick back in onActivityResult under request code 100, with the address
     * under the key "data".
     */
    public static void Launch(Activity activity, String exchange) {
        Intent intent = new Intent(activity, MyAddressActivity.class);
        intent.putExtra("exchange", exchange);
        activity.startActivityForResult(intent, 100);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_my_address;
    }

    @Override
    protected void initView() {
        // On API 20 and above the status bar is made see-through, and the top view is pushed down
        // by the status bar's height so the title bar is not drawn under it.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            // The cast works only while view's parent is a LinearLayout; any other parent throws
            // ClassCastException.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams(); //取控件view当前的布局参数
            linearParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(linearParams); //使设置好的布局参数应用到控件view
        }
        // Read once per creation; null when the intent has no "exchange" extra.
        exchange = getIntent().getStringExtra("exchange");
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3.0F, 15);
        titleBarTitle.setText("我的地址");
        initList();
    }


    private void initList() {
        mAdapter = new MyAddressAdapter();
        RecycleViewUtil.bindRecycleview(this, rcv, mAdapter);
        // Child clicks come from views inside a row, and their id picks the action: tv_editor
        // edits the row, rb_notrue makes it the default.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is an element of the list that data() last handed to the adapter.
                UserDetailsBean.DataBean.AAddressBean item = (UserDetailsBean.DataBean.AAddressBean) adapter.getItem(position);
                if (view.getId() == R.id.tv_editor) {
                    EditorAddressActivity.Launch(MyAddressActivity.this, item);
                } else if (view.getId() == R.id.rb_notrue) {
                    //设置默认地址
                    setMoren(item.getId());
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // TextUtils.isEmpty is true for both null and "", so a row tap does nothing unless
                // exchange holds text.
                if (!TextUtils.isEmpty(exchange)) {
                    UserDetailsBean.DataBean.AAddressBean item = (UserDetailsBean.DataBean.AAddressBean) adapter.getItem(position);
                    //选择当前地址返回
                    Intent intent = new Intent();
                    // The address goes out as the "data" extra, and then the result is set before
                    // the screen closes.
                    intent.putExtra("data", item);
                    setResult(Activity.RESULT_OK, intent);
                    baseFinish();
                }

            }
        });


    }

    /**
     * Left empty; the list loads in onResume instead.
     */
    @Override
    protected void getData() {


    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after the first start, so this one call does the first load as
        // well as every reload after returning from another screen.
        data();
    }

    private void setMoren(String id) {
        OkgoNetwork.getStatic(this).getSetDefaultAddress(id, new BeanCallback<StringBean>(this, StringBean.class, false) {
            @Override
            public void onSuccess(StringBean bean, String msg) {
                // Reloading after success lets the list show the default that the server now
                // holds.
                data();
            }
        });
    }


    private void data() {
        OkgoNetwork.getStatic(this).getUserDetails(new BeanCallback<UserDetailsBean>(this, UserDetailsBean.class, true) {
            @Override
            public void onSuccess(UserDetailsBean bean, String msg) {
                List<UserDetailsBean.DataBean.AAddressBean> aAddress = bean.getData().getAAddress();
                // The whole adapter list is swapped for the server's list, so nothing from the
                // last load is kept.
                mAdapter.setNewData(aAddress);
            }
        });
    }

    @OnClick({R.id.iv_add_newaddress,  R.id.titleBar_btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar_btn_back:

                finish();
                break;



            case R.id.iv_add_newaddress:
                // Passing null instead of an item opens the editor for a new address.
                EditorAddressActivity.Launch(this, null);
                break;
        }
    }
}
