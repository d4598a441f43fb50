package com.flyco.tablayout.listener;

/**
 * Stand-in for FlycoTabLayout (com.flyco.tablayout), not served for the support library by any
 * registry here: what one tab shows (a title, which may be null, and its two icons).
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
