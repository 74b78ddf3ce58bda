/*
 * Single-method callback delivering a raw List of items to onMyCollectionLoadData.
 */
package com.dorrarex.taoxi_library.my.listener;

import java.util.List;

public interface OnMyCollectionLoadDataListener {
    void onMyCollectionLoadData(List items);
}
