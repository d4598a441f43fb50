/*
 * Shows the user's profile (avatar, name, class, school) and lets each part be changed. getData
 * loads the profile once from the server, and onViewClicked, fed by the view binder, dispatches
 * taps: the name row switches the title bar into an inline edit mode tracked by ModifyStatus, the
 * school and class rows fetch lists and open a popup, and the head row opens a photo picker whose
 * result comes back through onActivityResult and is uploaded. The chosen school and class arrive
 * as EventBus events that share schoolId, classId and schoolChanged, so a school pick must be
 * followed by a class pick before anything is saved. Every save goes through ChangeUserDetails.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.bean.UpLoadSingleBean;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.mine.event.RefreshEvent;
import com.brimevio.student.features.mine.model.UserDetailsBean;
import com.brimevio.student.features.module.event.ClassInfoEvent;
import com.brimevio.student.features.module.event.SchoolInfoEvent;
import com.brimevio.student.features.module.model.ClassListBean;
import com.brimevio.student.features.module.model.SchoolListBean;
import com.brimevio.student.http.BaseNetWork;
import com.brimevio.student.http.InterfaceUrl;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.ImageUtil;
import com.brimevio.student.utils.PhotoPickerUtil;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.widget.SGTextView;
import com.brimevio.student.widget.pop.PopupWindow_ShoolList;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 个人信息界面
 */
public class PersonalActivity extends BaseActivity {

    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;

    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.ll_head_operation)
    LinearLayout llHeadOperation;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.ll_name_operation)
    LinearLayout llNameOperation;
    @Bind(R.id.tv_class)
    TextView tvClass;
    @Bind(R.id.ll_class_operation)
    LinearLayout llClassOperation;
    @Bind(R.id.tv_school)
    TextView tvSchool;
    @Bind(R.id.ll_school_operation)
    LinearLayout llSchoolOperation;
    @Bind(R.id.iv_class)
    ImageView ivClass;
    @Bind(R.id.iv_school)
    ImageView ivSchool;
    @Bind(R.id.titleBar_title_left)
    SGTextView titleBarTitleLeft;
    @Bind(R.id.titleBar_title_right)
    SGTextView titleBarTitleRight;
    @Bind(R.id.ed_name)
    EditText edName;
    private String imageUrl; //头像图片
    /**
     * Holds the last change type sent as ChangeUserDetails' first argument: "username", "avatar",
     * "school" or "classes".
     */
    private String events = null; //判断事件
    private String schoolId, classId; //修改时的用到学校、班级
    /**
     * Set by the school-event handler and read by the class-event handler to decide whether the
     * update also carries schoolId.
     */
    private int schoolChanged = 0; //修改学校=1  没修改=0
    /**
     * True while the name editor replaces tvName and the title bar shows cancel and confirm.
     * QuitModifyStatus sets it back to false.
     */
    private Boolean ModifyStatus = false; //修改状态
    @Bind(R.id.titleBar_btn_search)
    ImageView titleBarBtnSearch;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.titleBar_btn_right)
    ImageView titleBarBtnRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.iv_address)
    ImageView ivAddress;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;


    @Override
    protected void getData() {
        getUserDetails();
    }

    /**
     * 获取用户信息
     */
    private void getUserDetails() {
        // On success this fills the four profile views and keeps schoolId, which the class row
        // later passes to getGradeInfo. classId is not filled here and is set only by a class
        // pick.
        OkgoNetwork.getStatic(this).getUserDetails(new BeanCallback<UserDetailsBean>(this, UserDetailsBean.class, true) {
            @Override
            public void onSuccess(UserDetailsBean userDetailsBean, String msg) {
                ImageUtil.loadImage(userDetailsBean.getData().getAvatar(), ivHead, true, false);
                tvName.setText(userDetailsBean.getData().getUsername());
                tvClass.setText(userDetailsBean.getData().getGrade_classs());
                tvSchool.setText(userDetailsBean.getData().getSchool_name());
                schoolId = userDetailsBean.getData().getSchoolId();
            }
        });
    }

    @Override
    protected void initView() {
        // Above API 19 the status bar is made translucent, so the top spacer view gets a top
        // margin equal to the status bar height to keep the title bar below it. The cast requires
        // the spacer's parent to be a LinearLayout.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(params);
        }
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3f, 15);
        titleBarTitle.setText(getString(R.string.title_personal));
    }

    /**
     * 启动
     *
     * @param context
     */
    public static void Launch(Context context) {
        Intent intent = new Intent(context, PersonalActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_personal;
    }

    @OnClick({R.id.titleBar_btn_back, R.id.ll_head_operation, R.id.ll_name_operation
            , R.id.ll_class_operation, R.id.ll_school_operation, R.id.titleBar_title_left, R.id.titleBar_title_right
            , R.id.ll_address})
    public void onViewClicked(View view) {
        // Only the ids listed in the annotation reach this switch, one case each.
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
            case R.id.ll_head_operation:
                PhotoPickerUtil.selectSinglePhoto(this);
                break;
            case R.id.ll_name_operation:         //修改名字
                // Enters edit mode. The back button is hidden and the cancel and confirm texts
                // take its place, and the current name becomes the hint so the field starts out
                // empty.
                ModifyStatus = true;
                titleBarBtnBack.setVisibility(View.GONE);
                titleBarTitleRight.setText(getString(R.string.title_right));
                titleBarTitleRight.setVisibility(View.VISIBLE);
                titleBarTitleLeft.setText(getString(R.string.title_left));
                titleBarTitleLeft.setVisibility(View.VISIBLE);
                titleBarTitleLeft.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3f, 15);
                titleBarTitleRight.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3f, 15);
                edName.setVisibility(View.VISIBLE);
                edName.setHint(tvName.getText());
                edName.requestFocus();  //自动聚焦
                tvName.setVisibility(View.GONE);
                edName.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        //使名字不包含空格
                        if (s.toString().contains(" ")) {
                            // Removes every space by splitting on it and joining the pieces, so
                            // "ab c" gives "abc". setText fires this callback again, but the new
                            // text holds no space, so the branch does not run a second time.
                            String[] strings = s.toString().split(" ");
                            String str = "";
                            for (int i = 0; i < strings.length; i++) {
                                str += strings[i];
                            }
                            edName.setText(str);
                            // Puts the cursor at start, the position where the edit began. After a
                            // space is typed at the end of "ab", start is 2 and the cleaned text
                            // "ab" has length 2, so the cursor stays at the end.
                            edName.setSelection(start);  //设置焦点
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                break;
            case R.id.ll_class_operation: //修改班级
                // Choosing a class or a school first leaves name editing without saving, so any
                // typed name is discarded.
                if (ModifyStatus) {
                    QuitModifyStatus();
                }
                // Uses the school from the loaded profile or from the last school pick.
                getGradeInfo(schoolId);
                break;
            case R.id.ll_school_operation: //修改学校
                if (ModifyStatus) {
                    QuitModifyStatus();
                }
                getSchoolInfo();
                break;
            case R.id.titleBar_title_left:
                QuitModifyStatus();
                break;
            case R.id.titleBar_title_right:
                events = "username";
                // An empty field only shows a toast and leaves edit mode. Otherwise the trimmed
                // name is shown at once and sent as a "username" change, without waiting for the
                // server's answer.
                if (edName.length() == 0) {
                    ToastUtil.showToast("名字不能为空");
                    QuitModifyStatus();
                } else {
                    QuitModifyStatus();
                    tvName.setText(edName.getText().toString().trim());
                    ChangeUserDetails(events, null, edName.getText().toString().trim(), null, null);
                }
                break;
            case R.id.ll_address:
                MyAddressActivity.Launch(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择头像图片后返回
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            if (images.size() == 0) return;
            final String tempFilePath = images.get(0).getPath();
            BaseNetWork baseNetWork = new BaseNetWork(this);
            //   开始上传图片
            baseNetWork.uploadSingle(tempFilePath, new BeanCallback<UpLoadSingleBean>(this, UpLoadSingleBean.class, false) {
                @Override
                public void onSuccess(UpLoadSingleBean bean, String msg) {
                    //        上传成功
                    imageUrl = bean.getData().getUrl();
                    // The returned url is prefixed with InterfaceUrl.url for display, while the
                    // unprefixed value is what ChangeUserDetails sends as the new avatar.
                    ImageUtil.loadImage(InterfaceUrl.url + imageUrl, ivHead, true, false);
                    events = "avatar";
                    ChangeUserDetails(events, imageUrl, null, null, null); //改变头像
                }
            });
        }
    }

    /**
     * 取消编辑
     */
    private void QuitModifyStatus() {
        // Restores the normal title bar and shows tvName again. The edit field's text is left as
        // typed and is only hidden.
        titleBarBtnBack.setVisibility(View.VISIBLE);
        titleBarTitleRight.setVisibility(View.GONE);
        titleBarTitleLeft.setVisibility(View.GONE);
        edName.setVisibility(View.GONE);
        tvName.setVisibility(View.VISIBLE);
        ModifyStatus = false;
    }

    /**
     * 获取班级信息
     *
     * @param shoolId
     */
    private void getGradeInfo(String shoolId) {
        OkgoNetwork.getStatic(this).postGradeInfo(shoolId, new BeanCallback<ClassListBean>(this, ClassListBean.class, true) {
            @Override
            public void onSuccess(ClassListBean bean, String msg) {
                // The class list is passed in the class slot of the shared list popup, with the
                // school slot null, anchored at ivClass.
                PopupWindow_ShoolList.showTipPopupWindow(PersonalActivity.this, ivClass, null, bean, null);
            }
        });
    }

    /**
     * 获取所有学校信息
     */
    private void getSchoolInfo() {
        OkgoNetwork.getStatic(this).getAllSchoolInfo(new BeanCallback<SchoolListBean>(this, SchoolListBean.class, true) {
            @Override
            public void onSuccess(SchoolListBean bean, String msg) {
                // Same popup as for classes, but with the school list in the first slot and
                // anchored at ivSchool.
                PopupWindow_ShoolList.showTipPopupWindow(PersonalActivity.this, ivSchool, bean, null, null);
            }
        });
    }

    /**
     * eventbus 订阅学校信息
     *
     * @param event 学校实体类
     */
    @Subscribe
    public void onEvent(SchoolInfoEvent event) {
        if (event != null) {
            // A school pick only updates the screen: it clears the class, raises schoolChanged and
            // asks the user to choose a class. Nothing is sent until a class is chosen.
            tvSchool.setText(event.getData().getSchool_name());
            schoolId = event.getData().getId();
            schoolChanged = 1;
            tvClass.setText("");
            ToastUtil.showToast("请选择班级");

        }
    }

    /**
     * 订阅班级信息
     *
     * @param event
     */
    @Subscribe
    public void onEvent(ClassInfoEvent event) {
        if (event != null) {
            tvClass.setText(event.getData().getGradeclassName());
            classId = event.getData().getClassId();
            // With schoolChanged at 1, school and class are sent together as a "school" change.
            // Otherwise only classId is sent, as "classes".
            if (schoolChanged == 1) {
                events = "school";
                ChangeUserDetails(events, null, null, schoolId, classId);
            } else {
                events = "classes";
                ChangeUserDetails(events, null, null, null, classId);
            }
        }
    }

    /**
     * 改变用户信息
     *
     * @param s1
     * @param s2
     * @param s3
     * @param s4
     * @param s5
     */
    private void ChangeUserDetails(final String s1, final String s2, final String s3, final String s4, final String s5) {
        // Arguments by position are the change type, avatar url, username, schoolId and classId,
        // and callers pass null for the ones not being changed. Only a successful response posts a
        // RefreshEvent tagged "minerefresh" on the default EventBus.
        OkgoNetwork.getStatic(this).getChangeUserDetails(s1, s2, s3, s4, s5, new BeanCallback<UserDetailsBean>(this, UserDetailsBean.class, true) {
            @Override
            public void onSuccess(UserDetailsBean bean, String msg) {
                EventBus.getDefault().post(new RefreshEvent("minerefresh")); //个人信息改变的通知
            }
        });

    }

}
