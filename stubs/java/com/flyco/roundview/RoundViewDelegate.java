package com.flyco.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for FlycoRoundView (com.flyco.roundview), not served by any registry here: gives its
 * view a solid background with rounded corners (a GradientDrawable). The colour and the radius
 * come from the layout attributes app:rv_backgroundColor and app:rv_cornerRadius (declared in
 * stubs/res/values/stubs_b.xml; without them a background from the layout stays) and the colour
 * can be changed with setBackgroundColor.
 */
public class RoundViewDelegate {

    private final View view;
    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor = Color.TRANSPARENT;
    private float cornerRadius;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        if (attrs != null) {
            int colorAttr = context.getResources().getIdentifier("rv_backgroundColor", "attr", context.getPackageName());
            int radiusAttr = context.getResources().getIdentifier("rv_cornerRadius", "attr", context.getPackageName());
            if (colorAttr != 0 && radiusAttr != 0) {
                // obtainStyledAttributes wants the ids in ascending order
                boolean colorFirst = colorAttr < radiusAttr;
                int[] ids = colorFirst ? new int[]{colorAttr, radiusAttr} : new int[]{radiusAttr, colorAttr};
                TypedArray a = context.obtainStyledAttributes(attrs, ids);
                boolean given = a.hasValue(0) || a.hasValue(1);
                backgroundColor = a.getColor(colorFirst ? 0 : 1, backgroundColor);
                cornerRadius = a.getDimension(colorFirst ? 1 : 0, cornerRadius);
                a.recycle();
                if (given) {
                    apply();
                }
            }
        }
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        apply();
    }

    private void apply() {
        background.setColor(backgroundColor);
        background.setCornerRadius(cornerRadius);
        view.setBackground(background);
    }
}
