/*
 * Single-method callback that hands the clicked View to whoever implements it.
 */
package com.dorrarex.taoxi_library.photos.listener;

import android.view.View;

public interface OnBottomClickListener {

    void onBottomClick(View v);
}
