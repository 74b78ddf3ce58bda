/*
 * Search screen for activities: a keyword search box, a right-hand drawer of label filters and a
 * list that pages in both directions by pull-to-refresh. Tapping the filter control fetches
 * labels, builds drawer groups and opens the drawer; confirming joins the checked label ids into
 * tid and switches to filtered mode, while reset or a new search returns to unfiltered mode. Every
 * request goes through loadData, and handleResult sends the response to the unfiltered or filtered
 * handler by isFilter. refreshView then rebuilds the adapter from the pinned tops plus the list of
 * the current mode. The two modes keep separate item lists and separate prev/next cursors so
 * switching modes does not disturb the other's paging.
 */
package com.dorrarex.taoxi_library.activity_home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.ActivityLabelModel;
import com.dorrarex.taoxi_library.bean.ActivityModel;
import com.dorrarex.taoxi_library.bean.DrawerBean;
import com.dorrarex.taoxi_library.bean.result.ActivityResult;
import com.dorrarex.taoxi_library.bean.result.LabelResult;
import com.dorrarex.taoxi_library.databinding.ActivityHomeSearchBinding;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 活动查询
 */
@NoCheckedUser
public class ActivityHomeSearchActivity extends BaseActivity<ActivityHomeSearchBinding>
                implements OnDrawerItemClickListener, TextView.OnEditorActionListener,
                SwipyRefreshLayout.OnRefreshListener{

    /**
     * Drawer content rebuilt by getDrawerBean on every label load; getTid, resetDrawerItem and
     * onDrawerItemClick read or mutate its items in place.
     */
    private DrawerAdapter drawerAdapter;
    private ArrayList<DrawerBean> drawerBeans;
    private ActivityHomeSearchAdapter activityHomeSearchAdapter;
    /**
     * Reused buffer for refreshView: pinned tops followed by the active mode's items, copied into
     * the adapter.
     */
    private List<ActivityModel> data = new ArrayList<>();

    /**
     * Unfiltered results accumulated across pulls: top loads prepend, bottom loads append; cleared
     * by a new search.
     */
    private List<ActivityModel> activityModels;
    /**
     * Pinned items from the most recent response of either mode, replacing the previous ones each
     * time.
     */
    private List<ActivityModel> activityTops;
    /**
     * Filtered results, kept apart from activityModels so leaving filter mode shows the unfiltered
     * list as it was.
     */
    private List<ActivityModel> filterActivityModels;

    /**
     * Selects which list, which cursors and which label id refreshView, handleResult and onRefresh
     * use.
     */
    private boolean isFilter;

    /**
     * Last submitted search text; a search with the same text is ignored, and every later load
     * reuses it.
     */
    private String input = "";
    /**
     * Comma-joined ids of the drawer's current selection, also used to re-check items when the
     * labels are reloaded.
     */
    private String tid;
    private String filterTid;

    /**
     * Unfiltered paging cursors: prev is sent on top pulls, next on bottom pulls; 0 means no
     * cursor yet.
     */
    private int prev;
    private int next;

    /**
     * Same cursors for filtered mode, zeroed whenever a new filter is confirmed.
     */
    private int filterPrev;
    private int filterNext;

    /**
     * Lets only the first unfiltered top response after opening or a new search initialise next.
     */
    private boolean firstEnter = true;

    /**
     * Sets up the views and listeners only; this method starts no request, so the list stays empty
     * until a search, filter, reset or pull.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_search);
        setToolBarVisibility(View.GONE);
        setupDrawer();
        setupContent();
    }

    private void setupDrawer() {
        // Locked closed so a swipe cannot open the drawer before labels exist; only refreshDrawer
        // opens it.
        bindingView.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bindingView.includeDrawer.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        drawerAdapter = new DrawerAdapter();
        drawerAdapter.setOnDrawerItemClickListener(this);
        bindingView.includeDrawer.recyclerView.setAdapter(drawerAdapter);
        bindingView.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Unlocked while open so the user can swipe it shut, then locked again on close.
                bindingView.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                bindingView.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Reset puts the first item of each group back as checked, leaves filter mode and reloads
        // unfiltered tops with the current search text.
        bindingView.includeDrawer.btnReset.setOnClickListener(v -> {
            resetDrawerItem();
            tid = "";
            bindingView.drawerLayout.closeDrawer(Gravity.RIGHT);
            setFilterIconAndText(false);
            isFilter = false;
            loadData("", true, input, false);
        });
        // Confirm builds tid from the checked items; if it has text, it enters filter mode,
        // discards earlier filtered results and cursors, empties the list on screen and loads
        // filtered tops.
        bindingView.includeDrawer.btnOk.setOnClickListener(v -> {
            tid = getTid();
            LogUtil.e("tid", tid);
            if (StringHelper.isText(tid)) {
                bindingView.drawerLayout.closeDrawer(Gravity.RIGHT);
                setFilterIconAndText(true);
                isFilter = true;
                filterTid = tid;
                if (filterActivityModels != null && filterActivityModels.size() > 0) {
                    filterActivityModels.clear();
                }
                filterPrev = filterNext = 0;
                activityHomeSearchAdapter.clear();
                activityHomeSearchAdapter.notifyDataSetChanged();
                loadData(filterTid, true, input, false);
            } else {
                Toasty.normal(this, "请选择筛选条件").show();
            }
        });
    }

    /**
     * Binds the search box, filter control, back button and refresh listener; the adapter created
     * here is the one every later refreshView fills.
     */
    private void setupContent() {
        setFilterIconAndText(false);
        bindingView.includeSearch.etSearch.mEditText.setHint("搜索活动");
        bindingView.includeSearch.etSearch.mEditText.setOnEditorActionListener(this);
        bindingView.includeSearch.layoutShaixuan.setOnClickListener(v-> {
            loadLabel();
        });
        bindingView.includeSearch.ivBack.setOnClickListener(v -> finish());
        bindingView.includeSearch.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        activityHomeSearchAdapter = new ActivityHomeSearchAdapter();
        bindingView.includeSearch.recyclerView.setAdapter(activityHomeSearchAdapter);
        bindingView.includeSearch.swipyrefreshlayout.setOnRefreshListener(this);
    }

    /**
     * 请求标签数据
     */
    private void loadLabel() {
        hideKeyboard();
        retrofitService.getLabels("2,3,4")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(labelResult -> {
                    if (labelResult != null) {
                        getDrawerBean(labelResult);
                        refreshDrawer();
                    }
                }, throwable -> LogUtil.i("Throwable----->", "" + throwable));
    }

    /**
     * Builds up to three groups, skipping any that is null or empty. In a group where no label
     * matches tid, the first label is checked as the default; for example days [0,3,7] with tid
     * "12,30" gets id "0" checked.
     */
    private void getDrawerBean(LabelResult labelResult) {
        drawerBeans = new ArrayList<>();
        if (labelResult.getDays() != null && labelResult.getDays().size() > 0) {
            if (!hasChoose(labelResult.getDays(), tid)) {
                labelResult.getDays().get(0).setChecked(true);
            }
            DrawerBean drawerBean = new DrawerBean();
            drawerBean.setTitle("持续天数");
            drawerBean.setDrawerItems(labelResult.getDays());
            drawerBeans.add(drawerBean);
        }
        if (labelResult.getLocations() != null && labelResult.getLocations().size() > 0) {
            if (!hasChoose(labelResult.getLocations(), tid)) {
                labelResult.getLocations().get(0).setChecked(true);
            }
            DrawerBean drawerBean = new DrawerBean();
            drawerBean.setTitle("地理位置");
            drawerBean.setDrawerItems(labelResult.getLocations());
            drawerBeans.add(drawerBean);
        }
        if (labelResult.getAges() != null && labelResult.getAges().size() > 0) {
            if (!hasChoose(labelResult.getAges(), tid)) {
                labelResult.getAges().get(0).setChecked(true);
            }
            DrawerBean drawerBean = new DrawerBean();
            drawerBean.setTitle("年龄");
            drawerBean.setDrawerItems(labelResult.getAges());
            drawerBeans.add(drawerBean);
        }
    }

    /**
     * Splits tid on commas and checks every label whose id is in it, except id "0". It returns
     * true if any label was checked and unchecks nothing. With a null or textless tid it checks
     * nothing and returns false.
     */
    private boolean hasChoose(List<ActivityLabelModel> datas, String tid){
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

    /**
     * Replaces the drawer's adapter content with the freshly built groups and then opens the
     * drawer.
     */
    private void refreshDrawer() {
        drawerAdapter.clear();
        drawerAdapter.addAll(drawerBeans);
        drawerAdapter.notifyDataSetChanged();
        bindingView.drawerLayout.openDrawer(Gravity.RIGHT);
    }

    /**
     * 设置筛选按钮的背景和文字
     */
    private void setFilterIconAndText(boolean isEnable){
        if (isEnable) {
            bindingView.includeSearch.ivFilter.setBackgroundResource(R.drawable.nav_icon_yishaixuan);
            bindingView.includeSearch.tvFilter.setTextColor(getResources().getColor(R.color.color_ffd000));;
        } else {
            bindingView.includeSearch.ivFilter.setBackgroundResource(R.drawable.nav_icon_shaixuan);
            bindingView.includeSearch.tvFilter.setTextColor(getResources().getColor(R.color.colorWhite));;
        }
    }

    /**
     * Checks item 0 and unchecks the rest in every group, the same default getDrawerBean applies
     * when nothing matches.
     */
    private void resetDrawerItem() {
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

    /**
     * Single choice within one group: the tapped position becomes the only checked item of group
     * parentPosition; other groups are untouched.
     */
    @Override
    public void onDrawerItemClick(ActivityLabelModel drawerItem, int parentPosition, int position) {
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
     * Collects the checked ids of all groups in drawer order, skipping id "0", each followed by a
     * comma, then hands the builder to StringHelper.removeLastSeparator. For example, days "0",
     * location "15" and age "22" checked give "15,22," before that call. If only "0" items are
     * checked, nothing is appended.
     */
    private String getTid(){
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < drawerBeans.size(); i++) {
            DrawerBean drawerBean = drawerBeans.get(i);
            List<ActivityLabelModel> drawerItems = drawerBean.getDrawerItems();
            for (int j = 0; j < drawerItems.size(); j++) {
                ActivityLabelModel drawerItem = drawerItems.get(j);
                if (drawerItem.isChecked() && !drawerItem.getLabelId().equals("0")) {
                    stringBuilder.append(drawerItem.getLabelId()).append(",");
                }
            }
        }
        return StringHelper.removeLastSeparator(stringBuilder, ",").toString();
    }

    /**
     * 请求活动数据
     * @param isSearch 是否是点击搜索加载的活动数据
     */
    private void loadData(String id, boolean isTop, String input, boolean isSearch) {
        // Shows the list again in case an earlier empty search replaced it with the no-data text.
        bindingView.includeSearch.tvNoData.setVisibility(View.GONE);
        bindingView.includeSearch.swipyrefreshlayout.setVisibility(View.VISIBLE);
        bindingView.includeSearch.recyclerView.setVisibility(View.VISIBLE);
        retrofitService.getActivitys(1, id, input, isFilter? isTop? filterPrev : 0 : isTop?prev:0, isFilter? isTop? 0 : filterNext : isTop?0:next)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> handleResult(o, isTop, isSearch),
                        throwable -> {
                            // A failed request only stops the spinner; a toast appears just for an
                            // unknown host, other errors are only logged.
                            LogUtil.i("Throwable----->", "" + throwable);
                            bindingView.includeSearch.swipyrefreshlayout.setRefreshing(false);
                            if (throwable instanceof UnknownHostException) {
                                Toasty.normal(this, "加载失败，请检查网络连接").show();
                            }
                        });
    }

    /**
     * A null response is ignored; otherwise the handler for the current mode updates the lists and
     * cursors before refreshView redraws.
     */
    private void handleResult(ActivityResult activityResult, boolean isTop, boolean isSearch) {
        if (activityResult != null) {
            if (isFilter) {
                handleResultFilter(activityResult, isTop);
            } else {
                handleResultData(activityResult, isTop, isSearch);
            }
            refreshView();
        }
    }

    /**
     * Updates the unfiltered state. A cursor keeps its old value when the response returns 0 or
     * less, so an empty page does not lose the position.
     */
    private void handleResultData(ActivityResult activityResult, boolean isTop, boolean isSearch) {
        activityTops = activityResult.getTops();
        if (isTop) {
            prev = activityResult.getPrev() > 0 ? activityResult.getPrev() : prev;
            // firstEnter is set again by a new search, so only the first unfiltered top response
            // after opening or searching sets next. Other top loads leave next as the bottom
            // loads have moved it.
            if (firstEnter) {
                firstEnter = false;
                next = activityResult.getNext() > 0 ? activityResult.getNext() : next;
            }
            if (hasData(activityResult)) {
                if (activityModels == null) {
                    activityModels = new ArrayList<>();
                }
                activityModels.addAll(0, activityResult.getItems());
            } else {
                // Only a keyword search with no items shows the no-data text; an empty pull leaves
                // the current list visible.
                if (isSearch) {
                    bindingView.includeSearch.tvNoData.setVisibility(View.VISIBLE);
                    bindingView.includeSearch.swipyrefreshlayout.setVisibility(View.GONE);
                    bindingView.includeSearch.recyclerView.setVisibility(View.GONE);
                } else {
                    bindingView.includeSearch.tvNoData.setVisibility(View.GONE);
                    bindingView.includeSearch.swipyrefreshlayout.setVisibility(View.VISIBLE);
                    bindingView.includeSearch.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            next = activityResult.getNext() > 0 ? activityResult.getNext() : next;
            if (hasData(activityResult)) {
                // A bottom load appends to the list, creating it if no top load has yet.
                if (activityModels == null) {
                    activityModels = new ArrayList<>();
                }
                activityModels.addAll(activityResult.getItems());
            }
        }

    }

    /**
     * Unlike the unfiltered handler, both filtered cursors are updated on every response,
     * whichever the direction.
     */
    private void handleResultFilter(ActivityResult activityResult, boolean isTop) {
        filterPrev = activityResult.getPrev() > 0 ? activityResult.getPrev() : filterPrev;
        filterNext = activityResult.getNext() > 0 ? activityResult.getNext() : filterNext;
        activityTops = activityResult.getTops();
        if (isTop) {
            if (hasData(activityResult)) {
                if (filterActivityModels == null) {
                    filterActivityModels = new ArrayList<>();
                }
                filterActivityModels.addAll(0, activityResult.getItems());
            } else {
                // A null list means this filter has never produced items, so the no-data text is
                // shown; otherwise the list stays visible.
                if (filterActivityModels == null) {
                    bindingView.includeSearch.tvNoData.setVisibility(View.VISIBLE);
                    bindingView.includeSearch.swipyrefreshlayout.setVisibility(View.GONE);
                    bindingView.includeSearch.recyclerView.setVisibility(View.GONE);
                } else {
                    bindingView.includeSearch.tvNoData.setVisibility(View.GONE);
                    bindingView.includeSearch.swipyrefreshlayout.setVisibility(View.VISIBLE);
                    bindingView.includeSearch.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (hasData(activityResult)) {
                // Bottom results are appended after the items already loaded, keeping the oldest
                // first.
                filterActivityModels.addAll(activityResult.getItems());
            }
        }
    }

    /**
     * True only for a non-null, non-empty items list; pinned tops are not counted.
     */
    private boolean hasData(ActivityResult activityResult){
        return activityResult.getItems() != null && activityResult.getItems().size() > 0;
    }

    /**
     * Rebuilds the whole adapter on each response: tops first, then the current mode's list, then
     * stops the spinner if it is running.
     */
    private void refreshView() {
        if (data.size() > 0) {
            data.clear();
        }
        data.addAll(activityTops);
        if (isFilter) {
            if (filterActivityModels != null) {
                data.addAll(filterActivityModels);
            }
        } else if (activityModels != null) {
            data.addAll(activityModels);
        }
        activityHomeSearchAdapter.clear();
        activityHomeSearchAdapter.addAll(data);
        activityHomeSearchAdapter.notifyDataSetChanged();
        if (bindingView.includeSearch.swipyrefreshlayout.isRefreshing()) {
            bindingView.includeSearch.swipyrefreshlayout.setRefreshing(false);
        }
    }

    /**
     * Acts only on the keyboard's search action with non-blank text that differs from the last
     * search. It then clears the unfiltered list, zeroes its cursors, sets firstEnter again and
     * leaves filter mode before loading tops with isSearch set. Returning false lets the default
     * editor handling continue.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH && StringHelper.isText(v.getText().toString())) {
            if (!input.equals(v.getText().toString())) {
                input = v.getText().toString();
                if (activityModels != null && activityModels.size() > 0) {
                    activityModels.clear();
                }
                prev = next = 0;
                firstEnter = true;
                isFilter = false;
                setFilterIconAndText(false);
                LogUtil.e("input", input);
                hideKeyboard();
                loadData("", true, input, true);
            }
        }
        return false;
    }

    /**
     * A pull from the top loads with the prev cursor and prepends, any other direction uses the
     * next cursor and appends. Filtered mode reuses the confirmed filterTid rather than the
     * drawer's current checks.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        loadData(isFilter ? filterTid : "", direction == SwipyRefreshLayoutDirection.TOP, input, false);
    }

    /**
     * Hides the soft keyboard using the search field's window token.
     */
    private void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(bindingView.includeSearch.etSearch.getWindowToken(), 0);
    }
}
