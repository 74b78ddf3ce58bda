package com.dorrarex.taoxi_library.activity_detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * One page of a PageContainer: a vertical scroll view whose content fills at least the page, so
 * a pager with match_parent height inside it gets the page's height.
 */
public class Page extends ScrollView {

    public Page(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setVerticalScrollBarEnabled(false);
    }
}
