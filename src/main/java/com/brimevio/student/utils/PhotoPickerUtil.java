package com.brimevio.student.utils;

import android.app.Activity;

import com.brimevio.student.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 图片选择工具类 (PictureSelector). The result comes back to the activity's onActivityResult with
 * request code PictureConfig.CHOOSE_REQUEST (188) and is read with
 * PictureSelector.obtainMultipleResult.
 */
public class PhotoPickerUtil {

    /**
     * 单选一张图片
     */
    public static void selectSinglePhoto(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 多选图片, at most maxSelectNum, starting from the pictures already chosen. Compressed, since
     * the caller uploads getCompressPath().
     */
    public static void selectMultiplePhoto(Activity activity, int maxSelectNum, List<LocalMedia> selectList) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)
                .selectionMode(PictureConfig.MULTIPLE)
                .compress(true)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
