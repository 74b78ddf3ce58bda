/*
 * Builds the home events screen: a tab pager with one ActivityHomeFragment page per label loaded
 * from retrofitService, a scrolling header of top items, and a right-hand filter drawer. Creating
 * the view loads the top items and the labels; the labels response builds the pager and then the
 * drawer, and tapping the filter area fetches filter groups that fill and open the drawer. The
 * drawer's confirm and reset buttons, page changes and app bar offsets all act on the current
 * pager page through the adapter. Every request is held in one CompositeSubscription that is
 * unsubscribed when the fragment is destroyed.
 */
package com.dorrarex.taoxi_library.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.activity_home.ActivityHomeFragment;
import com.dorrarex.taoxi_library.activity_home.ActivityHomeSearchActivity;
import com.dorrarex.taoxi_library.activity_home.DrawerAdapter;
import com.dorrarex.taoxi_library.activity_home.OnDrawerItemClickListener;
import com.dorrarex.taoxi_library.base.BaseFragment;
import com.dorrarex.taoxi_library.bean.ActivityLabelModel;
import com.dorrarex.taoxi_library.bean.DrawerBean;
import com.dorrarex.taoxi_library.bean.result.LabelResult;
import com.dorrarex.taoxi_library.databinding.FragmentHomeEventBinding;
import com.dorrarex.taoxi_library.information.InformationActivity;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Acts as its own drawer item listener, pager page listener and app bar offset listener, so page
 * state, drawer selections and the filter indicator all stay in step inside this one class.
 */
public class HomeEventFragment extends BaseFragment<FragmentHomeEventBinding> implements
        OnDrawerItemClickListener, ViewPager.OnPageChangeListener, AppBarLayout.OnOffsetChangedListener {
    public static final String TAG = "HomeEventFragment";
    /**
     * Filled by labelAction with addAll; nothing here clears it, so each labels response adds to
     * what is already held before the pages are built.
     */
    public List<ActivityLabelModel> labels = new ArrayList<>();
    /**
     * Stays null until setupContent runs; the drawer buttons, getDrawerBean, onPageSelected and
     * onOffsetChanged all read pages through it and cast them to ActivityHomeFragment.
     */
    private FragmentPagerItemAdapter adapter;
    private View view;
    private DrawerAdapter drawerAdapter;
    private HomeActivity homeActivity;
    private ArrayList<DrawerBean> drawerBeans;
    /**
     * Each entry shows up to two header strings; setHeaderView only appends to it.
     */
    private List<View> headerViews=new ArrayList<>();
    private List<String> headerData;
    /**
     * Collects every request subscription so onDestroy can cancel any that are still pending.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public int setContent() {
        return R.layout.fragment_home_event;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept because setupContent looks up the tab strip in this root view after the labels
        // arrive, outside onViewCreated.
        this.view = view;
        // The cast requires the host to be a HomeActivity; its displayAndHintBottomTab is called
        // to hide and show the bottom tabs around the drawer.
        this.homeActivity = (HomeActivity) getActivity();

        // Both requests run at the same time; the header and the pager are built separately once
        // each response arrives.
        getTops();
        loadLabels(true);
    }

    private void getTops() {
        subscriptions.add(retrofitService.getTops("1")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(topResult -> {
                    if (topResult != null) {
                        headerData = topResult.getItems();
                        initHeaderView();
                    }
                }, throwable -> LogUtil.e(TAG, throwable.getMessage())));
    }

    /**
     * true loads the pager labels with labelAction; false loads the filter groups with typeAction,
     * which rebuilds and opens the drawer.
     */
    public void loadLabels(boolean isLabel) {
        Observable<LabelResult> observable;
        Action1<LabelResult> action1;
        if (isLabel) {
            observable = retrofitService.getLabels("1");
            action1 = labelAction;
        } else {
            observable = retrofitService.getLabels("2,3,4");
            action1 = typeAction;
        }
        // The request runs on the IO scheduler and its callback runs on the main thread, because
        // both actions change views; errors are only logged.
        subscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action1,
                        throwable -> LogUtil.i("Throwable----->", throwable + "")));
    }

    @Override
    public void onDestroy() {
        // Cancels pending requests so no callback touches bindingView after the fragment is gone.
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    /**
     * 加载标签后创建分页和侧滑筛选
     */
    private Action1<LabelResult> labelAction = (labelResult) -> {
        if (labelResult != null && labelResult.getLabels() != null) {
            labels.addAll(labelResult.getLabels());
            setupContent();
            setupDrawer();
        }
    };

    /**
     * 创建侧滑筛选回调
     */
    private Action1<LabelResult> typeAction = (labelResult) -> {
        if (labelResult != null) {
            getDrawerBean(labelResult);
            refreshDrawer();
        }
    };

    //筛选亮暗
    private void setFilterIconAndText(boolean bl) {
        if (bl) {
            bindingView.includeMain.ivFilter.setBackgroundResource(R.drawable.nav_icon_yishaixuan);
            bindingView.includeMain.tvFilter.setTextColor(getActivity().getResources().getColor(R.color.color_ffd000));
        } else {
            bindingView.includeMain.ivFilter.setBackgroundResource(R.drawable.nav_icon_shaixuan);
            bindingView.includeMain.tvFilter.setTextColor(getActivity().getResources().getColor(R.color.colorWhite));

        }
    }
    /**
     * The drawer starts locked closed so it cannot be swiped open; it opens only from
     * refreshDrawer, unlocks while open so it can be swiped shut, and locks again once closed.
     */
    private void setupDrawer() {
        bindingView.includeDrawer.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        drawerAdapter = new DrawerAdapter();
        drawerAdapter.setOnDrawerItemClickListener(this);
        bindingView.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bindingView.includeDrawer.recyclerView.setAdapter(drawerAdapter);
        // Reset returns every group to its first item, clears the current page's data and its tid,
        // closes the drawer and dims the filter indicator.
        bindingView.includeDrawer.btnReset.setOnClickListener(v -> {
            resetDrawerItem();
            ActivityHomeFragment fragment = (ActivityHomeFragment) adapter.getPage(bindingView.includeMain.viewpager.getCurrentItem());
            fragment.resetData();
            fragment.tid=null;
            // 0 is the value of View.VISIBLE, so this brings back the bottom tabs that the filter
            // button hid with View.GONE.
            homeActivity.displayAndHintBottomTab(0);
            bindingView.drawerLayout.closeDrawer(Gravity.RIGHT);
            setFilterIconAndText(false);
        });
        bindingView.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                bindingView.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                homeActivity.displayAndHintBottomTab(0);
                bindingView.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Confirm builds the comma-joined id string from the checked items; it applies the filter
        // to the current page only when that string has text, otherwise it shows a toast asking
        // the user to choose filter conditions.
        bindingView.includeDrawer.btnOk.setOnClickListener(v -> {
            String tid = getTid();
            LogUtil.e("tid", tid);
            if (StringHelper.isText(tid)) {
                ActivityHomeFragment fragment = (ActivityHomeFragment) adapter.getPage(bindingView.includeMain.viewpager.getCurrentItem());
                fragment.filterData(tid);
                homeActivity.displayAndHintBottomTab(0);
                bindingView.drawerLayout.closeDrawer(Gravity.RIGHT);
                setFilterIconAndText(true);
            } else {
                Toasty.normal(getActivity(), "请选择筛选条件").show();
            }
        });
    }

    /**
     * Shows the header area only when the top items list is non-empty; tapping any header entry
     * opens InformationActivity without passing which entry was tapped.
     */
    private void initHeaderView(){
        if(headerData!=null&&headerData.size()>0){
            bindingView.includeMain.layoutTop.setVisibility(View.VISIBLE);
            setHeaderView();
            bindingView.includeMain.upview1.setViews(headerViews);
            bindingView.includeMain.upview1.setOnItemClickListener((position, view) -> {
                Intent intent = new Intent(getActivity(),InformationActivity.class);
                startActivity(intent);
            });
        }else{
            bindingView.includeMain.layoutTop.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the strings into views two at a time: with 5 items, i takes 0, 2 and 4, giving 3 views,
     * and the last has rl2 hidden because there is no sixth item.
     */
    private void setHeaderView(){
        for (int i=0;i<headerData.size();i+=2){
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_header_view, null);
            TextView tv1 = (TextView) moreView.findViewById(R.id.tv1);
            TextView tv2 = (TextView) moreView.findViewById(R.id.tv2);
            tv1.setText(headerData.get(i));
            if(headerData.size()>i+1){
                tv2.setText(headerData.get(i+1));
            }else{
                moreView.findViewById(R.id.rl2).setVisibility(View.GONE);
            }
            headerViews.add(moreView);
        }

    }

    /**
     * 刷新侧滑筛选列表并打开侧滑
     */
    private void refreshDrawer() {
        // Replaces the old list instead of adding to it, so the drawer holds only the groups from
        // the latest response.
        drawerAdapter.clear();
        drawerAdapter.addAll(drawerBeans);
        drawerAdapter.notifyDataSetChanged();
        bindingView.drawerLayout.openDrawer(Gravity.RIGHT);
    }

    private void setupContent() {
        setFilterIconAndText(false);
        // Tapping the filter area fetches the groups again each time and hides the bottom tabs
        // while the drawer is open.
        bindingView.includeMain.layoutShaixuan.setOnClickListener((view) -> {
            loadLabels(false);
            homeActivity.displayAndHintBottomTab(View.GONE);
        });
        bindingView.includeMain.tab.addView(LayoutInflater.from(getActivity())
                .inflate(R.layout.home_wrap_tab, bindingView.includeMain.tab, false));
        SmartTabLayout viewPagerTab = (SmartTabLayout) view.findViewById(R.id.viewpagertab);
        FragmentPagerItems pages = new FragmentPagerItems(getActivity());
        // Each label becomes one page titled with its name, and the page receives the label id in
        // its arguments under "id".
        for (ActivityLabelModel item : labels) {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getLabelId());
            pages.add(FragmentPagerItem.of(item.getLabelName(), ActivityHomeFragment.class, bundle));
        }
        adapter = new FragmentPagerItemAdapter(getActivity().getSupportFragmentManager(), pages);
        bindingView.includeMain.viewpager.setAdapter(adapter);
        bindingView.includeMain.viewpager.setOffscreenPageLimit(1);
        viewPagerTab.setViewPager(bindingView.includeMain.viewpager);
        // The tab strip forwards page events to onPageSelected, which syncs the drawer and filter
        // indicator with the newly shown page.
        viewPagerTab.setOnPageChangeListener(this);
        bindingView.includeMain.layoutSearch.setOnClickListener((view) -> {
            Intent intent = new Intent(getActivity(), ActivityHomeSearchActivity.class);
            startActivity(intent);
        });
        bindingView.includeMain.appbar.addOnOffsetChangedListener(this);
    }

    /**
     * Checks the first item of every group and unchecks the rest; it does nothing before the
     * drawer groups have been loaded.
     */
    private void resetDrawerItem() {
        if (drawerBeans != null && drawerBeans.size() > 0) {
            for (int i = 0; i < drawerBeans.size(); i++) {
                DrawerBean drawerBean = drawerBeans.get(i);
                List<ActivityLabelModel> drawerItems = drawerBean.getDrawerItems();
                for (int j = 0; j < drawerItems.size(); j++) {
                    ActivityLabelModel drawerItem = drawerItems.get(j);
                    if (j == 0) {
                        drawerItem.setChecked(true);
                    } else {
                        drawerItem.setChecked(false);
                    }
                }
            }
            drawerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * List<ActivityLabelModel>集合转换成List<DrawerBean>集合
     *
     * @param labelResult 服务端返回的实体类
     */
    private void getDrawerBean(LabelResult labelResult) {
        // A new list is built on each call, with groups in a fixed order: days, then locations,
        // then ages; a group that is null or empty is left out.
        drawerBeans = new ArrayList<>();
        // The current page's tid holds its active filter ids, so reopening the drawer re-checks
        // them; a group with no match falls back to checking its first item.
        ActivityHomeFragment fragment = (ActivityHomeFragment) adapter.getPage(bindingView.includeMain.viewpager.getCurrentItem());
        // 设置持续时间
        if (labelResult.getDays() != null && labelResult.getDays().size() > 0) {
            if (!hasChoose(labelResult.getDays(), fragment.tid)) {
                labelResult.getDays().get(0).setChecked(true);
            }
            DrawerBean drawerBean = new DrawerBean();
            drawerBean.setTitle("持续天数");
            drawerBean.setDrawerItems(labelResult.getDays());
            drawerBeans.add(drawerBean);
        }

        // 设置活动地点
        if (labelResult.getLocations() != null && labelResult.getLocations().size() > 0) {
            if (!hasChoose(labelResult.getLocations(), fragment.tid)) {
                labelResult.getLocations().get(0).setChecked(true);
            }
            DrawerBean drawerBean = new DrawerBean();
            drawerBean.setTitle("地理位置");
            drawerBean.setDrawerItems(labelResult.getLocations());
            drawerBeans.add(drawerBean);
        }

        // 设置年龄
        if (labelResult.getAges() != null && labelResult.getAges().size() > 0) {
            if (!hasChoose(labelResult.getAges(), fragment.tid)) {
                labelResult.getAges().get(0).setChecked(true);
            }
            DrawerBean drawerBean = new DrawerBean();
            drawerBean.setTitle("年龄");
            drawerBean.setDrawerItems(labelResult.getAges());
            drawerBeans.add(drawerBean);
        }
    }

    /**
     * Splits tid on commas and checks every item whose id is among the parts, skipping ids of "0";
     * for tid "5,12" an item with id "12" is checked and true is returned. It only sets items to
     * checked and never unchecks any.
     */
    private boolean hasChoose(List<ActivityLabelModel> datas, String tid) {
        boolean choose = false;
        String[] tids = null;
        if (StringHelper.isText(tid)) {
            tids = tid.split(",");
        }
        for (int i = 0; i < datas.size(); i++) {
            ActivityLabelModel model = datas.get(i);
            if (tids != null) {
                for (String id : tids) {
                    if (model.getLabelId() != null && !model.getLabelId().equals("0") && model.getLabelId().equals(id)) {
                        model.setChecked(true);
                        choose = true;
                    }
                }
            }
        }
        return choose;
    }

    @Override
    public void onDrawerItemClick(ActivityLabelModel drawerItem, int parentPosition, int position) {
        // Makes each group single-choice: the tapped position is checked and every other item in
        // that group is unchecked.
        DrawerBean drawerBean = drawerBeans.get(parentPosition);
        List<ActivityLabelModel> drawerItems = drawerBean.getDrawerItems();
        for (int i = 0; i < drawerItems.size(); i++) {
            ActivityLabelModel drawItem = drawerItems.get(i);
            if (i == position) {
                drawItem.setChecked(true);
            } else {
                drawItem.setChecked(false);
            }
        }
        drawerAdapter.notifyDataSetChanged();
    }

    /**
     * Takes every checked item whose id is not "0", in group order; if the ids "0", "7" and "3"
     * are checked, the builder holds "7,3," before removeLastSeparator is applied with ",".
     */
    private String getTid() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < drawerBeans.size(); i++) {
            DrawerBean drawerBean = drawerBeans.get(i);
            List<ActivityLabelModel> drawerItems = drawerBean.getDrawerItems();
            for (int j = 0; j < drawerItems.size(); j++) {
                ActivityLabelModel drawerItem = drawerItems.get(j);
                // Every item is expected to have a non-null id, since equals is called on it
                // directly.
                if (drawerItem.isChecked() && !drawerItem.getLabelId().equals("0")) {
                    stringBuilder.append(drawerItem.getLabelId()).append(",");
                }
            }
        }
        return StringHelper.removeLastSeparator(stringBuilder, ",").toString();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        LogUtil.e(TAG, position + "");
        // Restores the drawer to this page's own filter: its tid is handed to drawerAdapter, or
        // with no tid every group goes back to its first item.
        ActivityHomeFragment fragment = (ActivityHomeFragment) adapter.getPage(position);
        String tid = fragment.tid;
        if (StringHelper.isText(tid)) {
            drawerAdapter.setTid(tid);
        } else {
            resetDrawerItem();
        }
        // The page's view model may still be null if the page has not set it up yet, so the
        // indicator is updated only once it exists.
        if (fragment.activityHomeViewModel != null) {
            setFilterIconAndText(fragment.activityHomeViewModel.isFilter);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Pull-to-refresh on the current page is allowed only when the app bar is fully expanded
        // or fully collapsed: with a scroll range of 300, offsets 0 and -300 allow it, while -150
        // does not.
        ActivityHomeFragment fragment = (ActivityHomeFragment) adapter.getPage(bindingView.includeMain.viewpager.getCurrentItem());
        fragment.setSwipyrefreshlayout((verticalOffset == 0) || Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange());
    }
}
