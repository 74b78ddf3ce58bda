package com.dorrarex.taoxi_library.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.databinding.ActivityHomeBinding;
import com.dorrarex.taoxi_library.my.MyFragment;
import com.dorrarex.taoxi_library.util.LocationManager;
import com.dorrarex.taoxi_library.util.SPHelper;
import com.dorrarex.taoxi_library.util.StringHelper;
import com.google.gson.Gson;

/**
 * The launcher and main screen: five tabs over a bottom bar (home events, community, partners,
 * messages, me). The extra "change_tab" picks the tab shown. A row of words above the bar opens the
 * library's other home fragments (albums, events, courses, games, self-help, community events) in
 * the same container, shown as a tab is; back returns to the tab. Every tab is added at the start and
 * tabs are switched by showing and hiding, so the me tab is there from the start to connect the
 * chat service and to take the unread message count. The screen also marks the app as being in
 * home, restores the chosen place and asks once for the current position.
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding> implements AMapLocationListener {
    public static final String EXTRA_CHANGE_TAB = "change_tab";
    private static final String[] TITLES = {"首页", "社区", "拼友", "消息", "我的"};
    private static final String[] MORE = {"相册", "活动", "课程", "游戏", "自助局", "社区活动"};
    private static final int TAB_MESSAGE = 3;

    private final Fragment[] fragments = new Fragment[TITLES.length + MORE.length];
    private RadioButton[] tabs;
    private int currentTab = -1;
    private int lastTab;
    private AMapLocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Not signed in: BaseActivity has opened the login screen and is closing this one.
        if (isFinishing()) {
            return;
        }
        setToolBarVisibility(View.GONE);
        BaseApplication application = BaseApplication.getInstance();
        application.setIntoHome(true);
        String poiJson = SPHelper.getPoiItem(this);
        if (application.getPoiItem() == null && StringHelper.isText(poiJson)) {
            application.setPoiItem(new Gson().fromJson(poiJson, PoiItem.class));
        }
        locationClient = LocationManager.getInstance().startOnceLocation(this, this);

        tabs = new RadioButton[]{bindingView.includeTab.homeRbTab0, bindingView.includeTab.homeRbTab1,
                bindingView.includeTab.homeRbTab2, bindingView.includeTab.homeRbTab3, bindingView.includeTab.homeRbTab4};
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = fm.findFragmentByTag("tab" + i);
            if (i >= TITLES.length) {
                int index = i;
                TextView more = (TextView) bindingView.layoutMore.getChildAt(i - TITLES.length);
                more.setText(MORE[i - TITLES.length]);
                more.setOnClickListener(v -> showMore(index));
            } else {
                tabs[i].setText(TITLES[i]);
                if (fragments[i] == null) {
                    fragments[i] = newTab(i);
                    ft.add(R.id.fragment_container, fragments[i], "tab" + i);
                }
            }
            if (fragments[i] != null) {
                ft.hide(fragments[i]);
            }
        }
        ft.commit();
        bindingView.includeTab.layoutRadiogroup.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < tabs.length; i++) {
                if (tabs[i].getId() == checkedId) {
                    showTab(i);
                }
            }
        });
        changeTab(getIntent().getIntExtra(EXTRA_CHANGE_TAB, 0));
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new NewEventHomeFragment();
            case 1:
                return new CommunityHomeFragment();
            case 2:
                return new PinFrientsFragment();
            case 3:
                return new MessageHomeFragment();
            case 4:
                return new MyFragment();
            case 5:
                return new HomeFragment();
            case 6:
                return new HomeEventFragment();
            case 7:
                return new CourseHomeFragment();
            case 8:
                return new HomeGameFragment();
            case 9:
                return new SelfHelpFragment();
            default:
                return new CommunityEventFragment();
        }
    }

    /**
     * Shows one of the other home fragments (index 5 on) as a tab: no tab is checked meanwhile,
     * and back or a tab returns from it.
     */
    private void showMore(int index) {
        if (currentTab < TITLES.length) {
            lastTab = currentTab;
        }
        bindingView.includeTab.layoutRadiogroup.clearCheck();
        showTab(index);
    }

    @Override
    public void onBackPressed() {
        if (currentTab >= TITLES.length) {
            changeTab(lastTab);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.hasExtra(EXTRA_CHANGE_TAB)) {
            changeTab(intent.getIntExtra(EXTRA_CHANGE_TAB, 0));
        }
    }

    /**
     * Selects tab 0 to 4; any other index is ignored.
     */
    public void changeTab(int index) {
        if (index >= 0 && index < tabs.length) {
            tabs[index].setChecked(true);
            showTab(index);
        }
    }

    private void showTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            ft.hide(fragments[currentTab]);
        }
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            ft.add(R.id.fragment_container, fragments[index], "tab" + index);
        }
        ft.show(fragments[index]);
        ft.commitAllowingStateLoss();
        currentTab = index;
        // Opening the messages counts as having seen the badge.
        if (index == TAB_MESSAGE) {
            setMessageRed(View.GONE);
        }
    }

    /**
     * Shows or hides the whole bottom tab bar (View.VISIBLE, View.GONE...).
     */
    public void displayAndHintBottomTab(int visibility) {
        bindingView.includeTab.getRoot().setVisibility(visibility);
    }

    /**
     * Shows or hides the unread badge on the tab bar (View.VISIBLE, View.GONE...).
     */
    public void setMessageRed(int visibility) {
        bindingView.includeTab.tvMessageRed.setVisibility(visibility);
    }

    /**
     * Reloads the partner tab for the current place, once its view exists.
     */
    public void getPartner() {
        if (fragments[2] instanceof PinFrientsFragment && fragments[2].getView() != null) {
            ((PinFrientsFragment) fragments[2]).getPoiItem();
        }
    }

    /**
     * Reloads the community tab for the current place, once its view exists.
     */
    public void getCommunity() {
        if (fragments[1] instanceof CommunityHomeFragment && fragments[1].getView() != null) {
            ((CommunityHomeFragment) fragments[1]).getPoiItem();
        }
    }

    /**
     * The fix becomes the app-wide current position; a failed fix leaves the last one.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            BaseApplication.getInstance().setLatlng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
        }
    }

    @Override
    protected void onDestroy() {
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(this);
            locationClient.onDestroy();
            locationClient = null;
        }
        if (tabs != null) {
            BaseApplication.getInstance().setIntoHome(false);
        }
        super.onDestroy();
    }
}
