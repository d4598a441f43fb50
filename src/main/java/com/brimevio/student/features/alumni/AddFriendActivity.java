/*
 * Screen with one text field and an add button. The button trims the typed mobile number, rejects
 * an empty one with a toast, and otherwise sends it through OkgoNetwork.getAddFriend. initView
 * sets up the layout, the title style and the back button, and getData has nothing to load. Other
 * screens open it through Launch.
 */
package com.brimevio.student.features.alumni;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.brimevio.student.R;
import com.brimevio.student.bean.StringBean;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.widget.SGTextView;
import com.jaeger.library.StatusBarUtil;

/**
 * 添加好友: sends a friend request to the user with the mobile number typed in.
 */
public class AddFriendActivity extends BaseActivity {

    private EditText etFriendMobile;

    public static void Launch(Context context) {
        Intent intent = new Intent(context, AddFriendActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_friend;
    }

    @Override
    protected void initView() {
        View view = findViewById(R.id.view);
        // Above API 19 the status bar is made translucent, so the layout would draw under it. The
        // view with id view gets a top margin equal to the status bar height to push it back down,
        // and the cast requires that view's parent to be a LinearLayout.
        if (Build.VERSION.SDK_INT > 19) {
            //沉浸式状态栏
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) view.getLayoutParams();
            llp.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(llp);
        }
        SGTextView titleBarTitle = (SGTextView) findViewById(R.id.titleBar_title);
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3, 15);
        titleBarTitle.setText(getString(R.string.title_add_friend));
        etFriendMobile = (EditText) findViewById(R.id.et_friend_mobile);
        findViewById(R.id.titleBar_btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_add_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the text is trimmed first, input made only of spaces also counts as
                // empty and is stopped here.
                String mobile = etFriendMobile.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showToast("手机号不能为空");
                    return;
                }
                addFriend(mobile);
            }
        });
    }

    @Override
    protected void getData() {
    }

    /**
     * The request is not about a post, so dynamic_id is empty. On success the server's message is
     * shown and the screen closes.
     */
    private void addFriend(String mobile) {
        OkgoNetwork.getStatic(this).getAddFriend("", mobile, new BeanCallback<StringBean>(this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean bean, String msg) {
                // The toast shows the server's message, not a fixed text, and finish returns the
                // user to the screen that launched this one.
                ToastUtil.showToast(bean.getMsg());
                finish();
            }
        });
    }
}
