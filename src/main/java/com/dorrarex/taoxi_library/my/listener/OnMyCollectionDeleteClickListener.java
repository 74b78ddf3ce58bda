/*
 * Single-method callback that passes the int id of a clicked delete.
 */
package com.dorrarex.taoxi_library.my.listener;

public interface OnMyCollectionDeleteClickListener {
    void onMyCollectionDeleteClick(int id);
}
