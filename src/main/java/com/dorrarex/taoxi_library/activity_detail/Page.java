package com.dorrarex.taoxi_library.activity_detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * One page of a PageContainer: a vertical scroll view whose content fills at least the page, so
 * a pager with match_parent height inside it gets the page's height.
 */
public class Page extends ScrollView {

    public Page(Context context) {
        this(context, null);
    }

    public Page(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setVerticalScrollBarEnabled(false);
    }

    public Page(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setVerticalScrollBarEnabled(false);
    }

    /**
     * True when the content is scrolled to its end (or fits).
     */
    public boolean isAtBottom() {
        return !canScrollVertically(1);
    }

    /**
     * True when the content is scrolled to its start.
     */
    public boolean isAtTop() {
        return !canScrollVertically(-1);
    }
}
