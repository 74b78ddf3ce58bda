/*
 * Single-method callback that hands a raw, untyped List to onMyCollectionDeleteData.
 */
package com.dorrarex.taoxi_library.my.listener;

import java.util.List;

public interface OnMyCollectionDeleteCourseDataListener {
    void onMyCollectionDeleteData(List items);

}
