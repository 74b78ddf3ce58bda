/*
 * Callback pair for checked-state changes: one reports a single image item inside a gallery
 * together with its new checked state, the other reports a change for a whole gallery.
 */
package com.dorrarex.taoxi_library.photos.listener;

import com.dorrarex.taoxi_library.bean.GalleryImageItemVo;
import com.dorrarex.taoxi_library.bean.GalleryImageVo;

/**
 * 相册选择数据改变回调
 *
 */
public interface OnImageItemCheckedChangeListener {

    void onImageItemCheckedChange(GalleryImageVo galleryImageVo, GalleryImageItemVo galleryImageItemVo, boolean isCheck);

    void onGalleryItemCheckedChange(GalleryImageVo galleryImageVo);
}
