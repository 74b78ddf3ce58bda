/*
 * Callback for a tapped drawer label, with its group position and row position.
 */
package com.dorrarex.taoxi_library.activity_home;

import com.dorrarex.taoxi_library.bean.ActivityLabelModel;

public interface OnDrawerItemClickListener {
    void onDrawerItemClick(ActivityLabelModel activityLabelModel, int parPotion, int Position);
}
