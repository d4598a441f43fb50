/*
 * Collects the second page of sign-up (real name, sex, district, school and class) and posts it
 * together with the mobile, captcha and password that Launch passed in, then stores the returned
 * user info in preferences. The district comes from an area picker built from a bundled JSON
 * asset, and the steps must run in order: a district unlocks the school list request, and a school
 * unlocks the class list request. Both lists are shown in a popup, and the chosen school or class
 * reaches this activity through the two @Subscribe onEvent methods. Submit checks name, school and
 * class, and on success returns RESULT_OK to the caller that started this screen for a result.
 */
package com.brimevio.student.features.module.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.mine.model.AddressBean;
import com.brimevio.student.features.module.event.ClassInfoEvent;
import com.brimevio.student.features.module.event.SchoolInfoEvent;
import com.brimevio.student.features.module.model.ClassListBean;
import com.brimevio.student.features.module.model.SchoolListBean;
import com.brimevio.student.features.module.model.UserInfoBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.PreferenceUtil;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.widget.SGTextView;
import com.brimevio.student.widget.address.AreaPickerView;
import com.brimevio.student.widget.pop.PopupWindow_Sex;
import com.brimevio.student.widget.pop.PopupWindow_ShoolList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;

import java.io.InputStream;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class RegisterNextActivity extends BaseActivity {


    /**
     * These three are filled from the intent in initView and are sent unchanged to the register
     * request.
     */
    private String password;
    private String captcha;
    private String mobile;
    /**
     * Set only by onEvent(SchoolInfoEvent); it gates the class list request and submit.
     */
    private String schoolId;
    /**
     * Set by onEvent(ClassInfoEvent) and reset to null whenever a different school is picked.
     */
    private String classId;

    /**
     * Starts the screen for a result with request code 100; the extra keys must match the ones
     * read in initView.
     */
    public static void Launch(Activity activity, String phone,String code,String password) {
        Intent intent = new Intent(activity, RegisterNextActivity.class);
        intent.putExtra("mobile", phone);
        intent.putExtra("captcha", code);
        intent.putExtra("password", password);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Sent as the gender string; it starts at 0, so submitting without opening the sex popup sends
     * "0".
     */
    private int sexIndex =0; //0：女    1：男


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Above API 19 the status bar is made translucent, and the spacer view gets a top margin
        // equal to the status bar height so the title bar sits below it. The spacer must already
        // be bound here, and its parent must be a LinearLayout for the cast to work.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(params);
        }
        initView();
        // The picker dialog is built once here; showAddress assumes it already exists.
        initAddress();

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_regist_next;
    }


    @Override
    protected void initView() {
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3, 15);
        titleBarTitle.setText(getString(R.string.title_register));

        Intent intent = getIntent();
        mobile = intent.getStringExtra("mobile");
        captcha = intent.getStringExtra("captcha");
        password = intent.getStringExtra("password");
    }

    @Override
    protected void getData() {

    }

    @OnClick({R.id.titleBar_btn_back, R.id.iv_sumbit, R.id.ll_sex,R.id.ll_school,R.id.ll_class,R.id.ll_diqu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar_btn_back:
                finish();
                break;
            case R.id.ll_sex:
                // The popup is anchored on the sex icon, and its own click callback updates both
                // sexIndex and the visible text.
                PopupWindow_Sex.showTipPopupWindow(RegisterNextActivity.this, ivSexOption, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_man:
                                sexIndex = 1;
                                edSex.setText("男");
                                break;
                            case R.id.tv_woman:
                                sexIndex = 0;
                                edSex.setText("女");
                                break;
                        }
                    }
                });
                break;
            case R.id.ll_diqu:
                showAddress();
                break;
            case R.id.ll_school:
                // district_id is null before any pick and "" after a pick that returns only two
                // indices, so isEmpty blocks the school request in both cases.
                if (TextUtils.isEmpty(district_id)){
                    ToastUtil.showToast("请先选择区域");
                    return;
                }
                getSchoolInfo(district_id);
                break;
            case R.id.ll_class:
                // Requiring a school first keeps the class list tied to the school that will be
                // submitted.
                if (TextUtils.isEmpty(schoolId)){
                    ToastUtil.showToast("请先选择学校");
                    return;
                }
                getGradeInfo(schoolId);
                break;
            case R.id.iv_sumbit:
                // The name is trimmed before the check, so a name of only spaces is rejected.
                String trim = edName.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)){
                        ToastUtil.showToast("请输入真实姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(schoolId)){
                        ToastUtil.showToast("请选择学校");
                        return;
                    }
                    if (TextUtils.isEmpty(classId)){
                        ToastUtil.showToast("请选择班级");
                        return;
                    }
                // The int is turned into text by concatenation; for example, sexIndex 1 becomes
                // "1".
                Regisit(mobile, captcha, password, trim, "" + sexIndex, schoolId, classId);

                break;
        }
    }
    /**
     * Posts the full sign-up form; only the success path is handled here, by copying the user
     * fields into preferences and closing with a result.
     */
    private void Regisit(String phone,String code,String password,String name,String gender,String schoolId,String classId) {
        OkgoNetwork.getStatic(this).postRegister(phone, code, password,name,gender,schoolId,classId, new BeanCallback<UserInfoBean>(this, UserInfoBean.class, true) {
            @Override
            public void onSuccess(UserInfoBean turnBean, String hintStr) {
                ToastUtil.showToast(turnBean.getMsg());
                // Each value is stored under its own string key, so other screens that read these
                // keys see the newly registered user.
                PreferenceUtil.setPreference_String("token",turnBean.getData().getUserinfo().getToken());
                PreferenceUtil.setPreference_String("username",turnBean.getData().getUserinfo().getUsername());
                PreferenceUtil.setPreference_String("nickname",turnBean.getData().getUserinfo().getNickname());
                PreferenceUtil.setPreference_String("avatar",turnBean.getData().getUserinfo().getAvatar());
                PreferenceUtil.setPreference_String("mobile",turnBean.getData().getUserinfo().getMobile());
                PreferenceUtil.setPreference_String("user_id",turnBean.getData().getUserinfo().getUser_id());
                PreferenceUtil.setPreference_String("score",turnBean.getData().getUserinfo().getScore());

                // The result is set before finish so that the launching activity receives
                // RESULT_OK for request 100.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
    /**
     * Loads the schools of the chosen district and shows them in the list popup, with the class
     * slot passed as null; the school picked there comes back through onEvent(SchoolInfoEvent).
     */
    private void getSchoolInfo(String id) {
        OkgoNetwork.getStatic(this).getAllDistrictSchoolInfo(id, new BeanCallback<SchoolListBean>(this, SchoolListBean.class, true) {
            @Override
            public void onSuccess(SchoolListBean turnBean, String hintStr) {
                PopupWindow_ShoolList.showTipPopupWindow(RegisterNextActivity.this, ivSchoolOption,turnBean,null, null);
            }
        });
    }
    /**
     * Same popup with the school slot null and the class list filled; the picked class comes back
     * through onEvent(ClassInfoEvent).
     */
    private void getGradeInfo(String schoolId) {
        OkgoNetwork.getStatic(this).postGradeInfo(schoolId,new BeanCallback<ClassListBean>(this, ClassListBean.class, true) {
            @Override
            public void onSuccess(ClassListBean turnBean, String hintStr) {
                PopupWindow_ShoolList.showTipPopupWindow(RegisterNextActivity.this, ivClassOption,null,turnBean, null);
            }
        });
    }
    /**
     * If the new school id differs from the current one, the old class is cleared. For example,
     * moving from school A to school B empties edClass and classId, so submit asks for a class
     * again. Picking A again keeps the class.
     */
    @Subscribe
    public void onEvent(SchoolInfoEvent event) {
        if (event!=null){
            edSchool.setText(event.getData().getSchool_name());
            String newSchoolId = event.getData().getId();
            if (!TextUtils.equals(newSchoolId, schoolId)) {
                classId = null;
                edClass.setText("");
            }
            schoolId = newSchoolId;
        }

    }
    @Subscribe
    public void onEvent(ClassInfoEvent event) {
        // The null check guards only the event; getData() is used as returned.
        if (event!=null){
            edClass.setText(event.getData().getGradeclassName());
            classId = event.getData().getClassId();
        }

    }
    /**
     * 选择区
     * */
    private List<AddressBean> addressBeans;
    private AreaPickerView areaPickerView;
    /**
     * These are the picker's last returned indices, passed back through setSelect so the picker
     * reopens on the previous choice; the value is null before the first pick.
     */
    private int[] selectedAddress;
    private String province_id;
    private String city_id;
    private String district_id;

    private void showAddress() {
        areaPickerView.setSelect(selectedAddress);
        areaPickerView.show();
    }
    /**
     * The asset JSON is parsed into a province→city→district tree. The callback receives indices
     * into that tree, for example {2,0,5} means province 2, its city 0 and that city's district 5.
     */
    private void initAddress() {
        Gson gson = new Gson();
        addressBeans = gson.fromJson(getJson(this),new TypeToken<List<AddressBean>>(){}.getType());
        areaPickerView = new AreaPickerView(this,R.style.Dialog,addressBeans);
        areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
            @Override
            public void callback(int... args) {
                selectedAddress = args;
                // With three indices the text shows "province-city-district" and all three ids are
                // stored. Any other length is treated as province and city, and district_id is set
                // to "" so the school step stays locked.
                if (args.length == 3){
                    edDiqu.setText(addressBeans.get(args[0]).getProvince_name()+"-"+addressBeans.get(args[0]).getCities().get(args[1]).getCity_name()+"-"+addressBeans.get(args[0]).getCities().get(args[1]).getDistricts().get(args[2]).getDistrict_name());
                    province_id = addressBeans.get(args[0]).getProvince_id();
                    city_id = addressBeans.get(args[0]).getCities().get(args[1]).getCity_id();
                    district_id = addressBeans.get(args[0]).getCities().get(args[1]).getDistricts().get(args[2]).getDistrict_id();
                }else{
                    edDiqu.setText(addressBeans.get(args[0]).getProvince_name()+"-"+addressBeans.get(args[0]).getCities().get(args[1]).getCity_name());
                    province_id = addressBeans.get(args[0]).getProvince_id();
                    city_id = addressBeans.get(args[0]).getCities().get(args[1]).getCity_id();
                    district_id = "";
                }
            }
        });
    }
    /**
     * 获取Json格式数据
     */
    public static  String getJson(Context context) {
        // Exceptions are only printed, so if the asset cannot be opened or read, this keeps its
        // initial value and is returned as is.
        String json = "" ;
        InputStream is = null;
        try {
            is = context.getResources().getAssets().open("area.json");
            // The whole asset is read into one buffer sized by available() and decoded as GBK, so
            // area.json must be stored in that encoding.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            json = new String(buffer,"GBK");
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            // The stream is closed in finally whether or not the read succeeded, and any error on
            // close is only printed.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return json;
    }
    /**
     * These fields are filled by the generated ViewBinder's bind and set back to null by its
     * unbind.
     */
    @Bind(R.id.view)
    View view;
    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;
    @Bind(R.id.ed_name)
    EditText edName;
    @Bind(R.id.ed_sex)
    TextView edSex;
    @Bind(R.id.iv_sex_option)
    ImageView ivSexOption;
    @Bind(R.id.ed_school)
    TextView edSchool;
    @Bind(R.id.iv_school_option)
    ImageView ivSchoolOption;
    @Bind(R.id.ed_class)
    TextView edClass;
    @Bind(R.id.ed_diqu)
    TextView edDiqu;
    @Bind(R.id.iv_class_option)
    ImageView ivClassOption;
    @Bind(R.id.iv_sumbit)
    ImageView ivSumbit;
    @Bind(R.id.ll_sex)
    LinearLayout llSex;
    @Bind(R.id.ll_school)
    LinearLayout llSchool;
    @Bind(R.id.ll_class)
    LinearLayout llClass;
}
