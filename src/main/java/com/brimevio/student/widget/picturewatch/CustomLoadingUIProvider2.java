package com.brimevio.student.widget.picturewatch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.github.ielse.imagewatcher.ImageWatcher;

/**
 * Loading indicator of the image viewer: a centred spinner that appears only when a picture takes
 * longer than half a second, so fast loads show no flicker.
 */
public class CustomLoadingUIProvider2 implements ImageWatcher.LoadingUIProvider {

    private static final long SHOW_DELAY = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View initialView(Context context) {
        ProgressBar progressView = new ProgressBar(context);
        progressView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progressView.setVisibility(View.GONE);
        return progressView;
    }

    @Override
    public void start(final View loadView) {
        stop(loadView);
        // Each page has its own loading view, so the pending show is kept on the view itself.
        Runnable delayShow = new Runnable() {
            @Override
            public void run() {
                loadView.setVisibility(View.VISIBLE);
            }
        };
        loadView.setTag(delayShow);
        handler.postDelayed(delayShow, SHOW_DELAY);
    }

    @Override
    public void stop(View loadView) {
        Object delayShow = loadView.getTag();
        if (delayShow instanceof Runnable) {
            handler.removeCallbacks((Runnable) delayShow);
        }
        loadView.setTag(null);
        loadView.setVisibility(View.GONE);
    }
}
