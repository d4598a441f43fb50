/*
 * Lets a student record an exam score: pick a subject with the radio buttons, pick a report name
 * from a popup, type the score, attach a photo, then submit. The first successful response from
 * getUploadScoreIndex fills data and pre-checks a subject. Each later call of the same method,
 * reached by tapping rl_unit, shows the report list in a popup instead. The pick comes back as a
 * UnitInfoEvent that sets tvUnit and unit_id. Picking a photo uploads it at once and keeps only
 * the returned URL, and submitting sends subject_id, unit_id, score and imageUrl after three
 * checks.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.bean.StringBean;
import com.brimevio.student.bean.UpLoadSingleBean;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.mine.event.UnitInfoEvent;
import com.brimevio.student.features.mine.model.UploadScoreIndexBean;
import com.brimevio.student.http.BaseNetWork;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.ImageUtil;
import com.brimevio.student.utils.PhotoPickerUtil;
import com.brimevio.student.utils.PreferenceUtil;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.widget.SGTextView;
import com.brimevio.student.widget.dialog.UpGradeDialog;
import com.brimevio.student.widget.pop.PopupWindow_UnitList;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class UploadReportActivity extends BaseActivity {



    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_btn_right)
    ImageView titleBarBtnRight;
    @Bind(R.id.titleBar_title_right)
    SGTextView titleBarTitleRight;
    @Bind(R.id.rb_chainese)
    RadioButton rbChainese;
    @Bind(R.id.rb_english)
    RadioButton rbEnglish;
    @Bind(R.id.rb_math)
    RadioButton rbMath;
    @Bind(R.id.et_score)
    EditText etScore;
    @Bind(R.id.iv_camera)
    ImageView ivCamera;
    @Bind(R.id.iv_img)
    ImageView ivImg;
    @Bind(R.id.btn_upload)
    Button btnUpload;
    @Bind(R.id.tv_unit)
    TextView tvUnit;
    @Bind(R.id.btn_sumbit)
    Button btnSumbit;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.tv_null)
    TextView tvNull;
    @Bind(R.id.ll_title)
    RadioGroup llTitle;
    @Bind(R.id.rl_unit)
    RelativeLayout rlUnit;
    @Bind(R.id.tv_fen)
    TextView tvFen;
    /**
     * Holds the last parsed score. It is written only for non-empty text, so clearing the field
     * leaves the old number here, and isEmpty is what blocks submission.
     */
    private int score;
    /**
     * Server URL of the uploaded photo. It stays null until an upload succeeds, and submit refuses
     * while it is null.
     */
    private String imageUrl;
    private String subject_name;
    /**
     * Null on the first index request. Afterwards it holds the id of the chosen subject, which is
     * sent with the next index request, with the score upload and with the report screen launch.
     */
    private String subject_id = null;
    /**
     * Set only by onEvent, so it stays 0 until a report name is picked.
     */
    private int unit_id;
    /**
     * Switches the success handler in getUploadScoreInfo from initial setup to popup mode after
     * the first success. A failed first request leaves it true, so the next rl_unit tap repeats
     * the setup instead of opening the popup.
     */
    private Boolean isFrist = true;
    /**
     * 0 means no subject; 1, 2 and 3 match the three subject buttons in the order of the switch in
     * onViewClicked.
     */
    private int selectedSubject = 0;
    private Boolean isEmpty = true;

    @Override
    protected void getData() {

        getUploadScoreInfo();
    }

    @Override
    protected void initView() {

        // The cast requires the parent of view to be a LinearLayout. The status bar height becomes
        // its top margin, so it is not drawn under the translucent bar.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);  //设置沉浸
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(layoutParams);
        }
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3, 15);
        titleBarTitle.setText(getString(R.string.title_uploadreport));
        titleBarBtnRight.setVisibility(View.VISIBLE);
        titleBarTitleRight.setVisibility(View.VISIBLE);
        titleBarTitleRight.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3, 15);
        titleBarTitleRight.setText(getString(R.string.title_report));

        //根据输入切换提示并记录成绩
        etScore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit. For example, typing 9 then 5 keeps isEmpty false, and
                // deleting both characters restores the hint and hides tvFen.
                if (s.length() != 0) {
                    etScore.setHint("");
                    tvFen.setVisibility(View.VISIBLE);
                    isEmpty = false;
                } else {
                    isEmpty = true;
                    etScore.setHint("输入成绩单分数，例： 100");
                    tvFen.setVisibility(View.GONE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Parses after each edit, so typing 9 then 5 stores 9 and then 95.
                if (s.length() != 0)
                    score = Integer.parseInt(s.toString().trim());
            }
        });

        // The flag defaults to true, so only the first launch shows the dialog. It is written
        // before the dialog is shown, so later launches skip it even if this one is cut short.
        if (PreferenceUtil.getBoolean(this, "first_open_up_grade", true)) {
            PreferenceUtil.putBoolean(this, "first_open_up_grade", false);
            showDiaLog();
        }
    }

    //首次打开时显示提示弹窗
    private void showDiaLog() {
        UpGradeDialog upGradeDialog = UpGradeDialog.newInstance();
        upGradeDialog.show(getSupportFragmentManager(), "UpGradeDialog");
    }

    public static void Launch(Context context) {
        context.startActivity(new Intent(context, UploadReportActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_upload_report;
    }

    @OnClick({R.id.titleBar_btn_back, R.id.titleBar_title_right, R.id.rb_chainese,
            R.id.rb_math, R.id.rb_english, R.id.btn_upload, R.id.iv_camera, R.id.btn_sumbit, R.id.rl_unit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
            case R.id.titleBar_title_right:
                // subject_id may still be null if the first index response has not arrived.
                ReportActivity.Launch(UploadReportActivity.this, subject_id);
                break;
            case R.id.rb_chainese:
                // Returning on a repeat tap keeps tvUnit as it is, because getId clears the chosen
                // report name whenever it finds the subject.
                if (selectedSubject == 1) return;
                // Set before getId so that getId can put it back to 0 when data is not loaded yet,
                // which lets the next tap try again.
                selectedSubject = 1;
                getId("语文");
                break;

            case R.id.rb_math:
                if (selectedSubject == 2) return;
                selectedSubject = 2;
                getId("数学");

                break;

            case R.id.rb_english:
                if (selectedSubject == 3) return;
                selectedSubject = 3;
                getId("英语");
                break;

            case R.id.iv_camera:
                PhotoPickerUtil.selectSinglePhoto(UploadReportActivity.this);
                break;

            // Checks run in the order report name, score, photo. The first one that fails shows
            // its toast, and nothing is sent.
            case R.id.btn_sumbit: {
                if ("".equals(tvUnit.getText())) {
                    ToastUtil.showToast("请选择成绩单名称");
                    return;
                }
                if (isEmpty) {
                    ToastUtil.showToast("请输入成绩");
                    return;
                }
                if (imageUrl == null) {
                    ToastUtil.showToast("请上传成绩单图片");
                    return;
                }
                UploadScore();
                break;
            }
            case R.id.rl_unit:
                // Before the first index success this call sets up the subjects; after it, the
                // same call opens the report-name popup.
                getUploadScoreInfo();
                break;
        }
    }

    /**
     * Finds the subject's id by its trimmed name in data and clears the chosen report, which
     * belonged to the previous subject. It does nothing until data is filled by the first index
     * response. unit_id is left unchanged.
     */
    private void getId(String name) {
        if (data == null) {
            selectedSubject = 0;
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (name.equals(data.get(i).getSubject_name().toString().trim())) {
                subject_id = String.valueOf(data.get(i).getId());
                tvUnit.setText("");
            }
        }
    }

    //上传图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled, so cancelling leaves imageUrl and ivImg
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used.
                    if (selectList.size() == 0) return;
                    String path = selectList.get(0).getPath();
                    BaseNetWork baseNetWork = new BaseNetWork(this);
                    baseNetWork.uploadSingle(path, new BeanCallback<UpLoadSingleBean>(this, UpLoadSingleBean.class, false) {
                        @Override
                        public void onSuccess(UpLoadSingleBean upLoadSingleBean, String s) {
                            // The URL is stored and the local file shown only after the upload
                            // succeeds, so a failed upload keeps any earlier photo and URL.
                            imageUrl = upLoadSingleBean.getData().getUrl();
                            ImageUtil.loadImage(path, ivImg, true, false);
                        }
                    });
                    break;
            }
        }
    }

    private void UploadScore() {
        OkgoNetwork okgoNetwork = OkgoNetwork.getStatic(UploadReportActivity.this);
        // The form is not reset after success, so tapping submit again sends the same values.
        okgoNetwork.getUploadScore(subject_id, unit_id, score, imageUrl, new BeanCallback<StringBean>(UploadReportActivity.this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean bean, String s) {
                ToastUtil.showToast(bean.getMsg());
            }
        });
    }

    /**
     * Null until the first index response; getId searches it by subject name.
     */
    List<UploadScoreIndexBean.DataBean.ASubjectBean> data;

    private void getUploadScoreInfo() {
        OkgoNetwork okgoNetwork = OkgoNetwork.getStatic(UploadReportActivity.this);

        // The request carries the current subject_id, which is null on the first call.
        okgoNetwork.getUploadScoreIndex(subject_id, new BeanCallback<UploadScoreIndexBean>(UploadReportActivity.this, UploadScoreIndexBean.class, true) {
            @Override
            public void onSuccess(UploadScoreIndexBean bean, String s) {
                // If several subjects have status 2, the last one wins. Setting selectedSubject
                // together with the check makes a later tap on that button a no-op.
                if (isFrist) {
                    data = bean.getData().getASubject();
                    for (int i = 0; i < data.size(); i++) {
                        if (2 == data.get(i).getStatus()) {
                            subject_name = data.get(i).getSubject_name().toString().trim();
                            subject_id = String.valueOf(data.get(i).getId());
                            if ("语文".equals(subject_name)) {
                                selectedSubject = 1;
                                rbChainese.setChecked(true);
                            } else if ("数学".equals(subject_name)) {
                                selectedSubject = 2;
                                rbMath.setChecked(true);
                            } else if ("英语".equals(subject_name)) {
                                selectedSubject = 3;
                                rbEnglish.setChecked(true);
                            }
                        }
                    }
                    isFrist = false;
                } else {
                    // tvNull serves as the popup anchor, and the popup receives the whole response
                    // bean.
                    PopupWindow_UnitList.showTipPopupWindow(UploadReportActivity.this, tvNull, bean);
                }
            }
        });
    }


    @Subscribe
    public void onEvent(UnitInfoEvent event) {
        // Delivery needs this activity to be registered with EventBus. The handler fills the
        // label, recolors it black and records the unit id that submit sends.
        if (event != null) {
            tvUnit.setText(event.getData().getUnit_name());
            tvUnit.setTextColor(getResources().getColor(R.color.black));
            unit_id = event.getData().getUnit_id();
        }
    }


}
