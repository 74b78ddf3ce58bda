package com.dorrarex.taoxi_library.listeners;

/**
 * Callback receiving the page position after a scroll-driven page change.
 */
public interface OnScrollPageListener {
    public void scrollPageChange(int position);
}
