/*
 * Puts its children one below the other, each measured to exactly the container's size, and
 * changes page by scrolling the container itself; the children never move. Touch is split in two
 * steps: onInterceptTouchEvent watches a drag and takes it over only when the current page can
 * scroll no further that way, then onTouchEvent follows the finger with scrollY held between 0 and
 * the height. On release it picks a page and hands the move to a Scroller that computeScroll steps
 * frame by frame. currentPage is read by layout, interception and release, and only scrollToPage
 * changes it.
 */
package com.dorrarex.taoxi_library.activity_detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.dorrarex.taoxi_library.listeners.OnScrollPageListener;

/**
 * Two pages stacked vertically, each as large as the container (its first two children, Pages).
 * Dragging up at the end of page 1 pulls page 2 in; dragging down at the top of page 2 goes back.
 * A drag past a sixth of the height turns the page, a shorter one springs back. The listener
 * hears the new page number (1 or 2) each time the page changes.
 */
public class PageContainer extends ViewGroup {

    /**
     * Length in milliseconds of every settle animation, both page turns and spring-backs.
     */
    private static final int DURATION = 400;

    private final Scroller scroller;
    private final int touchSlop;
    private OnScrollPageListener onScrollPageListener;
    /**
     * One-based page number; layout turns it into the scroll offset (currentPage - 1) * height.
     */
    private int currentPage = 1;
    /**
     * downY is where the gesture began and feeds the touch-slop check; lastY is the last handled
     * position and feeds the step-by-step scrolling.
     */
    private float downY;
    private float lastY;

    public PageContainer(Context context) {
        this(context, null);
    }

    public PageContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnScrollPageListener(OnScrollPageListener onScrollPageListener) {
        this.onScrollPageListener = onScrollPageListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Sizes come from the specs whatever their mode, so each child gets exactly the
        // container's width and height.
        setMeasuredDimension(width, height);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            // Child i covers the band from i * height to (i + 1) * height; with a height of 1000,
            // page 2 sits at 1000..2000.
            getChildAt(i).layout(0, i * height, width, (i + 1) * height);
        }
        // A size change makes a running animation aim at an outdated offset, so it is stopped and
        // the scroll is snapped to the current page at the new height.
        if (changed && !scroller.isFinished()) {
            scroller.abortAnimation();
        }
        if (changed) {
            scrollTo(0, (currentPage - 1) * height);
        }
    }

    /**
     * Page 1 needs an upward drag (negative dy) while its content cannot scroll further down; page
     * 2 needs a downward drag while its content is at the top. With fewer than two children
     * nothing is intercepted.
     */
    private boolean atEdge(int page, float dy) {
        if (getChildCount() < 2) {
            return false;
        }
        View child = getChildAt(page - 1);
        if (page == 1) {
            return dy < 0 && !child.canScrollVertically(1);
        }
        return dy > 0 && !child.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Both are reset here so the following moves are measured from this touch.
                downY = lastY = ev.getY();
                // A touch during a settle animation stops it and takes the gesture, so the user
                // can catch the page while it is still moving.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // dy is the whole displacement since the touch began, so the slop is checked
                // against the full drag; lastY restarts here so the first scroll step does not
                // jump by the slop distance.
                if (Math.abs(dy) > touchSlop && atEdge(currentPage, dy)) {
                    lastY = ev.getY();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int height = getHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Taking the down event here keeps the following moves of the gesture coming to
                // this view.
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up lowers y and raises scrollY, e.g. lastY 500 and y 480 scroll
                // 20 pixels further down.
                int target = getScrollY() + (int) (lastY - ev.getY());
                // Holding the offset between 0 and the height keeps the view between the top of
                // page 1 and the top of page 2.
                scrollTo(0, Math.max(0, Math.min(height, target)));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int page;
                if (currentPage == 1) {
                    // With a height of 1200 the threshold is 200: from page 1 an offset above 200
                    // turns the page, and from page 2 an offset below 1000 goes back.
                    page = getScrollY() > height / 6 ? 2 : 1;
                } else {
                    page = getScrollY() < height - height / 6 ? 1 : 2;
                }
                scrollToPage(page);
                return true;
            default:
                return true;
        }
    }

    private void scrollToPage(int page) {
        int targetY = (page - 1) * getHeight();
        // Animates from the present offset by whatever distance is left; the invalidation makes
        // computeScroll run on the next frame.
        scroller.startScroll(0, getScrollY(), 0, targetY - getScrollY(), DURATION);
        postInvalidateOnAnimation();
        // The listener hears the new page as the animation starts, not when it ends, and only when
        // the page really changes.
        if (page != currentPage) {
            currentPage = page;
            if (onScrollPageListener != null) {
                onScrollPageListener.scrollPageChange(page);
            }
        }
    }

    @Override
    public void computeScroll() {
        // While the Scroller is running, each frame applies its position and asks for another
        // frame; it stops once the animation finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }
}
