/*
 * Builds a PopupWindow with the given width and a content-wrapping height that takes focus and
 * closes itself when a touch arrives from outside it. isOutsideTouchable decides whether such
 * outside touches reach the window at all.
 */
package com.dorrarex.taoxi_library.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopupHelper {

    /**
     * 获取基本Popwindow
     */
    public static PopupWindow newBasicPopupWindow(final Context context, int wight, boolean isOutsideTouchable) {
        final PopupWindow window = new PopupWindow(context);
        window.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Outside touches dismiss the window and are consumed. Every other event returns
                // false, so the window handles it normally.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    window.dismiss();
                    return true;
                }
                return false;
            }
        });
        window.setWidth(wight);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setTouchable(true);
        window.setFocusable(true);
        window.setOutsideTouchable(isOutsideTouchable); //如果在里面的话设置为False
        window.setBackgroundDrawable(new BitmapDrawable());
        return window;
    }
}
