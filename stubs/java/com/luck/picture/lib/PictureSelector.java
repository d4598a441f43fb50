package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), not served by any registry here: the
 * entry point of the picture picker. The picking and the preview run in
 * {@link PictureSelectorActivity} (declared in the app's manifest), which lists the pictures of
 * the device's picture folders and returns the chosen ones to onActivityResult.
 */
public final class PictureSelector {

    static final String EXTRA_RESULT = "picture_selector_result";

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Starts a pick of the given kind of media (see PictureMimeType). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this);
    }

    /** Starts a model for the external preview with the given theme. */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(this).theme(themeStyleId);
    }

    Activity getActivity() {
        return activity;
    }

    /** The pictures chosen in the picker, from the result Intent; empty when there are none. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = null;
        if (data != null) {
            result = (List<LocalMedia>) data.getSerializableExtra(EXTRA_RESULT);
        }
        return result != null ? result : new ArrayList<LocalMedia>();
    }
}
