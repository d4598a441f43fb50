/*
 * Draws a round gauge whose water fill stands at progress out of MAX, with a moving sine-wave
 * surface. setProgress runs a ValueAnimator that writes progress, notifies the listener and
 * invalidates. onDraw turns progress and waveOffset into a clipped wave path, then shifts
 * waveOffset and reposts itself. The speed field feeds both the fill duration and the wave shift
 * per frame.
 */
package com.brimevio.student.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Water-wave progress ball: a circle filled with water up to progress / 100, its surface a moving
 * sine wave. setProgress animates the level from 0 and reports every step to the listener.
 */
public class WaveView extends View {

    /**
     * Wave shift in px per frame; the fill animation is faster at the higher speed too.
     */
    public static final int SPEED_NORMAL = 3;
    public static final int SPEED_FAST = 6;

    /**
     * Full scale of progress; the water reaches the top of the circle at this value.
     */
    private static final long MAX = 100;

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ballPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circlePath = new Path();
    private final Path wavePath = new Path();
    private int waveColor = Color.parseColor("#FFD98C");
    private int speed = SPEED_NORMAL;
    /**
     * Level currently drawn, not the requested target; only the animator writes it, and onDraw
     * reads it.
     */
    private long progress;
    /**
     * Horizontal phase of the wave in px, advanced by speed on each draw and wrapped at one wave
     * length.
     */
    private float waveOffset;
    private ValueAnimator animator;
    private waveProgressListener progressListener;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setStyle(Paint.Style.FILL);
        ballPaint.setStyle(Paint.Style.STROKE);
        // 2dp ring; onDraw subtracts this width from the radius so the ring stays inside the view.
        ballPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setWaveColor(waveColor);
    }

    public void setWaveColor(int color) {
        waveColor = color;
        wavePaint.setColor(color);
        ballPaint.setColor(color);
        invalidate();
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setProgressListener(waveProgressListener listener) {
        this.progressListener = listener;
    }

    /**
     * Values outside 0..100 are clamped. The level rises from 0 to the value.
     */
    public void setProgress(long target) {
        final long end = Math.max(0, Math.min(MAX, target));
        // Cancelled first so two animators never write progress at once.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(0, (int) end);
        // Duration scales with the target and inversely with speed, with a floor of 300 ms: target
        // 100 at SPEED_NORMAL gives 2000 ms, at SPEED_FAST 1000 ms; target 10 gives 200 ms, raised
        // to 300.
        animator.setDuration(Math.max(300, 20 * end * SPEED_NORMAL / Math.max(1, speed)));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Integer) animation.getAnimatedValue();
                if (progressListener != null) {
                    progressListener.onPorgress(progress == end, progress, MAX);
                }
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // end() rather than cancel() jumps to the final value and runs the update listener, so
            // the listener still gets the done step.
            animator.end();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Example: a 200x160 view at density 2 has stroke 4, so r = 80 - 4 = 76.
        float r = Math.min(w, h) / 2f - ballPaint.getStrokeWidth();
        if (r <= 0) {
            return;
        }
        float cx = w / 2f;
        float cy = h / 2f;
        circlePath.reset();
        circlePath.addCircle(cx, cy, r, Path.Direction.CW);

        canvas.save();
        canvas.clipPath(circlePath);
        // Water surface: y of the level, a sine of one wave length per diameter.
        float level = cy + r - 2 * r * progress / MAX;
        // Example with r = 76 and cy = 80: progress 50 puts the level at 80, the centre. Empty and
        // full balls get a flat surface, which also stops the redraw loop below.
        float amplitude = progress == 0 || progress == MAX ? 0 : r / 12f;
        float waveLength = 2 * r;
        wavePath.reset();
        // The path starts at the bottom-left, traces the surface in 2 px steps, then closes along
        // the bottom, so the filled area is the water.
        wavePath.moveTo(cx - r, cy + r);
        for (float x = cx - r; x <= cx + r; x += 2) {
            double angle = 2 * Math.PI * (x + waveOffset) / waveLength;
            wavePath.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
        }
        wavePath.lineTo(cx + r, cy + r);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();
        // Drawn after restore so the clip does not cut off the outer half of the ring.
        canvas.drawCircle(cx, cy, r, ballPaint);

        // The wave keeps moving while the ball is on screen.
        waveOffset = (waveOffset + speed) % waveLength;
        // Redraws every 30 ms only while the view is shown and the wave has height; the next
        // setProgress restarts the loop through invalidate.
        if (isShown() && amplitude > 0) {
            postInvalidateDelayed(30);
        }
    }

    /**
     * done is true when the animated value equals the clamped target; max is always MAX.
     */
    public interface waveProgressListener {
        void onPorgress(boolean done, long progress, long max);
    }
}
