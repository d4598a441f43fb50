/*
 * Stand-in for Kongzue Dialog v2 (com.kongzue.dialog.v2.BottomMenu), which no registry here
 * serves: a menu dialog at the bottom of the screen listing the given items, and a 取消 row when
 * showCancelButton is set. Picking an item closes the menu and tells the listener the item's text
 * and index. setTitle puts a title row above the items.
 */
package com.kongzue.dialog.v2;

import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.kongzue.dialog.listener.OnMenuItemClickListener;

import java.util.List;

public class BottomMenu {

    private final TextView titleView;

    private BottomMenu(TextView titleView) {
        this.titleView = titleView;
    }

    public static BottomMenu show(AppCompatActivity activity, List<String> menuText,
                                  final OnMenuItemClickListener onMenuItemClickListener, boolean showCancelButton) {
        LinearLayout rows = new LinearLayout(activity);
        rows.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = newRow(activity, rows, null);
        titleView.setVisibility(View.GONE);
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        for (int i = 0; i < menuText.size(); i++) {
            final String text = menuText.get(i);
            final int index = i;
            newRow(activity, rows, text).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (onMenuItemClickListener != null) {
                        onMenuItemClickListener.onClick(text, index);
                    }
                }
            });
        }
        if (showCancelButton) {
            newRow(activity, rows, "取消").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(rows);
        dialog.setView(scroll);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // Only the window's gravity is changed, so the menu keeps AlertDialog's usual width
            // and frame, unlike the library's sheet that spans the bottom edge.
            window.setGravity(Gravity.BOTTOM);
        }
        return new BottomMenu(titleView);
    }

    private static TextView newRow(AppCompatActivity activity, LinearLayout rows, String text) {
        TextView row = new TextView(activity);
        int padding = (int) (14 * activity.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER);
        row.setText(text);
        rows.addView(row, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return row;
    }

    public BottomMenu setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }
}
