/*
 * Opens the member detail screen for the tapped portrait, passing the user's id as an extra.
 */
package com.dorrarex.taoxi_library.im;

import android.content.Context;
import android.content.Intent;

import com.dorrarex.taoxi_library.order_community_act.CommunityMemberDetalisActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

/**
 * In a conversation, a tap on a user's portrait opens that member's details.
 */
public class MyConversationBehaviorListener implements RongIM.ConversationBehaviorListener {

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        // Without a user id there is nothing to open, so false reports the tap as not handled.
        if (userInfo == null || userInfo.getUserId() == null) {
            return false;
        }
        Intent intent = new Intent(context, CommunityMemberDetalisActivity.class);
        intent.putExtra(CommunityMemberDetalisActivity.EXTRA_USER_ID, userInfo.getUserId());
        // NEW_TASK is added because the context handed in by the chat kit need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // True marks the tap as handled here.
        return true;
    }
}
