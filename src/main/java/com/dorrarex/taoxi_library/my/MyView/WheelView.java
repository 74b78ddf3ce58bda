/*
 * Draws a list of strings as a vertically scrolling wheel and turns drags, flings, taps and
 * cancels into a settled selection. The scroll offset is the selection: scrollY equal to an index
 * times itemHeight puts that item in the middle row. Touch handling only moves the scroll position
 * and then calls settleTo, which starts an animation on the OverScroller. computeScroll drives
 * that animation and, once it ends, snaps to the exact row and notifies the listener. setItems and
 * setSeletion set the position directly without notifying.
 */
package com.dorrarex.taoxi_library.my.MyView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items, five rows tall; the middle row, between two lines, is the selected
 * one. Two blank rows stand above the first item so it can reach the middle; the caller appends
 * blank items at the end for the same purpose (WheelPop adds two). Scrolling always settles on a
 * whole row. When the selection settles, the listener gets its 1-based position and its text;
 * getSeletedIndex is 0-based.
 */
public class WheelView extends View {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    /**
     * Rows above, and rows below, the middle one; DISPLAY_COUNT is therefore 5.
     */
    private static final int OFFSET = 2;
    private static final int DISPLAY_COUNT = OFFSET * 2 + 1;

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * Row height, 40 dp converted to pixels; every conversion between scroll offset and index uses
     * it.
     */
    private final int itemHeight;

    private VelocityTracker velocityTracker;
    private OnWheelViewListener onWheelViewListener;
    private int selectedIndex;
    private float lastY;
    private float downY;
    private boolean dragging;
    /**
     * Set by settleTo and cleared by computeScroll, so the listener hears once per settle.
     */
    private boolean settling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFF19B592);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // The new list starts at its first item, with any running animation stopped.
        selectedIndex = 0;
        scroller.forceFinished(true);
        scrollTo(0, 0);
        requestLayout();
        invalidate();
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    /**
     * Moves the selection to the item at position (0-based) without telling the listener.
     */
    public void setSeletion(int position) {
        // The position is clamped: with 10 items maxIndex is 7, so position 9 becomes 7.
        selectedIndex = Math.max(0, Math.min(position, maxIndex()));
        scroller.forceFinished(true);
        scrollTo(0, selectedIndex * itemHeight);
        invalidate();
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    public String getSeletedItem() {
        // Gives an empty string when there are no items.
        return selectedIndex < items.size() ? items.get(selectedIndex) : "";
    }

    /**
     * The last item that can reach the middle row: the items after it fill the rows below.
     */
    private int maxIndex() {
        // With 10 items this is 7, and items 8 and 9 fill the two rows below the middle. An empty
        // list gives 0.
        return Math.max(0, items.size() - 1 - OFFSET);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // The height is always five rows plus padding, whatever the item count; the width comes
        // from the parent.
        setMeasuredDimension(width, itemHeight * DISPLAY_COUNT + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int scrollY = getScrollY();
        float centerX = getWidth() / 2f;
        int top = getPaddingTop();
        // The item nearest the middle is drawn dark. For example, scrollY 100 with 40 px rows
        // gives round(2.5) = 3.
        int centerRow = Math.round(scrollY / (float) itemHeight);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Since ascent is negative, this offset centres the text vertically in its row.
        float baselineOffset = itemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        for (int i = 0; i < items.size(); i++) {
            // Item i sits at row OFFSET + i in content coordinates. The canvas is already shifted
            // by the scroll, so the rows move with it.
            float rowTop = top + (OFFSET + i) * itemHeight;
            // Rows wholly outside the visible window are skipped.
            if (rowTop + itemHeight < scrollY || rowTop > scrollY + getHeight()) {
                continue;
            }
            textPaint.setColor(i == centerRow ? 0xFF333333 : 0xFFAAAAAA);
            canvas.drawText(items.get(i), centerX, rowTop + baselineOffset, textPaint);
        }
        // Adding scrollY keeps the two lines fixed on screen around the middle row while the text
        // scrolls.
        float lineTop = scrollY + top + OFFSET * itemHeight;
        canvas.drawLine(0, lineTop, getWidth(), lineTop, linePaint);
        canvas.drawLine(0, lineTop + itemHeight, getWidth(), lineTop + itemHeight, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the touch is not consumed.
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        // Caps the scroll so the last selectable item stops in the middle row.
        int maxScroll = maxIndex() * itemHeight;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any animation and clears settling, so the interrupted settle
                // never notifies.
                scroller.forceFinished(true);
                settling = false;
                downY = lastY = event.getY();
                dragging = false;
                // Keeps parent containers from taking over the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A drag starts only past the touch slop; smaller moves count as a tap on release.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger up raises scrollY by the same distance, clamped to
                    // 0..maxScroll.
                    int target = getScrollY() + (int) (lastY - event.getY());
                    scrollTo(0, Math.max(0, Math.min(maxScroll, target)));
                    invalidate();
                }
                // lastY is tracked even before the drag starts, so the drag does not jump by the
                // slop distance.
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // A tap on a row above or below the middle moves that row to the middle.
                    int row = (int) ((event.getY() - getPaddingTop()) / itemHeight) - OFFSET;
                    // A tap in the fifth row, y between 160 and 200 with 40 px rows and no
                    // padding, gives row 2 and selects two items further on. A tap in the middle
                    // row settles on the same item and notifies again.
                    settleTo(selectedIndex + row);
                } else {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        // The fling only predicts a landing point and is then stopped, so settleTo
                        // ends on a whole row. The velocity is negated because upward finger
                        // motion is negative but must increase the scroll.
                        scroller.fling(0, getScrollY(), 0, -velocity, 0, 0, 0, maxScroll);
                        int finalY = scroller.getFinalY();
                        scroller.forceFinished(true);
                        settleTo(Math.round(finalY / (float) itemHeight));
                    } else {
                        // A slow release settles on the nearest row.
                        settleTo(Math.round(getScrollY() / (float) itemHeight));
                    }
                }
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture also settles, so the wheel never rests between rows.
                settleTo(Math.round(getScrollY() / (float) itemHeight));
                recycleTracker();
                return true;
            default:
                return true;
        }
    }

    /**
     * Returns the tracker to its pool and ends the drag, ready for the next ACTION_DOWN.
     */
    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        dragging = false;
    }

    /**
     * The index is clamped and stored at once, but the listener hears only when computeScroll sees
     * the animation end.
     */
    private void settleTo(int index) {
        index = Math.max(0, Math.min(index, maxIndex()));
        selectedIndex = index;
        settling = true;
        // Animates over 250 ms from the current offset. For example, scrollY 130 to index 3 with
        // 40 px rows moves by -10.
        scroller.startScroll(0, getScrollY(), 0, index * itemHeight - getScrollY(), 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (settling) {
            settling = false;
            // Snaps to the exact row in case the animation stopped short of it.
            scrollTo(0, selectedIndex * itemHeight);
            if (onWheelViewListener != null && selectedIndex < items.size()) {
                // The listener gets a 1-based position, so the first item is reported as 1.
                onWheelViewListener.onSelected(selectedIndex + 1, items.get(selectedIndex));
            }
        }
    }
}
