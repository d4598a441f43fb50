/*
 * View contract for showing and hiding a refresh indicator, plus load-finished and no-more-data
 * signals.
 */
package com.brimevio.student.features.base.view;

public interface ISwipeRefreshView extends IBaseView {
    void showRefresh();
    void hideRefresh();
    void getDataFinish();
    void hasNoMoreData();
}
