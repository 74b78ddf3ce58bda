// Stand-in for the AMap navigation view (a map renderer that can't be had here): a plain view that
// takes the lifecycle calls and the view mode that its screen makes (there is no map to show, so
// they change nothing), with one button that closes the navigation (reported to the listener).
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

public class AMapNaviView extends FrameLayout {
    private AMapNaviViewListener listener;

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Button close = new Button(context);
        close.setText("退出导航");
        close.setOnClickListener(v -> {
            if (listener != null) listener.onNaviCancel();
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        listener = null;
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    public void setNaviMode(int naviMode) {
    }
}
