package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Stand-in for ImageWatcher (com.github.ielse.imagewatcher), not served by any registry here:
 * keeps the options for an activity and, on the first show, puts a full-screen
 * {@link ImageWatcher} over the activity's content.
 */
public class ImageWatcherHelper {

    private final Activity activity;
    private final ImageWatcher.Loader loader;
    private int statusBarHeight;
    private int errorImageRes;
    private ImageWatcher.OnPictureLongPressListener longPressListener;
    private ImageWatcher.OnStateChangedListener stateChangedListener;
    private ImageWatcher.LoadingUIProvider loadingUIProvider;
    private ImageWatcher watcher;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    public ImageWatcherHelper setTranslucentStatus(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
        return this;
    }

    public ImageWatcherHelper setErrorImageRes(int resId) {
        errorImageRes = resId;
        return this;
    }

    public ImageWatcherHelper setOnPictureLongPressListener(ImageWatcher.OnPictureLongPressListener listener) {
        longPressListener = listener;
        return this;
    }

    public ImageWatcherHelper setOnStateChangedListener(ImageWatcher.OnStateChangedListener listener) {
        stateChangedListener = listener;
        return this;
    }

    public ImageWatcherHelper setLoadingUIProvider(ImageWatcher.LoadingUIProvider provider) {
        loadingUIProvider = provider;
        return this;
    }

    /** Opens the watcher on {@code clicked}, one of the pictures of {@code imageGroup}, over {@code urlList}. */
    public void show(ImageView clicked, SparseArray<ImageView> imageGroup, List<Uri> urlList) {
        if (watcher == null) {
            watcher = new ImageWatcher(activity);
            watcher.setLoader(loader);
            watcher.setTranslucentStatus(statusBarHeight);
            watcher.setErrorImageRes(errorImageRes);
            watcher.setOnPictureLongPressListener(longPressListener);
            watcher.addOnStateChangedListener(stateChangedListener);
            watcher.setLoadingUIProvider(loadingUIProvider);
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            content.addView(watcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        watcher.show(clicked, imageGroup, urlList);
    }

    /** Closes the watcher if it is open; false when there was nothing to close. */
    public boolean handleBackPressed() {
        return watcher != null && watcher.handleBackPressed();
    }
}
