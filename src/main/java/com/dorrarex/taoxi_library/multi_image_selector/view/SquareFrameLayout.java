/*
 * Makes a FrameLayout square by measuring it with the width spec in both directions, so its height
 * follows the width the parent gives.
 */
package com.dorrarex.taoxi_library.multi_image_selector.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout as tall as it is wide, for grid cells.
 */
public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec stands in for the height spec, so a 360 px column also gets 360 px of
        // height, and the children are measured against that too.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
