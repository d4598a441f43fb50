/*
 * A DialogFragment with two buttons: the online button dismisses, fetches the service account over
 * the network and, on success, opens a one-to-one chat with its IM account id; cancel only
 * dismisses.
 */
package com.brimevio.student.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brimevio.student.R;
import com.brimevio.student.chat.session.SessionHelper;
import com.brimevio.student.features.mine.model.ServiceBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;

/**
 * "联系客服" dialog of the practice screens: "在线客服" fetches the service account and opens a
 * one-to-one chat with it.
 */
public class ServicerDialog extends DialogFragment implements View.OnClickListener {

    public static ServicerDialog newInstance(Context context) {
        ServicerDialog dialog = new ServicerDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme; only the title bar is removed.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_servicer, container, false);
        view.findViewById(R.id.tv_online).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Kept before dismiss so the async callback can still use the activity after the fragment
        // is detached.
        final Activity activity = getActivity();
        dismiss();
        // With no activity no request is made; the dialog is closed either way.
        if (v.getId() == R.id.tv_online && activity != null) {
            new OkgoNetwork(activity).getService(new BeanCallback<ServiceBean>(activity, ServiceBean.class, true) {
                @Override
                public void onSuccess(ServiceBean bean, String msg) {
                    SessionHelper.startP2PSession(activity, bean.getData().getIm_accid());
                }
            });
        }
    }
}
