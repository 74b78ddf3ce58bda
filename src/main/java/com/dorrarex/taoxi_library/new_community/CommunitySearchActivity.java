/*
 * Drives a club-event search screen in which a typed keyword and filter labels chosen in a
 * right-hand drawer become paged list requests. The IME search action, the pull-to-refresh edges
 * and the drawer's OK and reset buttons all end in loadData, which resets or advances the shared
 * page counter before calling the service. The filter groups are fetched once by loadLabel and
 * cached in drawerBeans. They are then mutated by the drawer click callbacks and read back by
 * setSearchKey into the theme, age, area and type fields that loadData sends. Results return on
 * the main thread to fillResultDate, which uses the stored isTop flag to decide between replacing
 * and appending.
 */
package com.dorrarex.taoxi_library.new_community;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.activity_home.DrawerAdapter;
import com.dorrarex.taoxi_library.activity_home.OnDrawerItemClickListener;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.ActivityLabelModel;
import com.dorrarex.taoxi_library.bean.ClubEventVo;
import com.dorrarex.taoxi_library.bean.DrawerBean;
import com.dorrarex.taoxi_library.bean.result.CommunityFilterResult;
import com.dorrarex.taoxi_library.bean.result.CommunitySearchResult;
import com.dorrarex.taoxi_library.databinding.ActivityCommunitySearchBinding;
import com.dorrarex.taoxi_library.listeners.OnItemClickListener;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 功能：俱乐部活动搜索界面
 */
@NoCheckedUser
public class CommunitySearchActivity extends BaseActivity<ActivityCommunitySearchBinding> implements OnDrawerItemClickListener, TextView.OnEditorActionListener, SwipyRefreshLayout.OnRefreshListener {

    private long uid;
    private DrawerAdapter drawerAdapter;
    private CommunitySearchAdapter mAdapter;
    private List<ClubEventVo> data = new ArrayList<>();
    private String keyWord = "";
    /**
     * One-based page number for the next request; loadData sets it to 1 for a fresh search and
     * increments it for the next page.
     */
    private int page = 1;
    private String theme = "";
    private String age = "";
    private String area = "";
    private String type = "";
    private double lat;
    private double lng;
    /**
     * Filter groups from the last successful loadLabel call; it stays null until then, and its
     * checked flags hold the user's current selection.
     */
    private List<DrawerBean> drawerBeans;
    private String bourn_id = "";
    /**
     * Remembers whether the request in flight is a fresh search, so fillResultDate can clear old
     * rows before adding new ones.
     */
    private boolean isTop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_search);
        setToolBarVisibility(View.GONE);
        // Location and user id are read only once, here, and every later search request reuses
        // these values.
        lat = BaseApplication.getInstance().getLat();
        lng = BaseApplication.getInstance().getLng();
        uid = BaseApplication.getInstance().getUserId_2();

        setupDrawer();
        setupContent();

    }


    private void setupDrawer() {
        //禁止操作抽屉
        bindingView.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        bindingView.includeCommunityDrawer.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        drawerAdapter = new DrawerAdapter();
        drawerAdapter.setOnDrawerItemClickListener(this);
        bindingView.includeCommunityDrawer.recyclerView.setAdapter(drawerAdapter);

        bindingView.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Unlocks while open so the user can swipe the drawer shut; onDrawerClosed locks
                // it again.
                bindingView.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);//解锁
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                bindingView.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//锁定为关闭状态
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        bindingView.includeCommunityDrawer.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset clears the four filter fields to empty and re-checks the first label in
                // each group before reloading page 1, so the search runs with no filter values.
                resetDrawerItem();
                bindingView.drawerLayout.closeDrawer(Gravity.RIGHT);//关闭
                setFilterIconAndText(false);
                loadData(true);
            }
        });

        bindingView.includeCommunityDrawer.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike reset, OK copies the label checked in each group into the filter fields
                // before reloading from page 1.
                setSearchKey();
                bindingView.drawerLayout.closeDrawer(Gravity.RIGHT);//关闭
                loadData(true);
            }
        });
    }

    private void setupContent() {
        setFilterIconAndText(false);
        bindingView.includeCommunitySearch.etSearch.mEditText.setHint("搜索活动");
        bindingView.includeCommunitySearch.etSearch.mEditText.setOnEditorActionListener(this);

        bindingView.includeCommunitySearch.layoutShaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the filter drawer, fetching the label groups first if they are not cached
                // yet.
                loadLabel();//加载俱乐部标签
            }
        });

        bindingView.includeCommunitySearch.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        bindingView.includeCommunitySearch.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommunitySearchAdapter();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(Object data, int position) {
                ClubEventVo item = (ClubEventVo) data;
                Intent intent = new Intent(CommunitySearchActivity.this, NewCommunityDetailActivity.class);
                // The detail screen receives the whole ClubEventVo under the "data" key.
                intent.putExtra("data", item);
                startActivity(intent);
            }
        });
        bindingView.includeCommunitySearch.recyclerView.setAdapter(mAdapter);
        bindingView.includeCommunitySearch.swipyrefreshlayout.setOnRefreshListener(this);
    }

    private void loadLabel() {
        // A non-empty cached list is reused, so earlier selections survive closing and reopening
        // the drawer. Only when nothing is cached does it go to the network.
        if (drawerBeans != null && drawerBeans.size() > 0) {
            refreshDrawer();
        } else {
            retrofitService.getFilterList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1() {
                        @Override
                        public void call(Object arg0) {
                            CommunityFilterResult result = (CommunityFilterResult) arg0;
                            if (result.getError_code() == 0) {
                                drawerBeans = result.getItems();
                                // On first load each group starts with its first label checked,
                                // and the drawer opens only once the data has arrived.
                                drawerAdapter.addAll(drawerBeans);
                                resetDrawerItem();
                                refreshDrawer();
                            } else {
                                Toasty.normal(CommunitySearchActivity.this, result.getError_message()).show();
                            }
                        }
                    }, new Action1() {
                        @Override
                        public void call(Object arg0) {
                            Throwable e = (Throwable) arg0;
                            Toasty.normal(CommunitySearchActivity.this, e.getMessage()).show();
                        }
                    });
        }
    }

    private void refreshDrawer() {
        bindingView.drawerLayout.openDrawer(Gravity.RIGHT);
    }

    private void setFilterIconAndText(boolean isEnable) {
        if (isEnable) {
            // The highlight colour marks the filter text as active, and white marks it as
            // inactive.
            bindingView.includeCommunitySearch.tvFilter.setTextColor(getResources().getColor(R.color.color_ffd000));
        } else {
            bindingView.includeCommunitySearch.tvFilter.setTextColor(getResources().getColor(R.color.colorWhite));
        }
    }

    /**
     * Empties the filter fields and leaves exactly one checked label per group, the one at index
     * 0. It walks drawerBeans, so it runs only after loadLabel has filled them.
     */
    private void resetDrawerItem() {
        theme = "";
        age = "";
        type = "";
        area = "";
        for (int i = 0; i < drawerBeans.size(); i++) {
            DrawerBean drawerBean = drawerBeans.get(i);
            List<ActivityLabelModel> drawerItems = drawerBean.getDrawerItems();
            for (int j = 0; j < drawerItems.size(); j++) {
                ActivityLabelModel ActivityLabelModel = drawerItems.get(j);
                if (j == 0) {
                    ActivityLabelModel.setChecked(true);
                } else {
                    ActivityLabelModel.setChecked(false);
                }
            }
        }
        drawerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDrawerItemClick(ActivityLabelModel ActivityLabelModel, int parentPosition, int position) {
        DrawerBean drawerBean = drawerBeans.get(parentPosition);
        List<ActivityLabelModel> drawerItems = drawerBean.getDrawerItems();
        for (int i = 0; i < drawerItems.size(); i++) {
            ActivityLabelModel label = drawerItems.get(i);
            if (i == position) {
                label.setChecked(true);
            } else {
                label.setChecked(false);
            }
        }
        drawerAdapter.notifyDataSetChanged();
    }

    /**
     * Maps each group's checked label onto a filter field by the group's title. A group whose
     * title matches none of the four cases is ignored. Fields are overwritten, not cleared first,
     * so the checked label wins. For example, checking the second label under "主题" sets theme to
     * that label's name.
     */
    private void setSearchKey() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < drawerBeans.size(); i++) {
            DrawerBean drawerBean = drawerBeans.get(i);
            List<ActivityLabelModel> drawerItems = drawerBean.getDrawerItems();
            for (int j = 0; j < drawerItems.size(); j++) {
                ActivityLabelModel label = drawerItems.get(j);
                if (label.isChecked()) {
                    String lName = label.getLabelName();
                    switch (drawerBean.getTitle()) {
                        case "主题":
                            this.theme = lName;
                            break;
                        case "年龄":
                            this.age = lName;
                            break;
                        case "场地":
                            this.area = lName;
                            break;
                        case "类型":
                            this.type = lName;
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }


    private void loadData(boolean isTop) {//加载搜索数据
        hideKeyBoard(bindingView.getRoot());
        this.isTop = isTop;
        // Page arithmetic: a bottom pull from page 3 asks for page 4, and if that fails the
        // handlers below step back to 3 so the next pull retries it.
        if (isTop) {
            this.page = 1;
        } else {
            page++;
        }
        retrofitService.getCommunityEventList(keyWord, area, age, type, theme, uid, lat, lng, bourn_id, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object arg0) {
                        CommunitySearchResult result = (CommunitySearchResult) arg0;
                        // The spinner is stopped on both the success and the error path, so a
                        // failed request does not leave it running.
                        bindingView.includeCommunitySearch.swipyrefreshlayout.setRefreshing(false);
                        if (result.getError_code() == 0) {
                            fillResultDate(result.getItems());
                        } else {
                            // Rolls back the increment for a page that failed, but never goes
                            // below 1, since a fresh search already sits at page 1.
                            if (page > 1) page--;
                            Toasty.normal(CommunitySearchActivity.this, result.getError_message()).show();
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object arg0) {
                        Throwable e = (Throwable) arg0;
                        bindingView.includeCommunitySearch.swipyrefreshlayout.setRefreshing(false);
                        if (page > 1) page--;
                        Toasty.normal(CommunitySearchActivity.this, e.getMessage()).show();
                    }
                });
    }

    /**
     * A null item list leaves the adapter untouched. The empty check still runs on whatever rows
     * remain.
     */
    private void fillResultDate(List<ClubEventVo> items) {
        if (items != null) {
            if (isTop) {
                mAdapter.clear();
            }
            mAdapter.addAll(items);
            mAdapter.notifyDataSetChanged();
        }
        // With no rows the header shows a centred "nothing found" message.
        if (mAdapter.getItemCount() == 0) {
            bindingView.includeCommunitySearch.tvNoData.setVisibility(View.VISIBLE);
            bindingView.includeCommunitySearch.tvNoData.setText("目前没有相关搜索记录");
            bindingView.includeCommunitySearch.tvNoData.setGravity(Gravity.CENTER);
        } else {
            // With rows, the left-aligned header that echoes the keyword is shown only when a
            // keyword exists; filter-only searches hide it.
            if (!TextUtils.isEmpty(keyWord)) {
                bindingView.includeCommunitySearch.tvNoData.setVisibility(View.VISIBLE);
            } else {
                bindingView.includeCommunitySearch.tvNoData.setVisibility(View.GONE);
            }
            bindingView.includeCommunitySearch.tvNoData.setText("相关\"" + keyWord + "\"活动的搜索结果");
            bindingView.includeCommunitySearch.tvNoData.setGravity(Gravity.LEFT);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A search runs only on the IME search action, when the text passes StringHelper.isText
        // and differs from the current keyword. Repeating the same keyword does not send a new
        // request.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String inputKey = v.getText().toString();
            if (StringHelper.isText(inputKey) && !keyWord.equals(v.getText().toString())) {
                keyWord = v.getText().toString();
                loadData(true);
            }
        }
        // Returning false leaves the event unconsumed, so the editor's default handling of the
        // action still runs.
        return false;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        // Pulling at the top starts again from page 1. A pull from any other direction appends the
        // next page to the current list.
        if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
            loadData(true);
        } else {
            loadData(false);
        }
    }
}
