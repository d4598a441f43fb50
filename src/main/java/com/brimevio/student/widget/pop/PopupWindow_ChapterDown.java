package com.brimevio.student.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.brimevio.student.features.exercise.adapter.ChapterDropAdapter;
import com.brimevio.student.features.exercise.bean.WeakListBean;
import com.brimevio.student.features.exercise.event.DropDownClickEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Class picker of one weak unit. Tapping a row dismisses it and posts a DropDownClickEvent with the
 * class and its index in the unit's class list.
 */
public class PopupWindow_ChapterDown {

    /**
     * A null item or class list still shows and returns an empty popup.
     */
    public static PopupWindow showTipPopupWindow(Context context, View anchor_v, WeakListBean.DataBean item) {
        final List<WeakListBean.DataBean.UnitClassesBean> data = item != null ? item.getUnit_classes() : null;
        ChapterDropAdapter adapter = null;
        if (data != null) {
            adapter = new ChapterDropAdapter();
            adapter.setNewData(data);
        }
        return ListPopup.show(context, anchor_v, adapter, new ListPopup.OnPick() {
            @Override
            public void onPick(int position) {
                EventBus.getDefault().post(new DropDownClickEvent(position, data.get(position)));
            }
        });
    }
}
