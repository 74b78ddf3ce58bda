/*
 * Single-method callback delivering a raw List to onMyCollectionLoadCourseData.
 */
package com.dorrarex.taoxi_library.my.listener;

import java.util.List;

public interface OnMyCollectionLoadCourseDataListener {
    void onMyCollectionLoadCourseData(List items);

}
