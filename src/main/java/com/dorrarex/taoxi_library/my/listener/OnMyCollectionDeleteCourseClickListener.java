/*
 * Single-method callback that receives an int mcid when delete is clicked.
 */
package com.dorrarex.taoxi_library.my.listener;

public interface OnMyCollectionDeleteCourseClickListener {
    void onMyCollectionDeleteClick(int mcid);
}
