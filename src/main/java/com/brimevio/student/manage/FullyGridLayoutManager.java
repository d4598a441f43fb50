package com.brimevio.student.manage;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid that is laid out in full (wrap_content measures every row) and does not scroll itself,
 * so it sits inside a scrolling page and the page scrolls instead.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
