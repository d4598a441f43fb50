package im.dacer.androidcharts;

/**
 * Stand-in for AndroidCharts (im.dacer.androidcharts), not served by any registry here: one slice
 * of a {@link PieView}, its share (a percentage; slices are drawn in proportion to their sum) and
 * colour.
 */
public class PieHelper {

    private final float percent;
    private final int color;

    public PieHelper(float percent, int color) {
        this.percent = percent;
        this.color = color;
    }

    public float getPercent() {
        return percent;
    }

    public int getColor() {
        return color;
    }
}
