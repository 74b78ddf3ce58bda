/*
 * Single-method callback receiving a String data value and its int position.
 */
package com.dorrarex.taoxi_library.my.listener;

public interface OnSchoolItemClickListener {
    void onSchoolItemClick(String data,int position);
}
