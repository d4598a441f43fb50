package com.brimevio.student.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView 工具类: sets the layout manager, then the adapter.
 */
public class RecycleViewUtil {

    /**
     * 竖直列表
     */
    public static void bindRecycleview(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 网格, spanCount columns.
     */
    public static void setGridView(Context context, RecyclerView recyclerView, int spanCount, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 横向瀑布流: spanCount rows laid out left to right (one row of stars, likers or candidates).
     */
    public static void setStaggeredRecycleView(Context context, RecyclerView recyclerView, int spanCount, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL));
        recyclerView.setAdapter(adapter);
    }
}
