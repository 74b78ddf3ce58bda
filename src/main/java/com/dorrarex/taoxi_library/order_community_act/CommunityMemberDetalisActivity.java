/*
 * Shows one community-activity member's profile: the member id comes from the launching Intent,
 * and one request fetches that member's details using the current latitude and longitude and the
 * signed-in user's id. The response fills the data binding, a blurred background, an interest grid
 * and an event list. It also sets userName, userImageUrl and isFollow, which the public
 * View-taking methods depend on: these open the following or fans list, follow or unfollow the
 * member, or start a RongIM private chat. isFollow decides which follow request attention() sends,
 * and it is flipped after each successful request.
 */
package com.dorrarex.taoxi_library.order_community_act;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.IntersetVo;
import com.dorrarex.taoxi_library.bean.NewPartnerVo;
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.databinding.ActivityCommunityMemberDetalisBinding;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.order_community_act.adapter.CommunityMemberInterestAdapter;
import com.dorrarex.taoxi_library.partner.PartnerDetailActivity;
import com.dorrarex.taoxi_library.partner.PinFrientsEventAdapter;
import com.dorrarex.taoxi_library.util.GlideUtil;
import com.dorrarex.taoxi_library.util.StringHelper;
import com.dorrarex.taoxi_library.views.AlertDialog;
import com.dorrarex.taoxi_library.yober.MyAttentionAndFansActivity;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @packageName：com.dorrarex.taoxi_library.order_community_act
 * @describe：  活动成员详情
 */
public class CommunityMemberDetalisActivity extends BaseActivity<ActivityCommunityMemberDetalisBinding> {

    /**
     * Intent extra key for the member's id as a String; it must be present, because setupView
     * calls equals on the value it reads.
     */
    public static final String EXTRA_USER_ID = "userId";

    private String userId;

    /**
     * Starts as the empty list handed to the interest adapter. The response's list then replaces
     * it, but the adapter only receives that list when it is non-empty.
     */
    private List<IntersetVo> intersetVoList;

    private CommunityMemberInterestAdapter communityMemberInterestAdapter;

    private PinFrientsEventAdapter pinFrientsEventAdapter;

    /**
     * Both are built with "" + value, so a missing name or image url becomes the text "null"
     * rather than null.
     */
    private String userName;
    private String userImageUrl;

    /**
     * 0 means not followed; any other value takes the followed branches. It stays 0 until the
     * details response arrives, and attention() switches it between 0 and 1 after each success.
     */
    private int isFollow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_member_detalis);
        setToolBarVisibility(View.GONE);
        setupView();
        setupData();
    }

    private void setupView() {
        userId = getIntent().getStringExtra(EXTRA_USER_ID);
        // The member id is compared with the signed-in user's id (getUserId_2 turned into a
        // String) to choose the event heading: someone else's activities or your own.
        if (!userId.equals(String.valueOf(BaseApplication.getInstance().getUserId_2()))) {
            bindingView.tvEvent.setText("TA的活动");
        } else {
            bindingView.tvEvent.setText("您的活动");
        }
        intersetVoList = new ArrayList<IntersetVo>();
        bindingView.eventRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the empty list here so the grid has an adapter before any data
        // arrives.
        communityMemberInterestAdapter = new CommunityMemberInterestAdapter(getApplicationContext(), intersetVoList);
        pinFrientsEventAdapter = new PinFrientsEventAdapter();
        bindingView.gridView.setAdapter(communityMemberInterestAdapter);
        bindingView.eventRecyclerview.setAdapter(pinFrientsEventAdapter);
        // Tapping an event opens PartnerDetailActivity. Id, name and both urls are concatenated
        // with "" so they travel as String extras, while type is passed as returned.
        pinFrientsEventAdapter.setOnItemClickListener((newPartnerVo, position) -> {
            Intent intent = new Intent(CommunityMemberDetalisActivity.this, PartnerDetailActivity.class);
            intent.putExtra("id", "" + newPartnerVo.getId());
            intent.putExtra("name", "" + newPartnerVo.getActivityName());
            intent.putExtra("shareUrl", "" + newPartnerVo.getShareUrl());
            intent.putExtra("detailUrl", "" + newPartnerVo.getDetailUrl());
            intent.putExtra("type", newPartnerVo.getType());
            startActivity(intent);
        });
        bindingView.ivBack.setOnClickListener(v -> finish());
    }

    private void setupData() {
        // When not logged in, no request is made and the page keeps its empty views.
        if (isLogin()) {
            showDialog();
            BaseApplication baseApplication = BaseApplication.getInstance();
            UserInfoVo userInfoVo = BaseApplication.getInstance().getUserInfoVo();
            // uid stays the empty string unless the signed-in user has a non-blank id; it is sent
            // as the last parameter of the details request.
            String uid = "";
            if (userInfoVo != null && StringHelper.isText(userInfoVo.getUserId())){
                uid = userInfoVo.getUserId();
            }
            retrofitService.getCommunityActivityMemberDetails(userId, baseApplication.getLat(), baseApplication.getLng(), uid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(communityActivitieyMemberDetailsVo -> {
                        // The dialog is closed before any other check, so it also closes when the
                        // response is null.
                        dismissDialog();
                        if (communityActivitieyMemberDetailsVo == null) {
                            return;
                        }
                        if (communityActivitieyMemberDetailsVo.getError_code() == 0) {
                            if (communityActivitieyMemberDetailsVo != null) {
                                userName = "" + communityActivitieyMemberDetailsVo.getUserName();
                                userImageUrl = ""+ communityActivitieyMemberDetailsVo.getUserImgUrl();
                                intersetVoList = communityActivitieyMemberDetailsVo.getIntersetVoList();
                                isFollow = communityActivitieyMemberDetailsVo.getIsFollow();
                                // The binding receives both the whole response and this activity,
                                // so the layout can read response fields and reach the activity.
                                bindingView.setCommunityActivitieyMemberDetailsVo(communityActivitieyMemberDetailsVo);
                                bindingView.setActivity(this);
                                // The member's avatar is loaded blurred into the background image,
                                // with R.drawable.ditu as the placeholder.
                                GlideUtil.getInstance().loadImageToBlur(this, bindingView.ivBgImg, communityActivitieyMemberDetailsVo.getUserImgUrl(), R.drawable.ditu);
                                if (intersetVoList != null && intersetVoList.size() > 0) {
                                    communityMemberInterestAdapter.setIntersetVoList(intersetVoList);
                                    communityMemberInterestAdapter.notifyDataSetChanged();
                                }
                                List<NewPartnerVo> newPartnerVoList = communityActivitieyMemberDetailsVo.getNewPartnerVoList();
                                if (newPartnerVoList != null && newPartnerVoList.size() > 0) {
                                    // addAll appends to the adapter. setupData runs only from
                                    // onCreate, so the list is filled once per screen.
                                    pinFrientsEventAdapter.addAll(newPartnerVoList);
                                }
                            } else {
                                bindingView.llEmpty.setVisibility(View.VISIBLE);
                                bindingView.llNoEmpty.setVisibility(View.GONE);
                            }
                        } else {
                            dismissDialog();
                            Toasty.normal(this, communityActivitieyMemberDetailsVo.getError_message()).show();
                        }
                    }, throwable -> {
                        dismissDialog();
                        Toasty.normal(this, throwable.getMessage()).show();
                    });
        }
    }

    /**
     * TA的粉丝
     * @param view
     */
    public void fansMember(View view){
        attentAndFans(1);
    }

    /**
     * TA的关注
     * @param view
     */
    public void payAttentionToMember(View view){
        attentAndFans(0);
    }

    /**
     * Opens MyAttentionAndFansActivity for this member with its id, name and a tab index:
     * fansMember passes 1 and payAttentionToMember passes 0.
     */
    private void attentAndFans(int tab){
        Intent intent = new Intent(this,MyAttentionAndFansActivity.class);
        intent.putExtra("uid",userId);
        intent.putExtra("uname",userName);
        intent.putExtra("tab",tab);
        startActivity(intent);
    }

    /**
     * 关注TA
     * @param view
     */
    public void payAttentionTo(View view){
        UserInfoVo userInfoVo = BaseApplication.getInstance().getUserInfoVo();
        // The follow action runs only when there is a signed-in user id that differs from the
        // viewed member. Every other case, including no signed-in user, shows the toast in the
        // else branch.
        if (userInfoVo != null && StringHelper.isText(userInfoVo.getUserId()) && !userInfoVo.getUserId().equals(userId)){
            // When not followed, the follow request is sent at once. When followed, a confirmation
            // dialog appears first, with the unfollow call bound to its negative button and no
            // listener on the positive one.
            if (isFollow == 0){
                attention();
            } else {
                AlertDialog dialog = new AlertDialog(this).builder();
                dialog.setTitle("对"+userName+"取消关注？");
                dialog.setMsg("");
                dialog.setPositiveButton("取消",null );
                dialog.setNegativeButton("确定", v -> attention());
                dialog.show();
            }
        } else {
            Toasty.normal(this,"自己不能关注自己哦亲！").show();
        }
    }

    private void attention(){
        // The follow request sends a body with the single key "uid", while the unfollow request
        // passes userId directly.
        RequestBody requestBody = RetrofitUtil.getRequestBody(new String[]{"uid"}, new Object[]{userId});
        Observable<BaseBean> observable;
        if (isFollow == 0){
            observable = retrofitService.attentionUser(requestBody);
        } else {
            observable = retrofitService.cancleAttentionUser(userId);
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    dismissDialog();
                    // On success, the button text is updated and isFollow is flipped, so the next
                    // tap takes the other branch. For example, isFollow 0 sends the follow
                    // request, then shows the followed text and becomes 1.
                    if (baseBean.getError_code() == 0){
                        if (isFollow == 0){
                            Toasty.normal(this,"添加关注成功").show();
                            bindingView.tvAttentionTo.setText("已关注");
                            isFollow = 1;
                        }else {
                            Toasty.normal(this,"取消关注成功").show();
                            bindingView.tvAttentionTo.setText("关注TA");
                            isFollow = 0;
                        }
                    }else {
                        Toasty.normal(this, baseBean.getError_message()).show();
                    }
                }, throwable -> {
                    dismissDialog();
                    Toasty.normal(this, throwable.getMessage()).show();
                });
    }

    /**
     * 发送私信
     * @param view
     */
    public void sendPrivateInformation(View view){
        UserInfoVo userInfoVo = BaseApplication.getInstance().getUserInfoVo();
        if (userInfoVo != null && StringHelper.isText(userInfoVo.getUserId()) && !userInfoVo.getUserId().equals(userId)){
            // RongIM's cached info for the member is refreshed first, and message-attached user
            // info is turned on, so the chat can show the member's name and avatar from the
            // details response.
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId,userName, Uri.parse(userImageUrl)));
            RongIM.getInstance().setMessageAttachedUserInfo(true);
            RongIM.getInstance().startPrivateChat(this, userId, userName);
        }else {
            Toasty.normal(this,"不能给自己发送私信哦亲！").show();
        }
    }
}
