/*
 * Connects the banner library's ImageLoader callback to Glide, which gets the path unchanged.
 */
package com.brimevio.student.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner 图片加载器: loads each banner picture through Glide.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The application context ties the request to the app's lifetime rather than the hosting
        // screen.
        Glide.with(context.getApplicationContext()).load(path).into(imageView);
    }
}
