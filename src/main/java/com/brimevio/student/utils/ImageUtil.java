package com.brimevio.student.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

/**
 * 图片加载工具类 (Glide 3).
 */
public class ImageUtil {

    /**
     * Loads a url or a local file path into the view. Requests go through the application context,
     * so a response that arrives after its screen closed is dropped without error.
     *
     * @param isCrop true crops to fill the view (avatars, goods, photos)
     * @param isFit  true shows the whole picture inside the view (question pictures)
     */
    public static void loadImage(String url, ImageView imageView, boolean isCrop, boolean isFit) {
        DrawableRequestBuilder<String> builder = Glide.with(imageView.getContext().getApplicationContext())
                .load(url)
                // No cross-fade: round avatar views can't draw the transition drawable.
                .dontAnimate();
        if (isCrop) {
            builder = builder.centerCrop();
        }
        if (isFit) {
            builder = builder.fitCenter();
        }
        builder.into(imageView);
    }

    /**
     * 清除图片缓存: memory on the calling (main) thread, disk on a background thread, as Glide
     * requires.
     */
    public static void clearCache(Context context) {
        final Glide glide = Glide.get(context.getApplicationContext());
        glide.clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                glide.clearDiskCache();
            }
        }).start();
    }
}
