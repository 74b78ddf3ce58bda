package com.dorrarex.taoxi_library.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.util.DpToPx;
import com.dorrarex.taoxi_library.util.ScreenUtil;

/**
 * A confirmation dialog built in chained calls: new AlertDialog(context).builder().setTitle(..)
 * .setMsg(..).setPositiveButton(..).setNegativeButton(..).show(). Parts left unset stay hidden:
 * an empty message, no picture, no input box. The negative button sits left, the positive one
 * right; a button given "" gets its default label ("取消" negative, "确定" positive), and a click
 * runs its listener (if any) and closes the dialog. With no button set, one "确定" closes it.
 */
public class AlertDialog {

    private static final int BUTTON_COLOR = 0xFF19B592;

    private final Context context;
    private Dialog dialog;
    private ImageView imgBg;
    private TextView txtTitle;
    private TextView txtMsg;
    private EditText editText;
    private TextView btnNeg;
    private TextView btnPos;
    private View buttonDivider;
    private boolean showPosBtn;
    private boolean showNegBtn;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        int padding = DpToPx.dip2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DpToPx.dip2px(context, 8));
        root.setBackground(background);
        root.setMinimumWidth((int) (ScreenUtil.getScreenWidth(context) * 0.75));

        imgBg = new ImageView(context);
        imgBg.setVisibility(View.GONE);
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imgParams.topMargin = padding;
        root.addView(imgBg, imgParams);

        txtTitle = new TextView(context);
        txtTitle.setTextSize(17);
        txtTitle.setTextColor(0xFF333333);
        txtTitle.setTypeface(Typeface.DEFAULT_BOLD);
        txtTitle.setGravity(Gravity.CENTER);
        txtTitle.setPadding(padding, padding, padding, 0);
        txtTitle.setVisibility(View.GONE);
        root.addView(txtTitle, matchWrap());

        txtMsg = new TextView(context);
        txtMsg.setTextSize(14);
        txtMsg.setTextColor(0xFF666666);
        txtMsg.setGravity(Gravity.CENTER);
        txtMsg.setPadding(padding, DpToPx.dip2px(context, 8), padding, 0);
        txtMsg.setVisibility(View.GONE);
        root.addView(txtMsg, matchWrap());

        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setTextSize(14);
        editText.setVisibility(View.GONE);
        LinearLayout.LayoutParams editParams = matchWrap();
        editParams.leftMargin = padding;
        editParams.rightMargin = padding;
        editParams.topMargin = DpToPx.dip2px(context, 8);
        root.addView(editText, editParams);

        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        lineParams.topMargin = padding;
        root.addView(line, lineParams);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        btnNeg = button();
        btnPos = button();
        buttonDivider = new View(context);
        buttonDivider.setBackgroundColor(0xFFE5E5E5);
        int buttonHeight = DpToPx.dip2px(context, 44);
        buttons.addView(btnNeg, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        buttons.addView(buttonDivider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(btnPos, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        root.addView(buttons, matchWrap());

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root, new ViewGroup.LayoutParams(
                (int) (ScreenUtil.getScreenWidth(context) * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    private LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView button() {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(16);
        button.setTextColor(BUTTON_COLOR);
        button.setVisibility(View.GONE);
        return button;
    }

    public AlertDialog setTitle(String title) {
        txtTitle.setText(title);
        txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        txtMsg.setText(msg);
        txtMsg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Shows the picture resource above the title.
     */
    public AlertDialog setImgBgVisible(int resId) {
        imgBg.setImageResource(resId);
        imgBg.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Shows an input box with this hint; getNewName reads what was typed.
     */
    public AlertDialog setEdit(String hint) {
        editText.setHint(hint);
        editText.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * The trimmed text of the input box.
     */
    public String getNewName() {
        return editText.getText().toString().trim();
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Opens the dialog as a system alert window, so it can show from a non-activity context.
     */
    public AlertDialog setSystemAlert(boolean systemAlert) {
        Window window = dialog.getWindow();
        if (systemAlert && window != null) {
            window.setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        return this;
    }

    public AlertDialog setOndismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        btnPos.setText(TextUtils.isEmpty(text) ? "确定" : text);
        btnPos.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btnNeg.setText(TextUtils.isEmpty(text) ? "取消" : text);
        btnNeg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    public AlertDialog setNegativeButtonColor(int color) {
        btnNeg.setTextColor(color);
        return this;
    }

    public void show() {
        if (!showPosBtn && !showNegBtn) {
            setPositiveButton("", null);
        }
        btnPos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        buttonDivider.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
