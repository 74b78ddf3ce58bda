/*
 * A horizontal row that builds its own children: an EditText that takes all the width not used by
 * a 24 dp clear icon. A TextWatcher on the box shows or hides the icon after every change. A tap
 * on the icon empties the box, which runs the watcher again and hides the icon. mEditText is
 * public so callers can read the text and handle the search action themselves.
 */
package com.dorrarex.taoxi_library.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorrarex.taoxi_library.util.DpToPx;

/**
 * A one-line search box (mEditText) with a clear button at its end. The button shows only while
 * there is text, and a tap on it empties the box. android:hint on this view goes to the box.
 */
public class EditTextDelView extends LinearLayout {

    public EditText mEditText;

    private ImageView mDelView;

    public EditTextDelView(Context context) {
        this(context, null);
    }

    public EditTextDelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        mEditText = new EditText(context);
        mEditText.setSingleLine(true);
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        mEditText.setTextSize(14);
        mEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEditText.setPadding(DpToPx.dip2px(context, 8), 0, 0, 0);
        if (attrs != null) {
            // Reads only android:hint from the XML attributes and recycles the TypedArray straight
            // away, before the value is used.
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
            CharSequence hint = array.getText(0);
            array.recycle();
            if (hint != null) {
                mEditText.setHint(hint);
            }
        }
        // Width 0 with weight 1 lets the box take all the space left after the fixed-size icon.
        addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mDelView = new ImageView(context);
        mDelView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        mDelView.setContentDescription("清除");
        int size = DpToPx.dip2px(context, 24);
        LayoutParams delParams = new LayoutParams(size, size);
        delParams.rightMargin = DpToPx.dip2px(context, 6);
        addView(mDelView, delParams);
        // The icon starts hidden because the box starts empty.
        mDelView.setVisibility(View.GONE);
        mDelView.setOnClickListener(v -> mEditText.setText(""));

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher runs for typed, pasted and programmatic changes alike, including the
                // setText("") from the icon.
                mDelView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
