/*
 * Opens a chat screen from an intent whose data URI carries "title" and "targetId" as query
 * parameters and the conversation type as its last path segment. onCreate reads these, registers
 * the signed-in user with RongIM, then hands off to setupView, which branches on the type. For a
 * group chat it shows a header row, wires the right toolbar button to the member list, and starts
 * two independent requests: partner details, sent only when a location is known, and group
 * members. Members fill RongIM's user cache, and the details are kept in partnerDetailsVo so the
 * header click can open the detail screen. A system conversation hides the header and replaces the
 * title.
 */
package com.dorrarex.taoxi_library.im;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.ChatUserVo;
import com.dorrarex.taoxi_library.bean.PartnerDetailsVo;
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.bean.result.MyGroupChatUserResult;
import com.dorrarex.taoxi_library.databinding.ActivityConversationBinding;
import com.dorrarex.taoxi_library.partner.PartnerDetailActivity;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.StringHelper;
import com.dorrarex.taoxi_library.yober.YoberMemberListActivity;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 会话
 */

public class ConversationActivity extends BaseActivity<ActivityConversationBinding> {

    private String title;
    private String targetId;
    private Conversation.ConversationType mConversationType;
    private PartnerDetailsVo partnerDetailsVo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        Intent intent = getIntent();

        // Without a data URI nothing below can run, because setupView reads getData() again; the
        // screen then shows only the bare layout with no title.
        if (intent == null || intent.getData() == null) {
            return;
        }

        title = intent.getData().getQueryParameter("title");
        targetId = intent.getData().getQueryParameter("targetId");

        setToolBarTitle(title);

        UserInfoVo userInfoVo = BaseApplication.getInstance().getUserInfoVo();
        if (userInfoVo != null) {
            UserInfo userInfo = new UserInfo(userInfoVo.getUserId(), userInfoVo.getUserName(), Uri.parse(userInfoVo.getUserAvatarUrl()));
            RongIM.getInstance().setCurrentUserInfo(userInfo);
            // Makes RongIM attach the current user's name and avatar to outgoing messages, so
            // other members can show the sender without a separate lookup.
            RongIM.getInstance().setMessageAttachedUserInfo(true);
        }
        setupView(intent);

    }

    private void setupView(Intent intent) {

        /**
         * 获取会话类型
         */
        mConversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.US));

        if (mConversationType.equals(Conversation.ConversationType.GROUP)) {

            bindingView.llGroupTop.setVisibility(View.VISIBLE);
            // Seeds RongIM's group cache with the URI title and an empty avatar, so the group name
            // can be shown before any other group data arrives.
            RongIM.getInstance().refreshGroupInfoCache(new Group(targetId, title, Uri.parse("")));

            setRightBg(R.drawable.liaotian_renwu);
            setRightViewVisibility(View.GONE);
            mBaseBinding.tvRight.setVisibility(View.VISIBLE);

            setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ConversationActivity.this, YoberMemberListActivity.class);
                    intent.putExtra("gid", targetId);

                    startActivity(intent);
                }
            });
            // With no known location the details request is never sent, partnerDetailsVo stays
            // null, and taps on the header return early.
            LatLng latlng = BaseApplication.getInstance().getLatlng();
            if (latlng != null) {
                // The work runs on the io scheduler and results come back on the main thread, so
                // handleResult can update the binding.
                retrofitService.getMyPartnersDetails(targetId, latlng.latitude, latlng.longitude)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((partnerDetailsVo) -> {
                            handleResult(partnerDetailsVo);
                        }, (throwable) -> {
                            LogUtil.i("Throwable----->", "" + throwable);
                            dismissDialog();
                            // Only an unknown-host failure shows a toast; any other error is only
                            // logged.
                            if (throwable instanceof UnknownHostException) {
                                Toasty.normal(ConversationActivity.this, "加载失败，请检查网络连接").show();
                            }
                        });
            }
            bindingView.llGroupTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // details may not have been loaded yet
                    if (partnerDetailsVo == null) {
                        return;
                    }
                    Intent partnerDetailActivity = new Intent(getApplicationContext(), PartnerDetailActivity.class);
                    // String concatenation turns a null field into the text "null" rather than a
                    // missing extra; for example, a null id is passed as "null".
                    partnerDetailActivity.putExtra("id", "" + partnerDetailsVo.getId());
                    partnerDetailActivity.putExtra("name", "" + partnerDetailsVo.getTitle());
                    partnerDetailActivity.putExtra("shareUrl", "" + partnerDetailsVo.getShareUrl());
                    partnerDetailActivity.putExtra("detailUrl", "" + partnerDetailsVo.getDetailUrl());
                    partnerDetailActivity.putExtra("type", partnerDetailsVo.getType());
                    startActivity(partnerDetailActivity);
                }
            });

            // The member request runs whether or not a location exists, so names and avatars can
            // still be filled in without partner details.
            refreshGroupUser();
        } else if (mConversationType.equals(Conversation.ConversationType.SYSTEM)) {
            bindingView.llGroupTop.setVisibility(View.GONE);
            setToolBarTitle("系统消息");
        }
    }

    private void refreshGroupUser() {
        retrofitService.getGroupMember(targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    handleGroupUserResult(result);
                }, (throwable) -> {
                    LogUtil.i("Throwable----->", "" + throwable);
                });
    }

    /**
     * An error_code of 0 means success. In that case each non-null member goes into RongIM's user
     * cache, and any id, name or avatar failing StringHelper.isText falls back to an empty string.
     * Null entries in the list are skipped.
     */
    final void handleGroupUserResult(MyGroupChatUserResult result) {
        if (result.getError_code() == 0) {

            List<ChatUserVo> chatUserVos = result.getItems();

            for (int i = 0; i < chatUserVos.size(); i++) {
                ChatUserVo chatUserVo = chatUserVos.get(i);
                String id = "";
                String name = "";
                String avatar = "";
                if (chatUserVo != null) {
                    if (StringHelper.isText(chatUserVo.getId())) {
                        id = chatUserVo.getId();
                    }

                    if (StringHelper.isText(chatUserVo.getName())) {
                        name = chatUserVo.getName();
                    }
                    if (StringHelper.isText(chatUserVo.getAvatar())) {
                        avatar = chatUserVo.getAvatar();
                    }
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(id, name, Uri.parse(avatar)));
                }
            }

        } else {
            // Any other code shows the server's error_message as a toast.
            Toasty.normal(this.getApplicationContext(), result.getError_message()).show();
        }
    }

    /**
     * Keeps the details for the header click listener and binds them to the layout so the header
     * shows them.
     */
    final void handleResult(PartnerDetailsVo partnerDetailsVo) {
        this.partnerDetailsVo = partnerDetailsVo;
        bindingView.setData(partnerDetailsVo);

    }
}
