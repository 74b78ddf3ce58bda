/*
 * Wraps a plain Dialog with a chained builder. builder() must run first, because it creates every
 * view and the dialog that the setters and show() use. The content is a bold title, two 90 dp
 * center-cropped images side by side, a 1 px line, and two equal buttons split by a 1 px divider,
 * all in a white rounded panel 80% of the screen wide. Glide loads the images. Each button setter
 * replaces the default dismiss-only listener with one that runs the caller's listener and then
 * dismisses.
 */
package com.dorrarex.taoxi_library.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrarex.taoxi_library.util.DpToPx;
import com.dorrarex.taoxi_library.util.ScreenUtil;

/**
 * Asks whether two pictures show the same person: the title, the two images side by side, and
 * "不是" (negative) / "是" (positive). A button runs its listener and closes the dialog.
 */
public class ImageAlertDialog {

    /**
     * Text color of both buttons.
     */
    private static final int BUTTON_COLOR = 0xFF19B592;

    private final Context context;
    /**
     * Null until builder() runs, like all the view fields below.
     */
    private Dialog dialog;
    private TextView txtTitle;
    private ImageView imageLeft;
    private ImageView imageRight;
    private TextView btnNeg;
    private TextView btnPos;

    public ImageAlertDialog(Context context) {
        this.context = context;
    }

    public ImageAlertDialog builder() {
        int padding = DpToPx.dip2px(context, 16);
        // 80% of the screen width, so 1080 px gives 864 px; this is applied as the content width.
        int width = (int) (ScreenUtil.getScreenWidth(context) * 0.8);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DpToPx.dip2px(context, 8));
        root.setBackground(background);

        txtTitle = new TextView(context);
        txtTitle.setTextSize(16);
        txtTitle.setTextColor(0xFF333333);
        txtTitle.setTypeface(Typeface.DEFAULT_BOLD);
        txtTitle.setGravity(Gravity.CENTER);
        txtTitle.setPadding(padding, padding, padding, 0);
        root.addView(txtTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout images = new LinearLayout(context);
        images.setOrientation(LinearLayout.HORIZONTAL);
        images.setGravity(Gravity.CENTER);
        int imageSize = DpToPx.dip2px(context, 90);
        imageLeft = image();
        imageRight = image();
        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(imageSize, imageSize);
        // The left image's right margin puts 16 dp between the two pictures.
        leftParams.rightMargin = padding;
        images.addView(imageLeft, leftParams);
        images.addView(imageRight, new LinearLayout.LayoutParams(imageSize, imageSize));
        LinearLayout.LayoutParams imagesParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imagesParams.topMargin = padding;
        imagesParams.bottomMargin = padding;
        root.addView(images, imagesParams);

        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        // The line is 1 raw pixel high, not 1 dp.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        int buttonHeight = DpToPx.dip2px(context, 44);
        btnNeg = button("不是");
        btnPos = button("是");
        View divider = new View(context);
        divider.setBackgroundColor(0xFFE5E5E5);
        // Width 0 with weight 1 each makes the two buttons split the row equally around the 1 px
        // divider.
        buttons.addView(btnNeg, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(btnPos, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        // Removes the title bar so only the custom panel shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the panel's rounded corners show instead of a
            // rectangular frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Default listeners make both buttons close the dialog even if no setter is called.
        btnNeg.setOnClickListener(v -> dialog.dismiss());
        btnPos.setOnClickListener(v -> dialog.dismiss());
        return this;
    }

    private ImageView image() {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundColor(0xFFE5E5E5);
        return imageView;
    }

    private TextView button(String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(16);
        button.setTextColor(BUTTON_COLOR);
        return button;
    }

    /**
     * Needs builder() first; txtTitle is null before it.
     */
    public ImageAlertDialog setTitle(String title) {
        txtTitle.setText(title);
        return this;
    }

    /**
     * The picture just marked (left) and the one marked before (right).
     */
    public ImageAlertDialog setImageUrl(String url, String otherUrl) {
        // centerCrop matches the views' CENTER_CROP scale type. The left image takes url and the
        // right takes otherUrl.
        Glide.with(context).load(url).centerCrop().into(imageLeft);
        Glide.with(context).load(otherUrl).centerCrop().into(imageRight);
        return this;
    }

    public ImageAlertDialog setPositiveButton(final View.OnClickListener listener) {
        // A null listener still dismisses. A non-null one runs before dismiss, so it sees the
        // dialog still open.
        btnPos.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    public ImageAlertDialog setNegativeButton(final View.OnClickListener listener) {
        btnNeg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    /**
     * Needs builder() first, otherwise dialog is null.
     */
    public void show() {
        dialog.show();
    }
}
