/*
 * Single-method callback that receives a raw, untyped List of items.
 */
package com.dorrarex.taoxi_library.my.listener;

import java.util.List;

public interface OnMyCollectionDeleteDataListener {
    void onMyCollectionDeleteData(List items);

}
