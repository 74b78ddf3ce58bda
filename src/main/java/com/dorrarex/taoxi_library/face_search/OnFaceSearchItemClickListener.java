/*
 * Callbacks for face search rows: whole-row taps, or taps on one child view, each with outer and
 * inner positions.
 */
package com.dorrarex.taoxi_library.face_search;

import android.view.View;

import com.dorrarex.taoxi_library.bean.FaceItem;

public interface OnFaceSearchItemClickListener {

    void onPhotoItemClick(FaceItem faceItem, int parentPosition, int childPosition);

    void onPhotoSubItemClick(View view,FaceItem faceItem, int parentPosition, int childPosition);

}
