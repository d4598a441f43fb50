/*
 * Bridges ImageWatcher's Loader to Glide: each load request is forwarded to Glide, and the
 * target's start, ready and failure events are passed straight to the viewer's LoadCallback.
 */
package com.brimevio.student.widget.picturewatch;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.ielse.imagewatcher.ImageWatcher;

/**
 * Loads the full-size pictures of the image viewer with Glide and reports start, result and
 * failure to the viewer's callback.
 */
public class GlideSimpleLoader implements ImageWatcher.Loader {

    @Override
    public void load(Context context, Uri uri, final ImageWatcher.LoadCallback lc) {
        // Glide.with(context) ties the request to that context's lifecycle, and a SimpleTarget
        // without a size loads the picture at its original size.
        Glide.with(context).load(uri).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                lc.onResourceReady(resource);
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                lc.onLoadStarted(placeholder);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // Only the error drawable reaches the viewer, and it may be null; the exception is
                // not passed on.
                lc.onLoadFailed(errorDrawable);
            }
        });
    }
}
