/*
 * Lets the user type a name, sends it to the search service and lists the matching people; tapping
 * a result opens a one-to-one chat with that person's IM account. The Enter key and the right
 * title-bar button both run the same trimmed-text check before calling searchFriend. Each
 * successful reply replaces the whole list held by mAdapter. The left title-bar button closes the
 * screen.
 */
package com.brimevio.student.features.alumni;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
import com.brimevio.student.chat.session.SessionHelper;
import com.brimevio.student.features.alumni.adapter.SearchFriendAdapter;
import com.brimevio.student.features.alumni.bean.SearchBean;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.RecycleViewUtil;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

public class SearchFriendActivity extends BaseActivity {

    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.titleBar_title_right)
    SGTextView titleBarTitleRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.rcv)
    RecyclerView rcv;
    @Bind(R.id.iv_noresult)
    ImageView ivNoresult;
    @Bind(R.id.v_noresult)
    TextView vNoresult;

    /**
     * Set in initList and written by searchFriend's callback, so it has to exist before any search
     * is started.
     */
    private SearchFriendAdapter mAdapter;

    /**
     * Starts the screen with a plain intent and no extras, so it needs nothing from the caller.
     */
    public static void Launch(Context context) {
        Intent intent = new Intent(context, SearchFriendActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_friend;
    }

    @Override
    protected void getData() {
        initList();
    }

    private void initList() {
        mAdapter = new SearchFriendAdapter();
        RecycleViewUtil.bindRecycleview(this, rcv, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast to SearchBean.DataBean holds as long as the adapter only ever receives
                // the lists set in searchFriend; the item's im_accid is the account handed to
                // SessionHelper to open the chat.
                String im_accid = ((SearchBean.DataBean) adapter.getItem(position)).getIm_accid();
                SessionHelper.startP2PSession(SearchFriendActivity.this, im_accid);
            }
        });
    }

    @Override
    protected void initView() {
        // On API levels above 19 the status bar is made translucent so content can draw under it.
        // The top spacer view then gets a top margin equal to the status-bar height, which pushes
        // the title bar down by exactly that amount. The cast assumes the spacer's parent is a
        // LinearLayout.
        if (Build.VERSION.SDK_INT > 19) {
            //沉浸式状态栏
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) view.getLayoutParams();
            llp.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(llp);

        }
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Checking ACTION_DOWN means one Enter press searches once, instead of firing
                // again on ACTION_UP.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String name = etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.showToast("内容不能为空");
                    } else {
                        searchFriend("2", name);
                    }
                }
                // Returning false leaves the key unconsumed, so the EditText and any other
                // handlers still receive it.
                return false;
            }
        });


    }

    /**
     * Each call issues a fresh request. A reply replaces the adapter's data instead of appending
     * to it, so an empty result clears the previous matches.
     */
    private void searchFriend(String type, String name) {
        OkgoNetwork.getStatic(this).getSearch(type, name, new BeanCallback<SearchBean>(this, SearchBean.class, true) {
            @Override
            public void onSuccess(SearchBean bean, String msg) {
                List<SearchBean.DataBean> data = bean.getData();
                mAdapter.setNewData(data);
            }
        });
    }

    @OnClick({R.id.ll_left, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                // Same check as the Enter-key path: for example, "  " trims to "", which shows the
                // toast and sends no request.
                String name = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast("内容不能为空");
                } else {
                    searchFriend("2", name);
                }

                break;
        }
    }
}
