package com.dorrarex.taoxi_library.util;

import android.content.Context;

/**
 * dp to pixels on the device's density, rounded to the nearest pixel.
 */
public class DpToPx {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
