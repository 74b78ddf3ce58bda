package com.dorrarex.taoxi_library.listeners;

/**
 * Callback receiving a clicked item of type T and its list position.
 */
public interface OnItemClickListener <T>{
    void onClick(T t,int position);
}
