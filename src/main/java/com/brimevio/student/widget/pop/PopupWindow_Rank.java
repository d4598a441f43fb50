package com.brimevio.student.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.brimevio.student.features.rank.adapter.ExercisePopAdapter;
import com.brimevio.student.features.rank.event.RankExercisePopEvent;
import com.brimevio.student.features.rank.model.RankBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Practice-type picker of the rank screen. Tapping a row dismisses it and posts a
 * RankExercisePopEvent with that entry.
 */
public class PopupWindow_Rank {

    /**
     * A null or empty list (before the first rank response) still shows and returns an empty popup.
     */
    public static PopupWindow showTipPopupWindow(Context context, View anchor_v, final List<RankBean.DataBean.APracticeBean> data) {
        ExercisePopAdapter adapter = null;
        if (data != null) {
            adapter = new ExercisePopAdapter();
            adapter.setNewData(data);
        }
        return ListPopup.show(context, anchor_v, adapter, new ListPopup.OnPick() {
            @Override
            public void onPick(int position) {
                EventBus.getDefault().post(new RankExercisePopEvent(data.get(position)));
            }
        });
    }
}
