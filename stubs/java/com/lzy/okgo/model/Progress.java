/*
 * Stand-in for OkGo 3's com.lzy.okgo.model.Progress: how much of a request body has been sent.
 */
package com.lzy.okgo.model;

public class Progress {

    public final long currentSize;
    public final long totalSize;
    /** Share sent, 0..1; 0 while the total is unknown. */
    public final float fraction;

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
        this.fraction = totalSize > 0 ? (float) currentSize / totalSize : 0f;
    }

    @Override
    public String toString() {
        return "Progress{fraction=" + fraction + ", currentSize=" + currentSize + ", totalSize=" + totalSize + "}";
    }
}
