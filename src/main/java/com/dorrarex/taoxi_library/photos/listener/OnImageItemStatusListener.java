/*
 * Callback for taps and long presses on image items; each passes the item and its position, and
 * taps also pass a mode value.
 */
package com.dorrarex.taoxi_library.photos.listener;

import com.dorrarex.taoxi_library.bean.GalleryImageItemVo;

public interface OnImageItemStatusListener {
    /**
     * 照片点击回调
     */
    void onImageItemClilck(GalleryImageItemVo item, int mode, int position);

    /**
     * 长点击
     */
    void onImageItemLongClick(GalleryImageItemVo item, int position);

}
