package com.brimevio.student.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * TextView for titles and names: after setStyle the text is drawn twice, first as an outline in
 * the stroke colour, then filled with a vertical gradient from the start to the end colour. Until
 * setStyle is called it draws like a plain TextView.
 */
public class SGTextView extends AppCompatTextView {

    private boolean styled;
    private int strokeColor;
    private int startColor;
    private int endColor;
    private float strokeWidthPx;
    /**
     * Shaders are built for this height and rebuilt when the height changes.
     */
    private int shaderHeight = -1;
    private Shader strokeShader;
    private Shader fillShader;

    public SGTextView(Context context) {
        super(context);
    }

    public SGTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SGTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Colours are "#RRGGBB" strings, the stroke width is in dp and the text size in sp. For
     * example ("#860700", "#F6E5A6", "#F6E5A6", 3, 15) gives cream 15sp text with a dark red rim.
     */
    public void setStyle(String strokeColor, String startColor, String endColor, float strokeWidth, int textSize) {
        this.strokeColor = Color.parseColor(strokeColor);
        this.startColor = Color.parseColor(startColor);
        this.endColor = Color.parseColor(endColor);
        this.strokeWidthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidth, getResources().getDisplayMetrics());
        this.styled = true;
        shaderHeight = -1;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!styled) {
            super.onDraw(canvas);
            return;
        }
        if (shaderHeight != getHeight()) {
            shaderHeight = getHeight();
            // A shader overrides the paint colour, so the outline colour needs no setTextColor
            // (which would invalidate and redraw for ever).
            strokeShader = new LinearGradient(0, 0, 0, Math.max(1, shaderHeight), strokeColor, strokeColor, Shader.TileMode.CLAMP);
            fillShader = new LinearGradient(0, 0, 0, Math.max(1, shaderHeight), startColor, endColor, Shader.TileMode.CLAMP);
        }
        TextPaint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(strokeWidthPx);
        paint.setShader(strokeShader);
        super.onDraw(canvas);

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        paint.setShader(fillShader);
        super.onDraw(canvas);
        paint.setShader(null);
    }
}
