/*
 * Lets the user add a new delivery address or edit an existing one, then sends it to the server.
 * When the screen is started through Launch with an address bean, initView reads the bean back
 * from the Intent and shows the edit title and the delete button, and getData copies its values
 * and ids into the form and fields. Without a bean the form starts empty for adding. The area row
 * opens an AreaPickerView filled from the bundled area.json, and its callback writes the chosen
 * names into tvArea and the matching province, city and district ids into fields. Confirm sends
 * the form with those ids, delete sends only the stored address id, and each closes the screen on
 * success.
 */
package com.brimevio.student.features.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brimevio.student.R;
import com.brimevio.student.bean.StringBean;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.mine.model.AddressBean;
import com.brimevio.student.features.mine.model.UserDetailsBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.AppUtil;
import com.brimevio.student.utils.ToastUtil;
import com.brimevio.student.widget.SGTextView;
import com.brimevio.student.widget.address.AreaPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class EditorAddressActivity extends BaseActivity {

    @Bind(R.id.view)
    View view;

    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;

    @Bind(R.id.titleBar_btn_search)
    ImageView titleBarBtnSearch;

    @Bind(R.id.titleBar_title_left)
    SGTextView titleBarTitleLeft;

    @Bind(R.id.ll_left)
    LinearLayout llLeft;

    @Bind(R.id.titleBar_title)
    SGTextView titleBarTitle;

    @Bind(R.id.titleBar_btn_right)
    ImageView titleBarBtnRight;

    @Bind(R.id.titleBar_title_right)
    SGTextView titleBarTitleRight;

    @Bind(R.id.ll_right)
    LinearLayout llRight;

    @Bind(R.id.et_name)
    EditText etName;

    @Bind(R.id.et_phone)
    EditText etPhone;

    @Bind(R.id.et_school)
    EditText etSchool;

    @Bind(R.id.tv_area)
    TextView tvArea;

    @Bind(R.id.rl_area)
    RelativeLayout rlArea;

    @Bind(R.id.et_addressdetail)
    EditText etAddressdetail;

    @Bind(R.id.tv_delete)
    TextView tvDelete;

    @Bind(R.id.rl_sure)
    RelativeLayout rlSure;

    /**
     * The address being edited; null when adding a new address.
     */
    private UserDetailsBean.DataBean.AAddressBean data;

    /**
     * Server id and status of the edited address. Both stay null when adding, so saveAddress sends
     * null for them in that case.
     */
    private String addressId;
    private String status;
    /**
     * Ids sent on save. They are preloaded from the edited address and replaced whenever the
     * picker reports a choice.
     */
    private String province_id, city_id, district_id;

    /**
     * The last picker choice, as indexes into addressBeans. It is handed back to the picker so it
     * reopens at that choice. It stays null until the first pick, even when editing an address.
     */
    private int[] selectedIndexes;


    /**
     * Passes the address under the key "data", which initView reads back with
     * getSerializableExtra. Pass null to open the add-address form.
     */
    public static void Launch(Context context, UserDetailsBean.DataBean.AAddressBean data) {
        Intent intent = new Intent(context, EditorAddressActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_editor_address;
    }

    @Override
    protected void getData() {
        // Does nothing until initView has read data from the Intent. tvArea gets the stored
        // combined area text, and the three ids are kept for saving unless a new area is picked.
        if (data != null){
            addressId = data.getId();
            etName.setText(data.getConsignee());
            etPhone.setText(data.getMobile());
            etSchool.setText(data.getSchool_name());
            etAddressdetail.setText(data.getInfo());
            tvArea.setText(data.getProvince_city_district());
            city_id = data.getCity_id();
            district_id = data.getDistrict_id();
            province_id = data.getProvince_id();
            status = data.getStatus();
        }
    }

    @Override
    protected void initView() {

        // On API 20 and above, the status bar is made translucent and the spacer view is pushed
        // down by the status bar's height, so the title bar is not drawn under it. The cast
        // requires view to sit inside a LinearLayout.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, AppUtil.getStatusBarHeight(this), 0, 0);
            view.setLayoutParams(params);
        }
        data = (UserDetailsBean.DataBean.AAddressBean) getIntent().getSerializableExtra("data");
        titleBarTitle.setStyle("#860700", "#F6E5A6", "#F6E5A6", 3, 15);
        // The delete button is shown only for an address that already exists, that is, when a bean
        // was passed in.
        if (data != null) {
            titleBarTitle.setText("编辑地址");
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            titleBarTitle.setText("添加地址");
            tvDelete.setVisibility(View.GONE);
        }
        initAddress();
    }

    private AreaPickerView areaPickerView;
    private List<AddressBean> addressBeans;
    private void initAddress() {
        Gson gson = new Gson();
        // Parses the province list from assets once per screen. The picker and the callback below
        // both index into this same list.
        addressBeans = gson.fromJson(getJson(this), new TypeToken<List<AddressBean>>() {}.getType());
        areaPickerView = new AreaPickerView(this, R.style.Dialog, addressBeans);
        areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
            @Override
            public void callback(int... indexes) {
                // Stored before the names are built, so showAddress can reopen the picker at this
                // choice.
                EditorAddressActivity.this.selectedIndexes = indexes;
                // Three indexes mean province, city and district. For example, (2, 0, 4) shows the
                // province at 2, its first city and that city's district at 4, joined by "-", and
                // stores their three ids.
                if (indexes.length == 3) {
                    tvArea.setText(
                            addressBeans.get(indexes[0]).getProvince_name() + "-" +
                                    addressBeans.get(indexes[0]).getCities().get(indexes[1]).getCity_name() + "-" +
                                    addressBeans.get(indexes[0]).getCities().get(indexes[1]).getDistricts().get(indexes[2]).getDistrict_name()
                    );
                    province_id = addressBeans.get(indexes[0]).getProvince_id();
                    city_id = addressBeans.get(indexes[0]).getCities().get(indexes[1]).getCity_id();
                    district_id = addressBeans.get(indexes[0]).getCities().get(indexes[1]).getDistricts().get(indexes[2]).getDistrict_id();
                } else {
                    tvArea.setText(
                            addressBeans.get(indexes[0]).getProvince_name() + "-" +
                                    addressBeans.get(indexes[0]).getCities().get(indexes[1]).getCity_name()
                    );
                    province_id = addressBeans.get(indexes[0]).getProvince_id();
                    city_id = addressBeans.get(indexes[0]).getCities().get(indexes[1]).getCity_id();
                    district_id = "";
                }
            }
        });
    }

    @OnClick({R.id.rl_area, R.id.titleBar_btn_back, R.id.tv_delete, R.id.rl_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_area:
                showAddress();
                break;
            case R.id.titleBar_btn_back:
                finish();
                break;
            case R.id.tv_delete:
                // A new address has no id, so the tap does nothing.
                if(TextUtils.isEmpty(addressId)){
                    return;
                }
                deleteAddress();
                break;
            case R.id.rl_sure:
                saveAddress();
                break;

        }
    }
    private  void showAddress(){
        // Restores the last choice made in this screen, or passes null if none has been made yet.
        areaPickerView.setSelect(selectedIndexes);
        areaPickerView.show();
    }

    private void saveAddress() {
        // Text is taken as typed and sent with the stored ids in one request. The screen closes,
        // showing the server's message, only when the callback reports success.
        String name = etName.getText().toString();
        String school = etSchool.getText().toString();
        String phone = etPhone.getText().toString();
        String addressDetail = etAddressdetail.getText().toString();
        OkgoNetwork.getStatic(this)
                .getSaveAddress(addressId, status, name, phone, school, province_id, city_id, district_id, addressDetail,
                        new BeanCallback<StringBean>(this, StringBean.class, true) {
                            @Override
                            public void onSuccess(StringBean bean, String msg) {
                                ToastUtil.showToast(bean.getMsg());
                                finish();
                            }
                        });
    }

    private void deleteAddress() {
        // Sends only the address id. On success it shows the server message and closes the screen.
        OkgoNetwork.getStatic(this)
                .getDelAddress(addressId,
                        new BeanCallback<StringBean>(this, StringBean.class, true) {
                            @Override
                            public void onSuccess(StringBean bean, String msg) {
                                ToastUtil.showToast(bean.getMsg());
                                finish();
                            }
                        });
    }

    /*读取三级地区列表*/
    public static String getJson(Context context) {
        // Returns an empty string if the asset cannot be opened or read, because the exception is
        // only printed.
        String json = "";
        InputStream is = null;
        try {
            is = context.getResources().getAssets().open("area.json");
            // available() is taken as the whole file size, and a single read call fills the
            // buffer. The bytes are decoded as GBK, so area.json must be stored in that encoding.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            json = new String(buffer, "GBK");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return json;
    }
}
