/*
 * Callback contract for photo share list items: one method for a tap on the whole item, one for a
 * tap on a child view.
 */
package com.dorrarex.taoxi_library.home.listener;

import android.view.View;

import com.dorrarex.taoxi_library.bean.PhotoShareVo;

/**
 * PhotoItemClickListener
 */

public interface OnPhotoItemClickListener {

    void onPhotoItemClick(PhotoShareVo photoShareVo, int position);

    void onPhotoSubItemClick(View view, PhotoShareVo photoShareVo, int position);
}
