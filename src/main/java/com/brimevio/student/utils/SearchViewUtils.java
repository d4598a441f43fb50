/*
 * Toggles a search box card between shown and hidden. On API 21 and later it uses a circular
 * reveal that grows from, or shrinks into, a point near the card's top-right corner; older devices
 * just switch visibility. The current visibility decides the direction, so repeated calls
 * alternate. The enabled state and the cleared text follow each toggle.
 */
package com.brimevio.student.utils;

import android.animation.Animator;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.EditText;

public class SearchViewUtils {

    public static void handleToolBar(Context context, final CardView searchbox, final EditText searchText) {
        if (searchbox.getVisibility() == View.VISIBLE) { // 动画隐藏SearchView
            if (Build.VERSION.SDK_INT >= 21) {
                // The circle is centred 56dp in from the right edge and 23dp down. The radius is
                // the card's diagonal, which is large enough to cover the card from any centre
                // inside it. For example, a 360x200 px card gives a radius of about 412.
                Animator anim = ViewAnimationUtils.createCircularReveal(searchbox, searchbox.getWidth() - dip2px(context, 56), dip2px(context, 23),
                        (float) Math.hypot(searchbox.getWidth(), searchbox.getHeight()), 0);
                anim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The box is hidden only after the shrink ends, so the reveal is not cut
                        // short by the view disappearing.
                        searchbox.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                anim.setDuration(300L);
                anim.start();
            } else {
                searchbox.setVisibility(View.GONE);
            }
            // Clearing the text and disabling the box happen right away, without waiting for the
            // animation to end.
            searchText.setText("");
            searchbox.setEnabled(false);

        } else { // 动画显示SearchView
            if (Build.VERSION.SDK_INT >= 21) {
                Animator anim = ViewAnimationUtils.createCircularReveal(searchbox, searchbox.getWidth() - dip2px(context, 56), dip2px(context, 23),
                        0, (float) Math.hypot(searchbox.getWidth(), searchbox.getHeight()));
                anim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                // The view must be visible before the reveal starts, or the growing circle would
                // have nothing to show.
                searchbox.setVisibility(View.VISIBLE);
                if (searchbox.getVisibility() == View.VISIBLE) {
                    anim.setDuration(300L);
                    anim.start();
                    searchbox.setEnabled(true);
                }
            } else {
                searchbox.setVisibility(View.VISIBLE);
                searchbox.setEnabled(true);
            }
        }
    }

    /**
     * Converts dp to pixels using the screen density, rounding to the nearest pixel for
     * non-negative values. For example, 56dp at density 3.0 gives 168.5, which becomes 168.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5);
    }
}
