/*
 * Reads the place's coordinates and name from the launching intent into local values, writes them
 * into the bound text views, and hands the coordinates to the walking-route screen as its end
 * point when the button is tapped.
 */
package com.dorrarex.taoxi_library.activity_detail;

import android.content.Intent;
import android.os.Bundle;

import com.amap.api.navi.model.NaviLatLng;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.amap.WalkRouteCalculateActivity;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.databinding.ActivityMapBinding;

/**
 * Shows a place (the extras "lat", "lng" and "place") and starts walking navigation to it.
 */
@NoCheckedUser
public class ActivityMapActivity extends BaseActivity<ActivityMapBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        // A missing "lat" or "lng" extra reads as 0, so both the label and the route then use that
        // 0 in place of a real coordinate.
        double lat = getIntent().getDoubleExtra("lat", 0);
        double lng = getIntent().getDoubleExtra("lng", 0);
        String place = getIntent().getStringExtra("place");
        setToolBarTitle("活动地点");
        bindingView.tvPlace.setText(place);
        bindingView.tvLatlng.setText("纬度 " + lat + "，经度 " + lng);
        // The listener captures the lat and lng read above, so every tap routes to the point given
        // when the screen was created.
        bindingView.btnNavi.setOnClickListener(v -> {
            Intent intent = new Intent(this, WalkRouteCalculateActivity.class);
            intent.putExtra(WalkRouteCalculateActivity.EXTRA_END_POINT, new NaviLatLng(lat, lng));
            startActivity(intent);
        });
    }
}
