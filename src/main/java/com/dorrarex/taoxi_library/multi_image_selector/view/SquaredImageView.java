/*
 * Makes an ImageView square: it measures normally, then copies the measured width into the height.
 */
package com.dorrarex.taoxi_library.multi_image_selector.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView as tall as it is wide, for grid cells.
 */
public class SquaredImageView extends ImageView {

    public SquaredImageView(Context context) {
        super(context);
    }

    public SquaredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For example, a view measured 120 wide and 80 tall ends up 120 by 120; the measured
        // height is discarded.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
