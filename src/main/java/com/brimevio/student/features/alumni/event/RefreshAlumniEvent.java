/*
 * Carries one flag telling a receiver whether alumni content should refresh; it is set at
 * construction and can be changed afterwards.
 */
package com.brimevio.student.features.alumni.event;

public class RefreshAlumniEvent {

    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public RefreshAlumniEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
