/*
 * A wait dialog built in its constructor: a vertical panel with a 40 dp spinner and white text
 * below it, on a rounded background that is mostly opaque black (alpha 0xCC). The window
 * background is transparent, so only the panel shows, with a light dim over the screen behind it.
 * Touches outside the panel do not close it.
 */
package com.dorrarex.taoxi_library.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorrarex.taoxi_library.util.DpToPx;

/**
 * The wait dialog shown during requests: a spinner and "加载中..." on a dark rounded panel.
 * Whether Back closes it is set by the caller through setCancelable.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // Must come before setContentView; Android rejects window feature requests made after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = DpToPx.dip2px(context, 20);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(DpToPx.dip2px(context, 8));
        panel.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        panel.addView(progressBar, new LinearLayout.LayoutParams(DpToPx.dip2px(context, 40), DpToPx.dip2px(context, 40)));

        TextView textView = new TextView(context);
        textView.setText("加载中...");
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = DpToPx.dip2px(context, 10);
        panel.addView(textView, textParams);

        setContentView(panel);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A dim amount of 0.2 darkens the screen behind the dialog only slightly.
            window.setDimAmount(0.2f);
        }
    }
}
