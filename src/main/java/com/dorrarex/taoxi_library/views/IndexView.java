/*
 * Splits its height into 27 equal cells, one per entry of INDEXES. onDraw centers each label in
 * its cell and colors the one at touchedIndex. onTouchEvent maps the finger's Y to a cell, stores
 * it in touchedIndex and requests a redraw, so touch state drives what is drawn.
 */
package com.dorrarex.taoxi_library.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.dorrarex.taoxi_library.listeners.OnIndex;

/**
 * The letter bar beside a contact list: "A" to "Z" and "#" (names starting with a digit or
 * other sign), spread over the height. Touching or sliding over it reports the letter under the
 * finger (once per change) through OnIndexSelect; lifting the finger calls OnIndexUp.
 */
public class IndexView extends View {

    private static final String[] INDEXES = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnIndex onIndex;
    /**
     * -1 means no cell is highlighted.
     */
    private int touchedIndex = -1;

    public IndexView(Context context) {
        this(context, null);
    }

    public IndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnIndex(OnIndex onIndex) {
        this.onIndex = onIndex;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With a height of 540 px, each of the 27 cells is 20 px tall.
        float cellHeight = getHeight() / (float) INDEXES.length;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // ascent is negative, so subtracting the average of ascent and descent moves the baseline
        // down and centers the glyphs in the cell.
        float baseline = cellHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        for (int i = 0; i < INDEXES.length; i++) {
            paint.setColor(i == touchedIndex ? 0xFF19B592 : 0xFF666666);
            canvas.drawText(INDEXES[i], getWidth() / 2f, i * cellHeight + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With y = 95 and height 540: 95/540*27 = 4.75, truncated to 4, giving "E". The clamp
        // keeps fingers dragged above or below the view on "A" or "#".
        int index = (int) (event.getY() / getHeight() * INDEXES.length);
        index = Math.max(0, Math.min(INDEXES.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Reports only when the finger enters a different cell, not on every move event.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (onIndex != null) {
                        onIndex.OnIndexSelect(INDEXES[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                if (onIndex != null) {
                    onIndex.OnIndexUp();
                }
                invalidate();
                return true;
            // Returning true for every action keeps the rest of the gesture coming to this view.
            default:
                return true;
        }
    }
}
