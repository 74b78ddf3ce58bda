package com.dorrarex.taoxi_library.im;

import android.content.Context;
import android.content.Intent;

import com.dorrarex.taoxi_library.order_community_act.CommunityMemberDetalisActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * In the conversation list, a tap on a private conversation's portrait opens that member's
 * details; group portraits keep the list's own handling.
 */
public class MyConversationListBehaviorListener implements RongIM.ConversationListBehaviorListener {

    @Override
    public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId) {
        if (conversationType != Conversation.ConversationType.PRIVATE || targetId == null) {
            return false;
        }
        Intent intent = new Intent(context, CommunityMemberDetalisActivity.class);
        intent.putExtra(CommunityMemberDetalisActivity.EXTRA_USER_ID, targetId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
