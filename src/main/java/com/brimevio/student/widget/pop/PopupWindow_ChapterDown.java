package com.brimevio.student.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimevio.student.R;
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
        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.pop_rank_chapter, null);
        // Both specs 0 mean unspecified, so the window takes the content's natural size.
        popupWindow_view.measure(0, 0);
        final PopupWindow popupWindow = new PopupWindow(popupWindow_view, popupWindow_view.getMeasuredWidth(), popupWindow_view.getMeasuredHeight(), false);
        RecyclerView popIndex = (RecyclerView) popupWindow_view.findViewById(R.id.pop_rcv);
        if (item != null && item.getUnit_classes() != null) {
            final List<WeakListBean.DataBean.UnitClassesBean> data = item.getUnit_classes();
            ChapterDropAdapter adapter = new ChapterDropAdapter();
            adapter.setNewData(data);
            popIndex.setLayoutManager(new LinearLayoutManager(context));
            popIndex.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    popupWindow.dismiss();
                    EventBus.getDefault().post(new DropDownClickEvent(position, data.get(position)));
                }
            });
        }
        popupWindow_view.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        popupWindow_view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });

        // On older platform versions, outside touches dismiss the popup only when a background is
        // set.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // The popup is not focusable, so the underlying window keeps input focus and key events.
        popupWindow.setFocusable(false);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        popupWindow.showAsDropDown(anchor_v);
        return popupWindow;
    }
}
