/*
 * Cycles a list of row views through a ViewFlipper. The constructor fixes the flip interval and a
 * pair of upward slide animations. setViews replaces the children, wraps each row's clicks so they
 * report the row's index, and starts flipping only when there are at least two rows. The listener
 * field is read at tap time, so it may be set before or after setViews.
 */
package com.dorrarex.taoxi_library.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows the given rows one at a time, each sliding up into place every 3 seconds. A tap on a row
 * reports its index and view.
 */
public class UPMarqueeView extends ViewFlipper {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private OnItemClickListener onItemClickListener;

    public UPMarqueeView(Context context) {
        this(context, null);
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Offsets are fractions of the view's own height. The incoming row moves from 1 (one height
     * below) to 0, and the outgoing row moves from 0 to -1 (one height above), so both travel up
     * together over 500 ms.
     */
    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        return animation;
    }

    /**
     * Replaces the rows; they start scrolling when there is more than one.
     */
    public void setViews(final List<View> views) {
        stopFlipping();
        removeAllViews();
        // Flipping is already stopped and the children removed, so a null or empty list leaves the
        // view blank rather than keeping old rows.
        if (views == null || views.isEmpty()) {
            return;
        }
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            View view = views.get(i);
            // A view can have only one parent, and addView throws if it already has one, so the
            // row is detached first.
            if (view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            // position is a per-row final copy of i, so each lambda reports its own index.
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, v);
                }
            });
            addView(view);
        }
        if (views.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
