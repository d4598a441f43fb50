package com.brimevio.student.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.brimevio.student.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Invite sheet at the bottom of the screen. The QQ entries post "share_QQ" / "share_Qzone" on the
 * EventBus, and MineFragment shares to QQ itself with the titles, image and link it holds.
 */
public class ShareDialog extends DialogFragment implements View.OnClickListener {

    /**
     * The share content stays with the caller (MineFragment), which shares it on the posted event.
     */
    public static ShareDialog newInstance(String firstTitle, String secondTitle, String preImg, String shareLink) {
        return new ShareDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share, container, false);
        view.findViewById(R.id.tv_qq).setOnClickListener(this);
        view.findViewById(R.id.tv_qzone).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_qq:
                EventBus.getDefault().post("share_QQ");
                break;
            case R.id.tv_qzone:
                EventBus.getDefault().post("share_Qzone");
                break;
        }
        dismiss();
    }
}
