package com.ywl5320.wlmedia;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.ywl5320.wlmedia.enums.WlMute;
import com.ywl5320.wlmedia.enums.WlPlayModel;
import com.ywl5320.wlmedia.listener.WlOnCompleteListener;
import com.ywl5320.wlmedia.listener.WlOnErrorListener;
import com.ywl5320.wlmedia.listener.WlOnLoadListener;
import com.ywl5320.wlmedia.listener.WlOnPreparedListener;
import com.ywl5320.wlmedia.listener.WlOnTimeInfoListener;

/**
 * Stand-in for WlMedia (com.ywl5320.wlmedia), not served by any registry here: an audio player on
 * the platform's MediaPlayer. prepared() loads the source (onLoad(true), then onLoad(false) and
 * onPrepared() once ready, or onError if it can't be played); start() plays it and reports the
 * position (onTimeInfo, in seconds) every second until onComplete(). Times are in seconds.
 * Callbacks come on the main thread; create it there.
 */
public class WlMedia {

    private static final int TICK_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private boolean isPrepared;
    private String source;
    private float volume = 1f;
    private WlOnPreparedListener onPreparedListener;
    private WlOnLoadListener onLoadListener;
    private WlOnErrorListener onErrorListener;
    private WlOnCompleteListener onCompleteListener;
    private WlOnTimeInfoListener onTimeInfoListener;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (player != null && isPrepared && player.isPlaying()) {
                reportTime(player.getCurrentPosition() / 1000.0);
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    /** Only audio is played here, whatever the model. */
    public void setPlayModel(WlPlayModel playModel) {
    }

    /** Both channels sound (MUTE_CENTER). */
    public void setMute(WlMute mute) {
    }

    /** Volume in percent, 0..100. */
    public void setVolume(int percent) {
        volume = Math.max(0, Math.min(100, percent)) / 100f;
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    public void setSource(String source) {
        this.source = source;
    }

    /** Loads the source set last, dropping whatever was loaded before. */
    public void prepared() {
        releasePlayer();
        if (onLoadListener != null) {
            onLoadListener.onLoad(true);
        }
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        mp.setVolume(volume, volume);
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer p) {
                if (p != player) {
                    return;
                }
                isPrepared = true;
                if (onLoadListener != null) {
                    onLoadListener.onLoad(false);
                }
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer p) {
                if (p != player) {
                    return;
                }
                handler.removeCallbacks(ticker);
                reportTime(getDuration());
                if (onCompleteListener != null) {
                    onCompleteListener.onComplete();
                }
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer p, int what, int extra) {
                if (p == player) {
                    fail(what, "音频播放失败(" + what + "," + extra + ")");
                }
                return true;
            }
        });
        try {
            mp.setDataSource(source);
            mp.prepareAsync();
        } catch (Exception e) {
            // IOException / IllegalArgumentException / IllegalStateException / SecurityException
            final String message = "音频无法加载: " + e.getMessage();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mp == player) {
                        fail(-1, message);
                    }
                }
            });
        }
    }

    public void start() {
        if (player != null && isPrepared) {
            player.start();
            handler.removeCallbacks(ticker);
            handler.post(ticker);
        }
    }

    /** Stops playing and drops what was loaded; prepared() loads the source again. */
    public void stop() {
        releasePlayer();
    }

    /** Frees the player; nothing plays after it. */
    public void release() {
        releasePlayer();
    }

    /** Moves to {@code seconds} from the start (when something is loaded). */
    public void seek(int seconds) {
        if (player != null && isPrepared) {
            player.seekTo(Math.max(0, seconds) * 1000);
            if (player.isPlaying()) {
                reportTime(seconds);
            }
        }
    }

    /** Length of the loaded source in seconds; 0 before it is prepared. */
    public double getDuration() {
        if (player == null || !isPrepared) {
            return 0;
        }
        return Math.max(0, player.getDuration()) / 1000.0;
    }

    public void setOnPreparedListener(WlOnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnLoadListener(WlOnLoadListener listener) {
        onLoadListener = listener;
    }

    public void setOnErrorListener(WlOnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnCompleteListener(WlOnCompleteListener listener) {
        onCompleteListener = listener;
    }

    public void setOnTimeInfoListener(WlOnTimeInfoListener listener) {
        onTimeInfoListener = listener;
    }

    private void reportTime(double seconds) {
        if (onTimeInfoListener != null) {
            onTimeInfoListener.onTimeInfo(seconds);
        }
    }

    private void fail(int code, String message) {
        releasePlayer();
        if (onErrorListener != null) {
            onErrorListener.onError(code, message);
        }
    }

    private void releasePlayer() {
        handler.removeCallbacks(ticker);
        isPrepared = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
