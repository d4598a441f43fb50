/*
 * Screen with a score field and a photo slot. The layout is bound into the annotated fields,
 * initView adjusts the title bar, and onViewClicked dispatches taps by view id. The take-photo
 * button opens a single-photo picker, and onActivityResult handles an OK result carrying the
 * picture selector's request code: it uploads the first picked file and shows the uploaded image
 * in ivPhoto. The right title-bar button opens a toolbar popup whose service entry shows the
 * customer-service dialog.
 */
package com.brimevio.student.features.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.bean.UpLoadSingleBean;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.http.BaseNetWork;
import com.brimevio.student.http.InterfaceUrl;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.ImageUtil;
import com.brimevio.student.utils.PhotoPickerUtil;
import com.brimevio.student.widget.SGTextView;
import com.brimevio.student.widget.dialog.ServicerDialog;
import com.brimevio.student.widget.pop.PopupWindow_ToolBar;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class UploadGradesActivity extends BaseActivity {


    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.titleBar_btn_right)
    ImageView titleBarBtnRight;
    @Bind(R.id.titleBar_title_right)
    SGTextView titleBarTitleRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.et_score)
    EditText etScore;
    @Bind(R.id.iv_photo)
    ImageView ivPhoto;
    @Bind(R.id.iv_take_photo)
    ImageView ivTakePhoto;
    @Bind(R.id.rl_commit)
    RelativeLayout rlCommit;
    /**
     * Holds the popup that PopupWindow_ToolBar returned most recently; each tap on the right
     * button replaces it.
     */
    private PopupWindow mCurPopupWindow;
    private int maxSelectNum = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_upload_grades;
    }

    @Override
    protected void initView() {
        // Above API 19 the status bar is made translucent so content draws under it, and view then
        // gets a top margin equal to the status bar height so the title bar starts below the
        // status bar. The cast only works if view's parent is a LinearLayout and throws
        // ClassCastException otherwise.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            //设置View的layout
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(layoutParams);
        }
        // The right-hand group holds the button that opens the toolbar popup, so the container and
        // both of its children are made visible.
        llRight.setVisibility(View.VISIBLE);
        titleBarBtnRight.setVisibility(View.VISIBLE);
        titleBarTitleRight.setVisibility(View.VISIBLE);
        titleBarTitle.setText("上传成绩");
    }

    @Override
    protected void getData() {

    }

    /**
     * Starts the screen with no extras, so callers pass nothing in.
     */
    public static void Launch(Context context) {
        context.startActivity(new Intent(context, UploadGradesActivity.class));
    }


    /**
     * 联系客服
     */
    private void showDiaLog() {
        ServicerDialog servicerDialog = ServicerDialog.newInstance(this);
        servicerDialog.show(getSupportFragmentManager(), "ServicerDialog");
    }

    @OnClick({R.id.titleBar_btn_back, R.id.iv_take_photo, R.id.titleBar_btn_right, R.id.titleBar_title_right, R.id.rl_commit,R.id.iv_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
            case R.id.titleBar_btn_right:
                // The listener receives clicks on the popup's items; tapping iv_service opens the
                // customer-service dialog through showDiaLog.
                mCurPopupWindow = PopupWindow_ToolBar.showTipPopupWindow(this, view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.iv_state:
                                break;
                            case R.id.iv_answer:
                                break;
                            case R.id.iv_service:
                                showDiaLog();
                                break;
                        }
                    }
                });
                break;
            case R.id.iv_take_photo:

                // The picked photo does not come back here; it arrives later in onActivityResult.
                PhotoPickerUtil.selectSinglePhoto(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base activity and any fragments still receive the result.
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK, such as a cancelled pick, is ignored and the current
        // photo stays in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // request code of the picture selector
                case PictureConfig.CHOOSE_REQUEST:

                    // The picked media list is read from the result intent. An empty list skips
                    // the upload, and otherwise only the first entry's path is sent.
                    List<LocalMedia> select = PictureSelector.obtainMultipleResult(data);
                    if (select.size() != 0) {
                        String compressPath = select.get(0).getPath();
                        BaseNetWork baseNetWork = new BaseNetWork(this);
                        baseNetWork.uploadSingle(compressPath,new BeanCallback<UpLoadSingleBean>(UploadGradesActivity.this,UpLoadSingleBean.class,true){

                            @Override
                            public void onSuccess(UpLoadSingleBean bean, String s) {
                                // The returned url is appended to InterfaceUrl.url exactly as it
                                // is, so a base ending in "/" plus "img/a.jpg" yields the base
                                // followed by img/a.jpg; only one of the two parts should carry
                                // the slash.
                                ImageUtil.loadImage(InterfaceUrl.url+bean.getData().getUrl(),ivPhoto,true,false);
                            }
                        });
                    }

                    break;
            }

        }
    }
}
