package com.flyco.tablayout.listener;

/**
 * Stand-in for FlycoTabLayout (com.flyco.tablayout), not served for the support library by any
 * registry here: told when a tab is tapped (onTabSelect for another tab, onTabReselect for the
 * current one).
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
