/*
 * A non-cancelable DialogFragment with four actions. Agree writes a false flag to preferences and
 * dismisses, and disagree dismisses and finishes every activity through BaseActivity. Each link
 * requests its text's URL and opens it in WelfareDetailActivity while the dialog stays up.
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
import com.brimevio.student.bean.XieYiBean;
import com.brimevio.student.features.base.activity.BaseActivity;
import com.brimevio.student.features.mine.activity.WelfareDetailActivity;
import com.brimevio.student.features.mine.model.XieyiBean;
import com.brimevio.student.http.OkgoNetwork;
import com.brimevio.student.http.callback.BeanCallback;
import com.brimevio.student.utils.PreferenceUtil;

/**
 * First-run consent to the user agreement and the privacy policy. "同意" stores the consent under
 * the key that LoginAct and HomeFrament read, so the dialog is not shown again; "不同意" closes the
 * app. The two links open the texts. The dialog cannot be cancelled.
 */
public class XieYiDialog extends DialogFragment implements View.OnClickListener {

    public static XieYiDialog newInstance(Context context) {
        XieYiDialog dialog = new XieYiDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // Back and outside touches do nothing, so the user must pick agree or disagree.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_xieyi, container, false);
        view.findViewById(R.id.tv_user_agreement).setOnClickListener(this);
        view.findViewById(R.id.tv_privacy).setOnClickListener(this);
        view.findViewById(R.id.tv_disagree).setOnClickListener(this);
        view.findViewById(R.id.tv_agree).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        final Activity activity = getActivity();
        // Clicks while detached are ignored, since every branch needs the activity.
        if (activity == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_agree:
                // The key is the concatenation of both constants, so any reader must build the
                // same string.
                PreferenceUtil.putBoolean(activity, "IS_FIRST_LOGIN" + "1.1.5", false);
                dismiss();
                break;
            case R.id.tv_disagree:
                dismiss();
                ((BaseActivity) activity).finishAllActivity();
                break;
            case R.id.tv_user_agreement:
                // The dialog is not dismissed here, so the user comes back to it after reading.
                // Both text requests read the URL from data.url of their own bean type.
                new OkgoNetwork(activity).getUserProtocol(new BeanCallback<XieYiBean>(activity, XieYiBean.class, true) {
                    @Override
                    public void onSuccess(XieYiBean bean, String msg) {
                        WelfareDetailActivity.Launch(activity, bean.getData().getUrl());
                    }
                });
                break;
            case R.id.tv_privacy:
                new OkgoNetwork(activity).privacyPolicy(new BeanCallback<XieyiBean>(activity, XieyiBean.class, true) {
                    @Override
                    public void onSuccess(XieyiBean bean, String msg) {
                        WelfareDetailActivity.Launch(activity, bean.getData().getUrl());
                    }
                });
                break;
        }
    }
}
