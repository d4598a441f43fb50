/*
 * Shows the score-sheet upload tip in a titled-less DialogFragment that closes only through its
 * close button or the usual dialog dismissal.
 */
package com.brimevio.student.widget.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brimevio.student.R;

/**
 * Tip shown on the first visit to the score-sheet upload screen: how to upload a score sheet.
 */
public class UpGradeDialog extends DialogFragment {

    public static UpGradeDialog newInstance() {
        UpGradeDialog dialog = new UpGradeDialog();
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
        View view = inflater.inflate(R.layout.dialog_up_grade, container, false);
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses; nothing is stored, so any once-only rule belongs to the
                // caller.
                dismiss();
            }
        });
        return view;
    }
}
