package com.youth.banner.listener;

/**
 * Stand-in for Banner 1.4 (com.youth.banner), not served by any registry here: told which page of
 * the banner was tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
