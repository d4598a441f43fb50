package im.dacer.androidcharts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidCharts (im.dacer.androidcharts), not served by any registry here: a line
 * chart drawn with Canvas. One x slot per bottom label (so the view grows wider with more labels,
 * inside a HorizontalScrollView), one line per data series in the colours of the colour array
 * (cycled), a dot on each point and, unless the popup mode is 0, the value above each point.
 * The y axis runs from 0 (or the lowest value, if negative) to the highest value, rounded up to
 * a multiple of 10.
 */
public class LineView extends View {

    private final List<String> bottomTexts = new ArrayList<>();
    private final List<List<Float>> series = new ArrayList<>();
    private int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
    private boolean drawDotLine;
    private int showPopup = 1;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        gridPaint.setColor(Color.parseColor("#DDDDDD"));
        gridPaint.setStrokeWidth(density);
        textPaint.setColor(Color.parseColor("#9B9A9B"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** The x-axis labels; there is one x slot per label. */
    public void setBottomTextList(List<String> bottomTextList) {
        bottomTexts.clear();
        if (bottomTextList != null) {
            bottomTexts.addAll(bottomTextList);
        }
        requestLayout();
        invalidate();
    }

    /** Colours of the series, in series order (cycled when there are more series). */
    public void setColorArray(int[] colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors;
        }
        invalidate();
    }

    /** Whether the lines between points are dashed. */
    public void setDrawDotLine(boolean drawDotLine) {
        this.drawDotLine = drawDotLine;
        invalidate();
    }

    /** 0 hides the value labels; any other mode draws each point's value above it. */
    public void setShowPopup(int popupType) {
        showPopup = popupType;
        invalidate();
    }

    /** The data series; point i of a series sits in x slot i. */
    public void setFloatDataList(ArrayList<ArrayList<Float>> dataLists) {
        series.clear();
        if (dataLists != null) {
            series.addAll(dataLists);
        }
        requestLayout();
        invalidate();
    }

    private int slotCount() {
        int count = bottomTexts.size();
        for (List<Float> s : series) {
            count = Math.max(count, s.size());
        }
        return count;
    }

    private float slotWidth() {
        return 40 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (slotCount() * slotWidth()) + getPaddingLeft() + getPaddingRight();
        int width = Math.max(getSuggestedMinimumWidth(), wanted);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            width = Math.max(width, MeasureSpec.getSize(widthMeasureSpec));
        }
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (200 * density) : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int slots = slotCount();
        if (slots == 0) {
            return;
        }
        float max = 0;
        float min = 0;
        for (List<Float> s : series) {
            for (Float v : s) {
                if (v != null) {
                    max = Math.max(max, v);
                    min = Math.min(min, v);
                }
            }
        }
        max = (float) (Math.ceil(max / 10f) * 10);
        if (max <= min) {
            max = min + 10;
        }
        float textHeight = textPaint.getTextSize();
        float top = getPaddingTop() + 2 * textHeight;
        float bottom = getHeight() - getPaddingBottom() - 2 * textHeight;
        float left = getPaddingLeft();
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) slots;
        if (bottom <= top) {
            return;
        }
        for (int i = 0; i <= 4; i++) {
            float y = top + (bottom - top) * i / 4f;
            canvas.drawLine(left, y, getWidth() - getPaddingRight(), y, gridPaint);
        }
        for (int i = 0; i < bottomTexts.size(); i++) {
            canvas.drawText(String.valueOf(bottomTexts.get(i)), left + slot * (i + 0.5f),
                    getHeight() - getPaddingBottom() - textHeight / 2, textPaint);
        }
        linePaint.setPathEffect(drawDotLine ? new DashPathEffect(new float[]{6 * density, 4 * density}, 0) : null);
        for (int s = 0; s < series.size(); s++) {
            List<Float> values = series.get(s);
            int color = colors[s % colors.length];
            linePaint.setColor(color);
            dotPaint.setColor(color);
            Path path = new Path();
            boolean started = false;
            for (int i = 0; i < values.size(); i++) {
                Float v = values.get(i);
                if (v == null) {
                    continue;
                }
                float x = left + slot * (i + 0.5f);
                float y = bottom - (v - min) / (max - min) * (bottom - top);
                if (started) {
                    path.lineTo(x, y);
                } else {
                    path.moveTo(x, y);
                    started = true;
                }
            }
            canvas.drawPath(path, linePaint);
            for (int i = 0; i < values.size(); i++) {
                Float v = values.get(i);
                if (v == null) {
                    continue;
                }
                float x = left + slot * (i + 0.5f);
                float y = bottom - (v - min) / (max - min) * (bottom - top);
                canvas.drawCircle(x, y, 3 * density, dotPaint);
                if (showPopup != 0) {
                    String label = v == Math.floor(v) ? String.valueOf(v.intValue()) : String.valueOf(v);
                    canvas.drawText(label, x, y - textHeight / 2, textPaint);
                }
            }
        }
    }
}
