/*
 * Keeps a province, city and district index over the address list, plus the level now listed.
 * showLevel rebuilds the list rows and tabs from these indexes; onPicked updates them and either
 * moves one level down or dismisses and reports. setSelect may run before onCreate: it only stores
 * indexes and level, and onCreate then opens that level. An index of -1 means nothing chosen, and
 * picking at one level clears the levels below it.
 */
package com.brimevio.student.widget.address;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brimevio.student.R;
import com.brimevio.student.features.mine.model.AddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Province, city and district picker at the bottom of the screen. One level is listed at a time;
 * the tabs above the list show the choices so far and lead back to their level. Picking a district
 * (or a city without districts) closes the picker and reports the list indexes.
 */
public class AreaPickerView extends Dialog {

    private static final int LEVEL_PROVINCE = 0;
    private static final int LEVEL_CITY = 1;
    private static final int LEVEL_DISTRICT = 2;

    /**
     * Never null: a null list becomes an empty one, so the counts and loops need no null check.
     */
    private final List<AddressBean> addressBeans;
    /**
     * Backs the adapter; showLevel clears and refills this same list so the adapter sees the new
     * rows.
     */
    private final List<String> names = new ArrayList<>();
    private AreaPickerViewCallback areaPickerViewCallback;
    private TextView tvTabProvince;
    private TextView tvTabCity;
    private TextView tvTabDistrict;
    private ListView lvArea;
    private ArrayAdapter<String> adapter;
    private int level = LEVEL_PROVINCE;
    /**
     * -1 means none. A city is chosen only with a province, and a district only with a city.
     */
    private int provinceSelected = -1;
    private int citySelected = -1;
    private int districtSelected = -1;

    public AreaPickerView(Context context, int themeResId, List<AddressBean> addressBeans) {
        super(context, themeResId);
        this.addressBeans = addressBeans != null ? addressBeans : new ArrayList<AddressBean>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_area_picker);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        tvTabProvince = (TextView) findViewById(R.id.tv_tab_province);
        tvTabCity = (TextView) findViewById(R.id.tv_tab_city);
        tvTabDistrict = (TextView) findViewById(R.id.tv_tab_district);
        lvArea = (ListView) findViewById(R.id.lv_area);
        adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                // The row whose position equals the chosen index at the current level is drawn in
                // the accent colour.
                tv.setTextColor(ContextCompat.getColor(getContext(), position == selectedOf(level) ? R.color.ownb_accent : R.color.ownb_text_main));
                return tv;
            }
        };
        lvArea.setAdapter(adapter);
        lvArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onPicked(position);
            }
        });
        tvTabProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The city and district tabs are hidden until their parent is chosen, per
                // updateTabs, so these taps reach only levels that can be listed.
                showLevel(LEVEL_PROVINCE);
            }
        });
        tvTabCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLevel(LEVEL_CITY);
            }
        });
        tvTabDistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLevel(LEVEL_DISTRICT);
            }
        });
        findViewById(R.id.tv_area_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The first listing happens here because showLevel needs the adapter and views.
        showLevel(level);
    }

    public void setAreaPickerViewCallback(AreaPickerViewCallback areaPickerViewCallback) {
        this.areaPickerViewCallback = areaPickerViewCallback;
    }

    /**
     * Marks the earlier choice (indexes as the callback gave them). Null or out-of-range indexes
     * start from the province list with nothing chosen.
     */
    public void setSelect(int... indexes) {
        // Cleared before checking, so invalid input leaves nothing chosen and the province list
        // open.
        provinceSelected = -1;
        citySelected = -1;
        districtSelected = -1;
        level = LEVEL_PROVINCE;
        // Example with two provinces, where province 1 has one city with three districts: indexes
        // (1, 0, 5) choose province 1 and city 0, and open the city list; 5 fails the district
        // check and is dropped.
        if (indexes != null && indexes.length >= 2 && indexes[0] >= 0 && indexes[0] < addressBeans.size()
                && indexes[1] >= 0 && indexes[1] < cityCount(indexes[0])) {
            provinceSelected = indexes[0];
            citySelected = indexes[1];
            level = LEVEL_CITY;
            if (indexes.length >= 3 && indexes[2] >= 0 && indexes[2] < districtCount(provinceSelected, citySelected)) {
                districtSelected = indexes[2];
                level = LEVEL_DISTRICT;
            }
        }
        // Before onCreate there is no adapter, so only the state is stored.
        if (adapter != null) {
            showLevel(level);
        }
    }

    private void onPicked(int position) {
        if (level == LEVEL_PROVINCE) {
            provinceSelected = position;
            citySelected = -1;
            districtSelected = -1;
            // A province without cities stays on the province list and reports nothing; its name
            // shows in the province tab.
            if (cityCount(provinceSelected) > 0) {
                showLevel(LEVEL_CITY);
            }
        } else if (level == LEVEL_CITY) {
            citySelected = position;
            districtSelected = -1;
            if (districtCount(provinceSelected, citySelected) > 0) {
                showLevel(LEVEL_DISTRICT);
            } else {
                // Dismissed before the callback. A city without districts reports two indexes; a
                // district reports three.
                dismiss();
                if (areaPickerViewCallback != null) {
                    areaPickerViewCallback.callback(provinceSelected, citySelected);
                }
            }
        } else {
            districtSelected = position;
            dismiss();
            if (areaPickerViewCallback != null) {
                areaPickerViewCallback.callback(provinceSelected, citySelected, districtSelected);
            }
        }
    }

    /**
     * A city or district level without a chosen parent gets counts of 0 and lists no rows.
     */
    private void showLevel(int newLevel) {
        level = newLevel;
        names.clear();
        if (level == LEVEL_PROVINCE) {
            for (int i = 0; i < addressBeans.size(); i++) {
                names.add(addressBeans.get(i).getProvince_name());
            }
        } else if (level == LEVEL_CITY) {
            for (int i = 0; i < cityCount(provinceSelected); i++) {
                names.add(addressBeans.get(provinceSelected).getCities().get(i).getCity_name());
            }
        } else {
            for (int i = 0; i < districtCount(provinceSelected, citySelected); i++) {
                names.add(addressBeans.get(provinceSelected).getCities().get(citySelected).getDistricts().get(i).getDistrict_name());
            }
        }
        adapter.notifyDataSetChanged();
        // Scrolls the list so the earlier choice at this level is in view.
        if (selectedOf(level) >= 0) {
            lvArea.setSelection(selectedOf(level));
        }
        updateTabs();
    }

    private void updateTabs() {
        String choose = getContext().getString(R.string.area_picker_choose);
        tvTabProvince.setText(provinceSelected >= 0 ? addressBeans.get(provinceSelected).getProvince_name() : choose);
        tvTabCity.setVisibility(provinceSelected >= 0 ? View.VISIBLE : View.GONE);
        tvTabCity.setText(citySelected >= 0 ? addressBeans.get(provinceSelected).getCities().get(citySelected).getCity_name() : choose);
        // The district tab shows only when the chosen city has districts; otherwise the city is
        // the last level.
        tvTabDistrict.setVisibility(citySelected >= 0 && districtCount(provinceSelected, citySelected) > 0 ? View.VISIBLE : View.GONE);
        tvTabDistrict.setText(districtSelected >= 0 ? addressBeans.get(provinceSelected).getCities().get(citySelected).getDistricts().get(districtSelected).getDistrict_name() : choose);
        int accent = ContextCompat.getColor(getContext(), R.color.ownb_accent);
        int normal = ContextCompat.getColor(getContext(), R.color.ownb_text_main);
        tvTabProvince.setTextColor(level == LEVEL_PROVINCE ? accent : normal);
        tvTabCity.setTextColor(level == LEVEL_CITY ? accent : normal);
        tvTabDistrict.setTextColor(level == LEVEL_DISTRICT ? accent : normal);
    }

    private int selectedOf(int level) {
        return level == LEVEL_PROVINCE ? provinceSelected : (level == LEVEL_CITY ? citySelected : districtSelected);
    }

    private int cityCount(int province) {
        // Callers pass an index below addressBeans.size(); a negative index or null cities counts
        // as 0.
        if (province < 0 || addressBeans.get(province).getCities() == null) {
            return 0;
        }
        return addressBeans.get(province).getCities().size();
    }

    private int districtCount(int province, int city) {
        // An out-of-range city or null districts count as 0, so setSelect can check raw indexes
        // here.
        if (city < 0 || city >= cityCount(province) || addressBeans.get(province).getCities().get(city).getDistricts() == null) {
            return 0;
        }
        return addressBeans.get(province).getCities().get(city).getDistricts().size();
    }

    /**
     * Gets two or three indexes, in the order setSelect accepts, so a stored result can be passed
     * back to it.
     */
    public interface AreaPickerViewCallback {
        void callback(int... indexes);
    }
}
