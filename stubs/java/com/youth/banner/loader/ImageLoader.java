package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for Banner 1.4 (com.youth.banner), not served by any registry here: the loader a Banner
 * uses to show each of its images. The app's subclass decides how a path becomes a picture.
 */
public abstract class ImageLoader {

    /** Shows the image at {@code path} (the item given to Banner.setImages) in {@code imageView}. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** Creates the view of one page; the banner fills it through displayImage. */
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
