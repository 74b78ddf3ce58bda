/*
 * Shows the user's order in a community group activity: a row of member avatars, the list of
 * travellers, and actions to share an invite to WeChat, manage travellers, list members or open
 * the activity page. Views and adapters are built once in onCreate. setupData then fetches order
 * details by activity id on an IO thread and fills fields and adapters on the main thread. The
 * fetch runs from onCreate, from every onResume and from each swipe, so the screen reloads after
 * returning from another screen. The click handlers read the fields captured from the last
 * successful reply; until then they see defaults, and the share actions do nothing while the share
 * URL has no text.
 */
package com.dorrarex.taoxi_library.order_community_act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.ClubEventVo;
import com.dorrarex.taoxi_library.bean.CommunityActivitieyOrderDetailsVo;
import com.dorrarex.taoxi_library.bean.TravelInfoVo;
import com.dorrarex.taoxi_library.databinding.ActivityOrderCommunityActDetailsBinding;
import com.dorrarex.taoxi_library.my.TravelPeopleManageActivity;
import com.dorrarex.taoxi_library.new_community.NewCommunityDetailActivity;
import com.dorrarex.taoxi_library.order_community_act.adapter.OrderActDetailsMemberAdapter;
import com.dorrarex.taoxi_library.order_community_act.adapter.TravelMemberAdapter;
import com.dorrarex.taoxi_library.util.ScreenUtil;
import com.dorrarex.taoxi_library.util.ShareUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 社区活动订单详情
 */
public class OrderCommunityActDetailsActivity extends BaseActivity<ActivityOrderCommunityActDetailsBinding> implements SwipyRefreshLayout.OnRefreshListener {
    public OrderActDetailsMemberAdapter orderActDetailsMemberAdapter;
    public TravelMemberAdapter travelMemberAdapter;
    private String activityId;
    private String orderId;
    private String activityName;
    /**
     * Created before setupView because the avatar adapter is constructed with this same list,
     * which is later refilled in place.
     */
    private List<String> imgUrlList;
    private CommunityActivitieyOrderDetailsVo communityActivitieyOrderDetailsVo;
    private String shareGroupUrl;
    /**
     * Inserted into the share description after StringHelper.subZeroAndDot trims its decimal text.
     */
    private double backMoney;
    /**
     * Joined with parentsNum as "child,parent" when the traveller manager is opened.
     */
    private int chilidNum;
    private int parentsNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_community_act_details);
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        activityId = intent.getStringExtra("activityId");
        activityName = intent.getStringExtra("activityName");
        if (StringHelper.isText(activityName))
            setToolBarTitle(activityName);
        // This must come before setupView, since the adapter there takes this list.
        imgUrlList = new ArrayList<>();
        setupView();
        setupData();
    }

    private void setupData() {
        retrofitService
                .getCommunityOrderDetails(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(communityActivitieyOrderDetailsVo -> {
                            // The loading dialog and the spinner are cleared on every reply,
                            // including a null one.
                            dismissDialog();
                            bindingView.mySwipeRefresh.setRefreshing(false);
                            if (communityActivitieyOrderDetailsVo == null) {
                                return;
                            }
                            if (communityActivitieyOrderDetailsVo.getError_code() == 0) {
                                if (communityActivitieyOrderDetailsVo != null) {
                                    this.communityActivitieyOrderDetailsVo = communityActivitieyOrderDetailsVo;
                                    setToolBarTitle(communityActivitieyOrderDetailsVo.getActivityName());

                                    // These fields are what the share, traveller and details
                                    // handlers read later.
                                    shareGroupUrl = communityActivitieyOrderDetailsVo.getShareGroupUrl();
                                    backMoney = communityActivitieyOrderDetailsVo.getBackMoney();
                                    chilidNum = communityActivitieyOrderDetailsVo.getChilidNum();
                                    parentsNum = communityActivitieyOrderDetailsVo.getParentsNum();
                                    List<String> imgUrlLs = communityActivitieyOrderDetailsVo.getImgUrlList();
                                    // Only a non-empty avatar list replaces the grid contents;
                                    // otherwise the previous avatars remain.
                                    if (imgUrlLs.size() > 0) {
                                        imgUrlList.clear();
                                        imgUrlList.addAll(imgUrlLs);
                                        // 用空地址补足到总人数
                                        for (int i = 0; i < communityActivitieyOrderDetailsVo.getTotalNum() - imgUrlLs.size(); i++) {
                                            imgUrlList.add("");
                                        }
                                        if (communityActivitieyOrderDetailsVo.getTotalNum() < 9) {
                                        } else {

                                        }
                                        // All avatars sit in a single row, one column per member
                                        // of the total.
                                        bindingView.gridView.setNumColumns(communityActivitieyOrderDetailsVo.getTotalNum());

                                        ViewGroup.LayoutParams layoutParams = bindingView.gridView.getLayoutParams();
                                        // Each avatar is 33 dp wide with 10 dp gaps, converted to
                                        // pixels; 5 entries give 5*33 + 4*10 = 205 dp.
                                        layoutParams.width = ScreenUtil.dip2px(this, (imgUrlList.size() * 33 + (imgUrlList.size() - 1) * 10));
                                        orderActDetailsMemberAdapter.setImgUrlList(imgUrlList, communityActivitieyOrderDetailsVo.getTotalNum());
                                        orderActDetailsMemberAdapter.notifyDataSetChanged();
                                    }

                                    List<TravelInfoVo> travelList = communityActivitieyOrderDetailsVo.getTravelList();
                                    // A null or empty traveller list keeps the travellers already
                                    // shown.
                                    if (travelList != null && travelList.size() > 0) {
                                        travelMemberAdapter.clear();
                                        travelMemberAdapter.addAll(travelList);
                                        travelMemberAdapter.notifyDataSetChanged();
                                    }
                                    // Rebinding gives layout expressions the newest order data and
                                    // this activity for click handlers.
                                    bindingView.setCommunityActivitieyOrderDetailsVo(communityActivitieyOrderDetailsVo);
                                    bindingView.setOrderCommunityActActivity(this);
                                }
                            } else {
                                Toasty.normal(this, communityActivitieyOrderDetailsVo.getError_message()).show();
                                bindingView.mySwipeRefresh.setRefreshing(false);
                            }
                        },
                        throwable -> {
                            dismissDialog();
                            bindingView.mySwipeRefresh.setRefreshing(false);
                            Toasty.normal(this, throwable.getMessage()).show();
                        });
    }

    private void setupView() {
        travelMemberAdapter = new TravelMemberAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(travelMemberAdapter);

        // Bound early so the layout's click handlers work before the first load finishes.
        bindingView.setOrderCommunityActActivity(this);
        bindingView.scrollView.setFocusable(true);
        bindingView.scrollView.setFocusableInTouchMode(true);
        // The scroll view itself takes the initial focus, rather than one of the lists inside it.
        bindingView.scrollView.requestFocus();

        orderActDetailsMemberAdapter = new OrderActDetailsMemberAdapter(this, imgUrlList, activityId, activityName);
        bindingView.gridView.setAdapter(orderActDetailsMemberAdapter);

        bindingView.mySwipeRefresh.setOnRefreshListener(this);
    }

    /**
     * 邀请微信好友参团
     */
    public void WeChatClick(View view) {
        // The description combines the intent's activity name with the cashback amount. This
        // handler differs from WeChatFriendsClick only by passing false as the last argument.
        if (StringHelper.isText(shareGroupUrl))
            ShareUtil.inviteToWechat(this, shareGroupUrl
                    , "\u62fc\u56e2\u8fd4\u73b0\u91d1\u4e86\uFF0C\u6211\u5DF2\u52A0\u5165\u5C31\u5DEE\u4F60\u4E86"
                    , "参加\"" + activityName + "\",拼团成功返现￥" + StringHelper.subZeroAndDot(backMoney + ""),
                    false);
    }

    public void chooseMemberClick(View view) {
        // The counts are passed as one string; 2 children and 1 parent give "2,1", along with the
        // activity id and Version.V5.
        com.dorrarex.taoxi_library.my.TravelPeopleManageActivity.startActivityForResult(this, chilidNum + "," + parentsNum, activityId, com.dorrarex.taoxi_library.my.TravelPeopleManageActivity.Version.V5);
    }

    public void editMemberClick(View view) {
        // This makes the same call as chooseMemberClick, so the choose and edit buttons lead to
        // the same screen.
        com.dorrarex.taoxi_library.my.TravelPeopleManageActivity.startActivityForResult(this, chilidNum + "," + parentsNum, activityId, com.dorrarex.taoxi_library.my.TravelPeopleManageActivity.Version.V5);
    }

    public void WeChatFriendsClick(View view) {
        if (StringHelper.isText(shareGroupUrl))
            ShareUtil.inviteToWechat(this, shareGroupUrl
                    , "\u62fc\u56e2\u8fd4\u73b0\u91d1\u4e86\uFF0C\u6211\u5DF2\u52A0\u5165\u5C31\u5DEE\u4F60\u4E86"
                    , "参加\"" + activityName + "\",拼团成功返现￥" + StringHelper.subZeroAndDot(backMoney + ""),
                    true);
    }

    public void memberListClick(View view) {
        // The member list takes the activity id under the "id" key.
        Intent intent = new Intent(this, CommunityMemberListActivity.class);
        intent.putExtra("id", activityId);
        intent.putExtra("activityName", activityName);
        startActivity(intent);
    }

    public void toDetailsClick(View view) {
        // Taps are ignored until a successful load has stored the order details. The id and name
        // come from the intent and the URLs come from the reply.
        if (communityActivitieyOrderDetailsVo != null) {
            Intent intent = new Intent(this, NewCommunityDetailActivity.class);
            ClubEventVo clubEventVo = new ClubEventVo();
            clubEventVo.setId(activityId);
            clubEventVo.setActivityName(activityName);
            clubEventVo.setDetailUrl(communityActivitieyOrderDetailsVo.getDetailUrl());
            clubEventVo.setShareUrl(communityActivitieyOrderDetailsVo.getShareUrl());
            clubEventVo.setGroupInfoUrl(communityActivitieyOrderDetailsVo.getGroupInfoUrl());
            clubEventVo.setCatagoryName(communityActivitieyOrderDetailsVo.getCatagoryName());
            intent.putExtra("data", clubEventVo);
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Both swipe directions run the same full reload.
        setupData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This reloads whenever the screen returns to the front, for example after the traveller
        // manager closes, so edits there show up.
        setupData();
    }
}
