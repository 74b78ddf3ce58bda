package com.dorrarex.taoxi_library.listeners;

/**
 * Callback receiving a long-pressed item of type T and its list position.
 */
public interface OnItemLongClickListener <T>{
    void onLongClick(T t, int position);
}
