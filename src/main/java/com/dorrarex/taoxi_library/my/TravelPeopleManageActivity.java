/*
 * Shows the user's saved travel companions and works in one of two modes picked by the
 * "activityType" extra. In mode 1 the user ticks exactly the parent and child counts parsed by
 * startActivityForResult, and the commit sends the chosen user ids to change an order's
 * travellers. In mode 2 entries can be deleted after a confirmation. travelInfoVoList mirrors what
 * the adapter shows: every load, add or delete updates that list, rebuilds the adapter from it,
 * and calls displayEmptyView. onResume clears any selection and greys out the commit button,
 * including when returning from the add screen.
 */
package com.dorrarex.taoxi_library.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.TravelInfoVo;
import com.dorrarex.taoxi_library.bean.result.TokenResult;
import com.dorrarex.taoxi_library.bean.result.TravelUsersResult;
import com.dorrarex.taoxi_library.databinding.ActivityTravelPeopleManageBinding;
import com.dorrarex.taoxi_library.listeners.OnItemClickListener;
import com.dorrarex.taoxi_library.listeners.OnTravelDeletedListener;
import com.dorrarex.taoxi_library.my.adapter.TravelPeopleManageAdapter;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.travel_person.TravelPersonActivity;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.StringHelper;
import com.dorrarex.taoxi_library.views.AlertDialog;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;

import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TravelPeopleManageActivity extends BaseActivity<ActivityTravelPeopleManageBinding> implements
        SwipyRefreshLayout.OnRefreshListener, View.OnClickListener, OnTravelDeletedListener {
    private int activityType;// 1:选择出行人页面,2:出行人管理页面
    private int parentsCount;
    private int studentsCount;
    private String orderId;

    TravelPeopleManageAdapter travelPeopleManageAdapter;
    private ArrayList<TravelInfoVo> travelInfoVoList;

    /**
     * Same key as the literal "version" put by startActivityForResult, so onCreate reads back the
     * value stored there.
     */
    public static final String EXTRA_VERSION = "version";
    private Version version;
    /**
     * Chooses which endpoint the commit in onClick calls. It is Serializable so it can travel as
     * an intent extra. If it is null, no request is sent.
     */
    public enum Version implements Serializable {
        V2, V5;
    }

    /**
     * Always opens mode 1 and expects a result for request code 2000. peopleNum holds two numbers:
     * the first is the child count, the second the parent count. Any value that can't be parsed
     * stays 0.
     */
    public static void startActivityForResult(Activity aty, String peopleNum, String orderId, Version version) {
        Intent intent = new Intent(aty, TravelPeopleManageActivity.class);
        int parentNum = 0, studentNum = 0;
        if (peopleNum != null) {
            try {
                // Each run of non-digits becomes a comma, so "3 a 2 b" becomes "3,2," and split
                // gives ["3","2"]: 3 children, 2 parents. With only one number, nums[1] throws and
                // both counts stay 0. For "x2y1" the result is ["","2","1"]: parentNum becomes 2,
                // then parsing "" throws, so studentNum stays 0.
                String[] nums = peopleNum.replaceAll("\\D+", ",").split(",");
                parentNum = Integer.valueOf(nums[1]);
                studentNum = Integer.valueOf(nums[0]);
            } catch (Exception e) {
            }
        }
        // These keys are read back in onCreate, with 0 as the default when an extra is absent.
        intent.putExtra("parentsCount", parentNum);
        intent.putExtra("studentsCount", studentNum);
        intent.putExtra("activityType", 1);
        intent.putExtra("orderId", orderId);
        intent.putExtra("version", version);
        aty.startActivityForResult(intent, 2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_people_manage);
        Intent intent = getIntent();
        activityType = intent.getIntExtra("activityType", 0);
        parentsCount = intent.getIntExtra("parentsCount", 0);
        studentsCount = intent.getIntExtra("studentsCount", 0);
        orderId = intent.getStringExtra("orderId");
        // This is null when the caller did not supply a version; the commit then makes no request.
        version = (Version)intent.getSerializableExtra(EXTRA_VERSION);
        travelInfoVoList = new ArrayList<>();
        String title = "";
        // Any activityType other than 1 or 2 leaves the title empty and skips both mode setups in
        // setupView.
        switch (activityType) {
            case 1:
                title = "选择出行人";
                break;
            case 2:
                title = "出行人管理";
                break;
            default:
                break;
        }
        setToolBarTitle(title);
        setToolBarRight();
        // setupView must run before setupData, because the load callback fills
        // travelPeopleManageAdapter, which only exists after setupView.
        setupView();
        setupData();
    }

    /**
     * Fetches the user list on the IO scheduler and handles it on the main thread. On failure the
     * list is kept as it was, so the empty view appears only if nothing was loaded before.
     */
    private void setupData() {
        retrofitService
                .getMyTravelUsers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleGetUserResult(result),
                        throwable -> {
                            LogUtil.i("Throwable----->", "" + throwable);
                            displayEmptyView();
                        });
    }

    /**
     * The list and adapter are replaced only when the response has at least one item. An empty or
     * null item list leaves the previous entries on screen, and displayEmptyView then reflects
     * whatever the list still holds.
     */
    private void handleGetUserResult(TravelUsersResult tokenResult) {
        ArrayList<TravelInfoVo> items = tokenResult.getItems();
        if (items != null && items.size() > 0) {
            travelPeopleManageAdapter.clear();
            travelInfoVoList = items;
            travelPeopleManageAdapter.clear();
            travelPeopleManageAdapter.addAll(travelInfoVoList);
            travelPeopleManageAdapter.notifyDataSetChanged();
        }
        displayEmptyView();
    }

    private void setupView() {
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        travelPeopleManageAdapter = new TravelPeopleManageAdapter(this, activityType);
        bindingView.recyclerView.setAdapter(travelPeopleManageAdapter);
        bindingView.swipyrefreshlayout.setOnRefreshListener(this);
        switch (activityType) {
            case 1:
                bindingView.tvParentsStudentsCount.setVisibility(View.VISIBLE);
                bindingView.tvParentsStudentsCount.setText("请选择" + parentsCount + "位家长," + studentsCount + "位儿童");
                bindingView.btnCommit.setVisibility(View.VISIBLE);
                // Starts disabled and is only enabled by setBtnBackground once the selection
                // matches the required counts.
                bindingView.btnCommit.setEnabled(false);
                bindingView.btnCommit.setOnClickListener(this);
                // Each item tap re-checks the adapter's selected parent and child counts against
                // the required ones.
                travelPeopleManageAdapter.setOnItemClickListener(new OnItemClickListener<TravelInfoVo>() {
                    @Override
                    public void onClick(TravelInfoVo travelInfoVo, int position) {
                        setBtnBackground();
                    }
                });
                break;
            case 2:
                bindingView.tvParentsStudentsCount.setVisibility(View.GONE);
                bindingView.btnCommit.setVisibility(View.GONE);
                travelPeopleManageAdapter.setOnTravelDeletedListener(this);
                break;
            default:
                break;
        }
    }

    private void setToolBarRight() {
        setRightViewVisibility(View.VISIBLE);
        setRightText("新增");
        setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TravelPeopleManageActivity.this, TravelPersonActivity.class);
                intent.putExtra("travel_type", TravelPersonActivity.TRAVEL_ADD);
                // Request code 0 is the "add" branch in onActivityResult, which appends the
                // returned person to the list.
                startActivityForResult(intent, 0);
            }
        });
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // The spinner is stopped at once; setupData reloads in the background and updates the list
        // when its response arrives.
        bindingView.swipyrefreshlayout.setRefreshing(false);
        setupData();
    }

    /**
     * Enables the commit only when both selected counts equal the required counts exactly. For
     * example, if 2 parents and 1 child are required, picking 2 parents and 0 children keeps it
     * disabled, and picking a third parent disables it again.
     */
    private void setBtnBackground() {
        if(travelPeopleManageAdapter != null){
            int selectParentsContent = travelPeopleManageAdapter.getSelectParentsContent();
            int selectStudentsContent = travelPeopleManageAdapter.getSelectStudentsContent();
            if(selectParentsContent == parentsCount && selectStudentsContent == studentsCount){
                bindingView.btnCommit.setEnabled(true);
                bindingView.btnCommit.setTextColor(getResources().getColor(R.color.colorWhite));
                bindingView.btnCommit.setBackgroundColor(getResources().getColor(R.color.app_toolBar_color));
            }else{
                bindingView.btnCommit.setEnabled(false);
                bindingView.btnCommit.setTextColor(getResources().getColor(R.color.color_999999));
                bindingView.btnCommit.setBackgroundColor(getResources().getColor(R.color.color_e5e5e5));
            }
        }else {
            bindingView.btnCommit.setEnabled(false);
            bindingView.btnCommit.setTextColor(getResources().getColor(R.color.color_999999));
            bindingView.btnCommit.setBackgroundColor(getResources().getColor(R.color.color_e5e5e5));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Joins the selected user ids with commas into the single "train_ids" field, then sends it
        // to the order or community endpoint according to version.
        if(id == bindingView.btnCommit.getId()) {//提交按钮
            showDialog();
            ArrayList<TravelInfoVo> selectUserIdList = travelPeopleManageAdapter.getSelectUserIdList();
            StringBuilder ids = new StringBuilder();
            for (TravelInfoVo infoVo : selectUserIdList) {
                ids.append(infoVo.getUserId()).append(",");
            }
            ids = StringHelper.removeLastSeparator(ids, ",");

            Observable<BaseBean> observable = null;
            RequestBody requestBody = RetrofitUtil.getRequestBody(new String[]{"train_ids"},
                    new String[]{ids.toString()});
            if (version != null) {
                switch (version) {
                    case V2:
                        observable = retrofitService.changeOrderTravel(orderId, requestBody);
                        break;
                    case V5:
                        observable = retrofitService.changeCommunityTravel(orderId, requestBody);
                        break;
                }
            }
            // With no version no request is made, so nothing further happens after showDialog.
            if (observable != null) {
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseBean -> {
                            dismissDialog();
                            // An error_code of 0 counts as success: the order id and selected
                            // people go back to the caller with RESULT_OK and the screen closes.
                            // Any other code shows the server's message instead.
                            if (baseBean.getError_code() == 0) {
                                Intent intent = new Intent();
                                intent.putExtra("orderId", orderId);
                                intent.putExtra("infoVos", selectUserIdList);
                                this.setResult(RESULT_OK, intent);
                                this.finish();
                            } else
                                Toasty.normal(this, baseBean.getError_message()).show();
                        }, throwable -> {
                            dismissDialog();
                            Toasty.normal(this, throwable.getMessage()).show();
                        });
            }
        }
    }


    /**
     * Called from the adapter in mode 2. It asks for confirmation first. The "确定" label is set on
     * the negative button, and that button sends the delete request; the positive button, labelled
     * "取消", does nothing.
     */
    @Override
    public void OnTravelDeleted(TravelInfoVo travelInfoVo) {
        if(travelPeopleManageAdapter != null) {
            AlertDialog alertDialog = new AlertDialog(TravelPeopleManageActivity.this);
            alertDialog.builder();
            alertDialog.setTitle("提示");
            alertDialog.setMsg("确定删除这位出行人信息吗?");
            alertDialog.setNegativeButton("确定", view -> {
                retrofitService
                        .deleteTravelUser(travelInfoVo.getUserId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tokenResult -> {
                                    handleDeleteResult(tokenResult, travelInfoVo);
                                },
                                throwable -> {
                                    LogUtil.i("Throwable----->", "" + throwable);
                                    Toasty.normal(TravelPeopleManageActivity.this, "删除失败").show();
                                });
            });
            alertDialog.setPositiveButton("取消", view -> {});
            alertDialog.show();
        }
    }

    /**
     * After a successful call, the local list drops the entry (matched through TravelInfoVo's
     * equals) and the adapter is rebuilt from the remaining list.
     */
    private void handleDeleteResult(TokenResult tokenResult, TravelInfoVo travelInfoVo) {
        travelPeopleManageAdapter.clear();
        travelInfoVoList.remove(travelInfoVo);
        travelPeopleManageAdapter.addAll(travelInfoVoList);
        travelPeopleManageAdapter.notifyDataSetChanged();
        displayEmptyView();
    }

    /**
     * Only RESULT_OK is handled. Request code 0 appends the returned person. Request code 1 either
     * removes entries whose userId equals the "delete" extra or, if that extra has no text,
     * reloads from the server.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            TravelInfoVo travelInfoVo = (TravelInfoVo) data.getSerializableExtra("travelInfoVo");
            switch (requestCode) {
                case 0://添加
                    travelInfoVoList.add(travelInfoVo);
                    displayEmptyView();
                    break;
                case 1:
                    String delete = data.getStringExtra("delete");
                    if (StringHelper.isText(delete)) {
                        for (int i = 0; i < travelInfoVoList.size(); i++) {
                            TravelInfoVo travelInfoVoOld = travelInfoVoList.get(i);
                            if (travelInfoVoOld.getUserId().equals(delete)) {
                                travelInfoVoList.remove(travelInfoVoOld);
                            }
                        }
                        displayEmptyView();
                    }else {
                        setupData();
                    }
                    break;
                default:
                    break;
            }
            // The adapter is rebuilt from the list for every RESULT_OK, including unhandled
            // request codes. In the reload case it first shows the current list and is refilled
            // again when the response arrives.
            travelPeopleManageAdapter.clear();
            travelPeopleManageAdapter.addAll(travelInfoVoList);
            travelPeopleManageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * While the list is null or empty, the refresh layout is hidden along with the list, so
     * pull-to-refresh is unavailable until an entry is added.
     */
    private void displayEmptyView() {
        if (travelInfoVoList == null || travelInfoVoList.size() == 0) {
            bindingView.llEmpty.setVisibility(View.VISIBLE);
            bindingView.swipyrefreshlayout.setVisibility(View.GONE);
        } else {
            bindingView.llEmpty.setVisibility(View.GONE);
            bindingView.swipyrefreshlayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This also runs right after onCreate and after returning from any started screen. Any earlier
     * selection is discarded each time, so the user must pick again before committing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(travelPeopleManageAdapter != null){
            travelPeopleManageAdapter.setSelectParentsContent(0);//需要重置
            travelPeopleManageAdapter.setSelectStudentsContent(0);//需要重置
            travelPeopleManageAdapter.clearSelectUserIdList();
            bindingView.btnCommit.setEnabled(false);
            bindingView.btnCommit.setTextColor(getResources().getColor(R.color.color_999999));
            bindingView.btnCommit.setBackgroundColor(getResources().getColor(R.color.color_e5e5e5));
        }
    }
}
