package com.brimevio.student.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.brimevio.student.R;

/**
 * Sex picker of the registration form: "男" (tv_man) or "女" (tv_woman).
 */
public class PopupWindow_Sex {

    public static PopupWindow showTipPopupWindow(Context context, View anchor_v, final View.OnClickListener l) {
        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.pop_sex, null);
        // Both specs 0 mean unspecified, so the window takes the content's natural size.
        popupWindow_view.measure(0, 0);
        final PopupWindow popupWindow = new PopupWindow(popupWindow_view, popupWindow_view.getMeasuredWidth(), popupWindow_view.getMeasuredHeight(), false);
        // Each entry closes the popup, then hands the tapped view to the caller, which tells the
        // entries apart by id.
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (l != null) {
                    l.onClick(v);
                }
            }
        };
        popupWindow_view.findViewById(R.id.tv_man).setOnClickListener(onClick);
        popupWindow_view.findViewById(R.id.tv_woman).setOnClickListener(onClick);

        // On older platform versions, outside touches dismiss the popup only when a background is
        // set.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // The popup is not focusable, so the underlying window keeps input focus and key events.
        popupWindow.setFocusable(false);

        popupWindow.showAsDropDown(anchor_v);
        return popupWindow;
    }
}
