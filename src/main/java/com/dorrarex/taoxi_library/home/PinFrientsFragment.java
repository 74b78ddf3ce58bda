/*
 * Hosts a two-tab pager of nearby events and people under a collapsing app bar, and reloads both
 * pages for the current position. While isRefresh is set, each resume resolves a position, either
 * from the PoiItem held by BaseApplication or from a one-shot AMap fix delivered to
 * onLocationChanged. It then stores the coordinates in BaseApplication and tells both pages to
 * reload. App bar offset changes turn the visible page's pull-to-refresh on or off.
 */
package com.dorrarex.taoxi_library.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.amap.MyAddressActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.base.BaseFragment;
import com.dorrarex.taoxi_library.databinding.FragmentPinFrientsBinding;
import com.dorrarex.taoxi_library.partner.PinFrientsEventFragment;
import com.dorrarex.taoxi_library.partner.PinFrientsPersonFragment;
import com.dorrarex.taoxi_library.partner.TeachersCenterActivity;
import com.dorrarex.taoxi_library.util.LocationManager;
import com.dorrarex.taoxi_library.util.StringHelper;
import com.dorrarex.taoxi_library.yober.GameSelectActivity;

public class PinFrientsFragment extends BaseFragment<FragmentPinFrientsBinding>
        implements ViewPager.OnPageChangeListener,
        AppBarLayout.OnOffsetChangedListener, AMapLocationListener {

    public static final String TAG = "HomeEventFragment";

    private HomeActivity homeActivity;

    private View view;

    private SmartTabLayout viewPagerTab;
    private double lat;
    private double lng;
    private FragmentPagerItemAdapter adapter;
    /**
     * Starts true so the first onResume loads data. getPoiItem clears it, and it is set again
     * before opening the chooser or address screens, so coming back from them triggers a fresh
     * lookup.
     */
    private boolean isRefresh = true;

    @Override
    public int setContent() {
        return R.layout.fragment_pin_frients;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;
        setupView();
    }

    private void setupView() {
        homeActivity = (HomeActivity) getActivity();
        bindingView.layoutAdd.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), PinkeyChoiceActivity.class));
            isRefresh = true;
        });
        bindingView.ivGamePlay.setOnClickListener(v->{
           startActivity(new Intent(getActivity(), GameSelectActivity.class));
        });
        // attachToRoot is false because the bold tab header is attached by the addView call right
        // after.
        View tabMatch = LayoutInflater.from(getActivity()).inflate(R.layout.home_match_tab_bold, bindingView.tab, false);
        bindingView.tab.addView(tabMatch);
        viewPagerTab = view.findViewById(R.id.viewpagertab);
        SmartTabLayout viewpagertab = view.findViewById(R.id.viewpagertab);
        // Page order matters: index 0 must be PinFrientsEventFragment and index 1
        // PinFrientsPersonFragment, because getData, onOffsetChanged and changeTabText look pages
        // up by index.
        FragmentPagerItems pages = new FragmentPagerItems(getActivity());
        pages.add(FragmentPagerItem.of("附近活动",PinFrientsEventFragment.class))  ;
        pages.add(FragmentPagerItem.of("附近人",PinFrientsPersonFragment.class)) ;
        adapter = new FragmentPagerItemAdapter(
                getActivity().getSupportFragmentManager(), pages);
        bindingView.viewpager.setAdapter(adapter);
        bindingView.viewpager.addOnPageChangeListener(this);
        viewpagertab.setViewPager(bindingView.viewpager);
        bindingView.appbar.addOnOffsetChangedListener(this);
        bindingView.ivTeacherCenter.setOnClickListener(v->startActivity(new Intent(getActivity(), TeachersCenterActivity.class)));
        bindingView.ivGamePlay.setOnClickListener(v->startActivity(new Intent(getActivity(),GameSelectActivity.class)));
        bindingView.layoutArea.setOnClickListener(v->{
            startActivity(new Intent(getActivity(), MyAddressActivity.class));
            isRefresh = true;
        });
    }

    /**
     * Rewrites the title of tab 0 or 1 with a count suffix; for example, tab 1 with count 3 shows
     * its title followed by "(3)". A count of zero or less shows the bare title, and any other tab
     * index leaves the base text empty.
     */
    public void changeTabText(int tab,int count) {
        TextView textView = (TextView) viewPagerTab.getTabAt(tab).findViewById(R.id.custom_tab_text);
        String text = "";
        switch (tab) {
            case 0:
                text = "附近活动";
                break;
            case 1:
                text = "附近人";
                break;
        }
        if(count >0) {
            textView.setText(text + "(" + count + ")");
        }else {
            textView.setText(text);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Both the position lookup and the activity's community refresh run only while isRefresh
        // is set.
        if(isRefresh){
            getPoiItem();
            homeActivity.getCommunity();
        }
    }
    public void getPoiItem (){
        isRefresh = false;
        PoiItem poiItem = BaseApplication.getInstance().getPoiItem();
        // A stored PoiItem is used only when it exists and StringHelper.isText accepts its shop
        // ID; otherwise the device position is requested.
        if (poiItem !=null && StringHelper.isText(poiItem.getShopID())){
            requestData(poiItem);
        }else{
           getLocation();
        }
    }

    /**
     * Takes the coordinates and title from the chosen PoiItem, publishes the coordinates through
     * BaseApplication, then reloads both pages.
     */
    private void requestData(PoiItem poiItem) {
        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
        lat = latLonPoint.getLatitude();
        lng = latLonPoint.getLongitude();
        BaseApplication.getInstance().setLatlng(new LatLng(lat,lng));
        bindingView.tvHome.setText(poiItem.getTitle());
        getData();
    }

    private void getLocation() {
        // Requests a single fix with this fragment as listener; the result arrives in
        // onLocationChanged.
        LocationManager.getInstance().startOnceLocation (getActivity(),this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (bindingView.viewpager.getCurrentItem() == 0) {
            PinFrientsEventFragment pinFrientsEventFragment = (PinFrientsEventFragment) adapter.getPage(bindingView.viewpager.getCurrentItem());
            pinFrientsEventFragment.setSwipyrefreshlayout(i == 0 || Math.abs(i) == appBarLayout.getTotalScrollRange());
        } else {
            PinFrientsPersonFragment pinFrientsPersonFragment = (PinFrientsPersonFragment) adapter.getPage(bindingView.viewpager.getCurrentItem());
            pinFrientsPersonFragment.setSwipyrefreshlayout(i == 0 || Math.abs(i) == appBarLayout.getTotalScrollRange());
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // The address text is set even when the fix failed. A null location or a non-zero error
        // code falls back to coordinates (0, 0), and data still loads.
        if(aMapLocation != null ){
            bindingView.tvHome.setText(StringHelper.getAddressName(aMapLocation));
            if (aMapLocation.getErrorCode() == 0) {
                setLocation(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            }else{
                setLocation(0, 0);
            }
        }else{
            setLocation(0, 0);
        }
    }

    private void setLocation(double latitude, double longitude) {
        lat = latitude;
        lng = longitude;
        Log.e(TAG, "onLocationChanged: lat = " + lat + ",lng = " + lng);
        BaseApplication.getInstance().setLatlng(new LatLng(lat,lng));
        getData();
    }

    /**
     * Asks each page to reload with getData(true); a page for which getPage returns null is
     * skipped.
     */
    private void getData() {
        PinFrientsEventFragment pinFrientsEventFragment = (PinFrientsEventFragment) adapter.getPage(0);
        if (pinFrientsEventFragment != null) {
            pinFrientsEventFragment.getData(true);
        }
        PinFrientsPersonFragment pinFrientsPersonFragment = (PinFrientsPersonFragment) adapter.getPage(1);
        if (pinFrientsPersonFragment != null) {
            pinFrientsPersonFragment.getData(true);
        }
    }
    public void changeEventTab() {
        bindingView.viewpager.setCurrentItem(0);
    }
}
