/*
 * Inflates the shared list layout, sizes the window to its measured size, binds the caller's
 * adapter and shows it below the anchor. The rank, unit and class pickers each pass their own
 * adapter and an OnPick that turns the tapped position into their own EventBus event.
 */
package com.brimevio.student.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.brimevio.student.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The drop-down list of the pickers written beside PopupWindow_ShoolList (pop_rank_chapter, same
 * window settings). Tapping a row dismisses the popup, then reports the row's position.
 */
final class ListPopup {

    /**
     * Receives the adapter position of the tapped row. Callers index their own list with it, so
     * the adapter must hold that same list.
     */
    interface OnPick {
        void onPick(int position);
    }

    private ListPopup() {
    }

    /**
     * A null adapter (no data yet) still shows and returns an empty popup.
     */
    static PopupWindow show(Context context, View anchor_v, BaseQuickAdapter adapter, final OnPick onPick) {
        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.pop_rank_chapter, null);
        // A zero spec is UNSPECIFIED, so the window takes the layout's natural size.
        popupWindow_view.measure(0, 0);
        final PopupWindow popupWindow = new PopupWindow(popupWindow_view, popupWindow_view.getMeasuredWidth(), popupWindow_view.getMeasuredHeight(), false);
        if (adapter != null) {
            RecyclerView popIndex = (RecyclerView) popupWindow_view.findViewById(R.id.pop_rcv);
            popIndex.setLayoutManager(new LinearLayoutManager(context));
            popIndex.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    popupWindow.dismiss();
                    onPick.onPick(position);
                }
            });
        }
        // Without a background, outside touches may not dismiss the popup on older platforms.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.showAsDropDown(anchor_v);
        return popupWindow;
    }
}
