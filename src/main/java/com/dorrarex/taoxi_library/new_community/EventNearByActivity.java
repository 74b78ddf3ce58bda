/*
 * Shows the activity_event_near_by layout under the toolbar title "活动" and does nothing else when
 * created.
 */
package com.dorrarex.taoxi_library.new_community;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.databinding.ActivityEventNearByBinding;

@NoCheckedUser
public class EventNearByActivity extends BaseActivity<ActivityEventNearByBinding>{



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_near_by);
        setToolBarTitle("活动");
    }
}
