package im.dacer.androidcharts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidCharts (im.dacer.androidcharts), not served by any registry here: a pie
 * chart drawn with Canvas. Slices start at 12 o'clock and go clockwise in list order; the
 * selected slice is drawn pulled out. A tap selects the slice under it and reports its index
 * (-1 when the tap misses the pie) to the OnPieClickListener.
 */
public class PieView extends View {

    public interface OnPieClickListener {
        void onPieClick(int index);
    }

    private final List<PieHelper> slices = new ArrayList<>();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private OnPieClickListener listener;
    private boolean showPercentLabel = true;
    private int selected = -1;

    public PieView(Context context) {
        this(context, null);
    }

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setDate(ArrayList<PieHelper> helperList) {
        slices.clear();
        if (helperList != null) {
            slices.addAll(helperList);
        }
        selected = -1;
        invalidate();
    }

    public void setOnPieClickListener(OnPieClickListener listener) {
        this.listener = listener;
    }

    public void showPercentLabel(boolean show) {
        showPercentLabel = show;
        invalidate();
    }

    /** Draws slice {@code index} pulled out (an index outside the slices selects none). */
    public void selectedPie(int index) {
        selected = index >= 0 && index < slices.size() ? index : -1;
        invalidate();
    }

    private float total() {
        float sum = 0;
        for (PieHelper slice : slices) {
            sum += Math.max(0, slice.getPercent());
        }
        return sum;
    }

    private float radius() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f * 0.9f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = total();
        float radius = radius();
        if (total <= 0 || radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float start = -90;
        for (int i = 0; i < slices.size(); i++) {
            PieHelper slice = slices.get(i);
            float sweep = Math.max(0, slice.getPercent()) / total * 360f;
            double middle = Math.toRadians(start + sweep / 2);
            float shift = i == selected ? radius * 0.08f : 0;
            float dx = (float) Math.cos(middle) * shift;
            float dy = (float) Math.sin(middle) * shift;
            oval.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
            slicePaint.setColor(slice.getColor());
            canvas.drawArc(oval, start, sweep, true, slicePaint);
            if (showPercentLabel && sweep > 0) {
                float lx = cx + dx + (float) Math.cos(middle) * radius * 0.6f;
                float ly = cy + dy + (float) Math.sin(middle) * radius * 0.6f;
                canvas.drawText(Math.round(slice.getPercent() / total * 100) + "%", lx, ly, textPaint);
            }
            start += sweep;
        }
    }

    /** The slice at (x, y), or -1 outside the pie. */
    private int sliceAt(float x, float y) {
        float total = total();
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float dx = x - cx;
        float dy = y - cy;
        if (total <= 0 || Math.sqrt(dx * dx + dy * dy) > radius()) {
            return -1;
        }
        // angle clockwise from 12 o'clock, 0..360
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 90 + 360) % 360;
        float start = 0;
        for (int i = 0; i < slices.size(); i++) {
            start += Math.max(0, slices.get(i).getPercent()) / total * 360f;
            if (angle < start) {
                return i;
            }
        }
        return slices.size() - 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = sliceAt(event.getX(), event.getY());
            selectedPie(index);
            if (listener != null) {
                listener.onPieClick(selected);
            }
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
