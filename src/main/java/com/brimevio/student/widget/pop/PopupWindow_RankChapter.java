package com.brimevio.student.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.brimevio.student.features.rank.adapter.UnitDropAdapter;
import com.brimevio.student.features.rank.event.RankUnitPopEvent;
import com.brimevio.student.features.rank.model.RankBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Unit picker of the rank screen. Tapping a row dismisses it and posts a RankUnitPopEvent with that
 * unit.
 */
public class PopupWindow_RankChapter {

    /**
     * A null or empty list (before the first rank response) still shows and returns an empty popup.
     */
    public static PopupWindow showTipPopupWindow(Context context, View anchor_v, final List<RankBean.DataBean.AUnitBean> data) {
        UnitDropAdapter adapter = null;
        if (data != null) {
            adapter = new UnitDropAdapter();
            adapter.setNewData(data);
        }
        return ListPopup.show(context, anchor_v, adapter, new ListPopup.OnPick() {
            @Override
            public void onPick(int position) {
                EventBus.getDefault().post(new RankUnitPopEvent(data.get(position)));
            }
        });
    }
}
