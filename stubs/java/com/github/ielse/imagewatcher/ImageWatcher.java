/*
 * Unlike the library's ImageWatcher, which zooms a picture out of the clicked thumbnail and back
 * and lets the user pinch and drag it, this overlay only appears and disappears. show and
 * handleBackPressed call each state listener's onStateChangeUpdate just once, with animatedValue 1
 * on opening and 0 on closing, and then call onStateChanged straight away. There are no frames in
 * between, so a listener that fades other views by animatedValue jumps straight to the end value.
 */
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ImageWatcher (com.github.ielse.imagewatcher), not served by any registry here: a
 * full-screen overlay that pages through the pictures of a post, each loaded through the app's
 * {@link Loader} with the app's {@link LoadingUIProvider} shown while it loads. A tap on a
 * picture (or handleBackPressed) closes it; a long press reports the picture. It stays hidden
 * until {@link #show} is called.
 */
public class ImageWatcher extends FrameLayout {

    /** actionTag of the state callbacks when the watcher opens. */
    public static final int STATE_ENTER_DISPLAYING = 1;
    /** actionTag of the state callbacks when the watcher closes. */
    public static final int STATE_EXIT_HIDING = 2;

    /** Loads a picture and reports its progress to the callback. */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    /** The view shown over a picture while it loads. */
    public interface LoadingUIProvider {
        View initialView(Context context);

        void start(View loadView);

        void stop(View loadView);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri uri, int pos);
    }

    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri,
                                 float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }

    private final ViewPager pager;
    private final TextView indexView;
    private final List<OnStateChangedListener> stateListeners = new ArrayList<>();
    private List<Uri> urls = new ArrayList<>();
    private ImageView clicked;
    private Loader loader;
    private LoadingUIProvider loadingUIProvider;
    private OnPictureLongPressListener longPressListener;
    private int errorImageRes;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setClickable(true);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexView = new TextView(context);
        indexView.setTextColor(Color.WHITE);
        indexView.setTextSize(16);
        addView(indexView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indexView.setText((position + 1) + "/" + urls.size());
            }
        });
        setVisibility(GONE);
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    public void setLoadingUIProvider(LoadingUIProvider provider) {
        loadingUIProvider = provider;
    }

    public void setErrorImageRes(int resId) {
        errorImageRes = resId;
    }

    /** Height of a status bar the watcher is drawn under; the index label keeps clear of it. */
    public void setTranslucentStatus(int statusBarHeight) {
        indexView.setPadding(0, statusBarHeight + 24, 0, 0);
    }

    public void setOnPictureLongPressListener(OnPictureLongPressListener listener) {
        longPressListener = listener;
    }

    public void addOnStateChangedListener(OnStateChangedListener listener) {
        if (listener != null) {
            stateListeners.add(listener);
        }
    }

    /**
     * Opens on the picture of {@code clicked}: its key in {@code imageGroup} is its index in
     * {@code urlList}. Returns false (and shows nothing) when it isn't in the group.
     */
    public boolean show(ImageView clicked, SparseArray<ImageView> imageGroup, List<Uri> urlList) {
        int index = imageGroup == null ? -1 : imageGroup.indexOfValue(clicked);
        if (index < 0 || urlList == null || urlList.isEmpty()) {
            return false;
        }
        int position = Math.min(imageGroup.keyAt(index), urlList.size() - 1);
        this.clicked = clicked;
        urls = new ArrayList<>(urlList);
        pager.setAdapter(new WatcherAdapter());
        pager.setCurrentItem(position);
        indexView.setText((position + 1) + "/" + urls.size());
        setVisibility(VISIBLE);
        bringToFront();
        for (OnStateChangedListener l : stateListeners) {
            l.onStateChangeUpdate(this, clicked, position, urls.get(position), 1f, STATE_ENTER_DISPLAYING);
            l.onStateChanged(this, position, urls.get(position), STATE_ENTER_DISPLAYING);
        }
        return true;
    }

    private boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /** Closes the watcher if it is open; true when the back press was used for that. */
    public boolean handleBackPressed() {
        if (!isShowing()) {
            return false;
        }
        int position = pager.getCurrentItem();
        Uri uri = position < urls.size() ? urls.get(position) : null;
        setVisibility(GONE);
        pager.setAdapter(null);
        for (OnStateChangedListener l : stateListeners) {
            l.onStateChangeUpdate(this, clicked, position, uri, 0f, STATE_EXIT_HIDING);
            l.onStateChanged(this, position, uri, STATE_EXIT_HIDING);
        }
        return true;
    }

    private class WatcherAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            FrameLayout page = new FrameLayout(getContext());
            final ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            final View loading = loadingUIProvider != null ? loadingUIProvider.initialView(getContext()) : null;
            if (loading != null) {
                page.addView(loading);
            }
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleBackPressed();
                }
            });
            image.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longPressListener != null) {
                        longPressListener.onPictureLongPress(image, urls.get(position), position);
                    }
                    return true;
                }
            });
            container.addView(page);
            if (loader != null) {
                loader.load(getContext(), urls.get(position), new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        stopLoading(loading);
                        image.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        image.setImageDrawable(placeholder);
                        if (loading != null) {
                            loadingUIProvider.start(loading);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        stopLoading(loading);
                        if (errorDrawable != null) {
                            image.setImageDrawable(errorDrawable);
                        } else if (errorImageRes != 0) {
                            image.setImageResource(errorImageRes);
                        }
                    }
                });
            }
            return page;
        }

        private void stopLoading(View loading) {
            if (loading != null) {
                loadingUIProvider.stop(loading);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
