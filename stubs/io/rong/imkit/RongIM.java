// Stand-in for the RongCloud chat kit (a chat service that can't be had here), kept in memory:
// connect, the user and group info caches and the group info provider, joining and leaving
// groups, the conversations with their messages and unread counts and the observers of those
// counts, and the behaviour listeners. startPrivateChat / startGroupChat open the app's own
// ConversationActivity with the Uri the kit passes (path /conversation/<type>, query targetId and
// title), whose ConversationFragment shows and sends the messages. receiveMessage is how a run
// hands the service an incoming message. The display flags that the app switches on are no-ops.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongIM {
    private static final String CONVERSATION_ACTIVITY = "com.dorrarex.taoxi_library.im.ConversationActivity";
    private static RongIM instance = new RongIM();

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    /** Taps in a conversation's message screen (ConversationFragment). */
    public interface ConversationBehaviorListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo userInfo);
    }

    public interface ConversationListBehaviorListener {
        /** A tap on a conversation's portrait; true when handled, else the conversation opens. */
        boolean onConversationPortraitClick(Context context, Conversation.ConversationType type, String targetId);
    }

    private static Context appContext;
    private static GroupInfoProvider groupInfoProvider;
    private static boolean cacheProvidedGroups;
    private static ConversationBehaviorListener conversationBehaviorListener;
    private static ConversationListBehaviorListener conversationListBehaviorListener;

    private String connectedUserId;
    private UserInfo currentUserInfo;
    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new HashMap<>();
    private final Map<IUnReadMessageObserver, List<Conversation.ConversationType>> observers = new LinkedHashMap<>();

    /** Starts the kit afresh, as at a process start: no connection, conversations or listeners. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        instance = new RongIM();
        groupInfoProvider = null;
        conversationBehaviorListener = null;
        conversationListBehaviorListener = null;
    }

    public static RongIM getInstance() {
        return instance;
    }

    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        post(() -> {
            if (TextUtils.isEmpty(token)) {
                callback.onTokenIncorrect();
                return;
            }
            UserInfo me = instance.currentUserInfo;
            instance.connectedUserId = me != null ? me.getUserId() : token;
            callback.onSuccess(instance.connectedUserId);
        });
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        groupInfoProvider = provider;
        cacheProvidedGroups = isCacheGroupInfo;
    }

    public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
        conversationBehaviorListener = listener;
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }

    public static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    public static ConversationBehaviorListener getConversationBehaviorListener() {
        return conversationBehaviorListener;
    }

    public synchronized void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
        if (userInfo != null) users.put(userInfo.getUserId(), userInfo);
    }

    public void setMessageAttachedUserInfo(boolean attached) {
    }

    public void enableNewComingMessageIcon(boolean enable) {
    }

    public void enableUnreadMessageIcon(boolean enable) {
    }

    public synchronized void refreshUserInfoCache(UserInfo userInfo) {
        users.put(userInfo.getUserId(), userInfo);
        Conversation c = conversations.get(key(Conversation.ConversationType.PRIVATE, userInfo.getUserId()));
        if (c != null) c.setConversationTitle(userInfo.getName());
        post(this::notifyObservers);
    }

    public synchronized void refreshGroupInfoCache(Group group) {
        groups.put(group.getId(), group);
        Conversation c = conversations.get(key(Conversation.ConversationType.GROUP, group.getId()));
        if (c != null) c.setConversationTitle(group.getName());
        post(this::notifyObservers);
    }

    public void joinGroup(final String groupId, final String groupName, final RongIMClient.OperationCallback callback) {
        synchronized (this) {
            if (!groups.containsKey(groupId)) groups.put(groupId, new Group(groupId, groupName, Uri.parse("")));
            conversation(Conversation.ConversationType.GROUP, groupId, groupName);
        }
        post(() -> {
            notifyObservers();
            callback.onSuccess();
        });
    }

    public void quitGroup(final String groupId, final RongIMClient.OperationCallback callback) {
        synchronized (this) {
            conversations.remove(key(Conversation.ConversationType.GROUP, groupId));
        }
        post(() -> {
            notifyObservers();
            callback.onSuccess();
        });
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    public void startGroupChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.GROUP, targetId, title);
    }

    /** Opens the conversation screen; its messages count as read from then on. */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        synchronized (this) {
            conversation(type, targetId, title).setUnreadMessageCount(0);
        }
        post(this::notifyObservers);
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setClassName(context, CONVERSATION_ACTIVITY);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Hands the service a message that arrived from targetId (the sender, or the group). */
    public void receiveMessage(Conversation.ConversationType type, String targetId, String text) {
        synchronized (this) {
            Conversation c = store(type, targetId, new Message(type, targetId, text));
            c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
        }
        post(this::notifyObservers);
    }

    /** Sends a text from the signed-in user into the conversation. */
    public void sendMessage(Conversation.ConversationType type, String targetId, String text) {
        synchronized (this) {
            String me = currentUserInfo != null ? currentUserInfo.getUserId() : connectedUserId;
            store(type, targetId, new Message(Conversation.ConversationType.PRIVATE, me, text));
        }
        post(this::notifyObservers);
    }

    /** The messages of a conversation, oldest first. */
    public synchronized List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = messages.get(key(type, targetId));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** The name of a user (PRIVATE) or of a group, from the caches and the app's group provider; else the id. */
    public synchronized String getName(Conversation.ConversationType type, String id) {
        return titleOf(type, id, id);
    }

    /** A text message and its sender: a user, or the group when a message is handed in for a group. */
    public static class Message {
        public final Conversation.ConversationType senderType;
        public final String senderId;
        public final String text;

        Message(Conversation.ConversationType senderType, String senderId, String text) {
            this.senderType = senderType;
            this.senderId = senderId;
            this.text = text;
        }
    }

    /** Adds the message to its conversation, which then is the newest with it as its latest message. */
    private Conversation store(Conversation.ConversationType type, String targetId, Message message) {
        Conversation c = conversation(type, targetId, targetId);
        c.setLatestMessage(message.text);
        conversations.remove(key(type, targetId));
        conversations.put(key(type, targetId), c);
        messages.computeIfAbsent(key(type, targetId), k -> new ArrayList<>()).add(message);
        return c;
    }

    /** The conversations, newest first. */
    public synchronized List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>(conversations.values());
        Collections.reverse(list);
        return list;
    }

    public void addUnReadMessageCountChangedObserver(final IUnReadMessageObserver observer,
                                                     Conversation.ConversationType... types) {
        synchronized (this) {
            observers.put(observer, Arrays.asList(types));
        }
        post(() -> {
            if (observers.containsKey(observer)) observer.onCountChanged(unreadCount(observers.get(observer)));
        });
    }

    public synchronized void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        observers.remove(observer);
    }

    private void notifyObservers() {
        Map<IUnReadMessageObserver, List<Conversation.ConversationType>> copy;
        synchronized (this) {
            copy = new LinkedHashMap<>(observers);
        }
        for (Map.Entry<IUnReadMessageObserver, List<Conversation.ConversationType>> e : copy.entrySet()) {
            e.getKey().onCountChanged(unreadCount(e.getValue()));
        }
    }

    private synchronized int unreadCount(List<Conversation.ConversationType> types) {
        int count = 0;
        for (Conversation c : conversations.values()) {
            if (types.contains(c.getConversationType())) count += c.getUnreadMessageCount();
        }
        return count;
    }

    /** The conversation with targetId, made with the best known title if it is new. */
    private Conversation conversation(Conversation.ConversationType type, String targetId, String title) {
        Conversation c = conversations.get(key(type, targetId));
        if (c == null) {
            c = new Conversation(type, targetId, titleOf(type, targetId, title));
            conversations.put(key(type, targetId), c);
        }
        return c;
    }

    private String titleOf(Conversation.ConversationType type, String targetId, String fallback) {
        if (type == Conversation.ConversationType.GROUP) {
            Group group = groups.get(targetId);
            if (group == null && groupInfoProvider != null) {
                group = groupInfoProvider.getGroupInfo(targetId);
                if (group != null && cacheProvidedGroups) groups.put(targetId, group);
            }
            if (group != null) return group.getName();
        } else if (type == Conversation.ConversationType.PRIVATE && users.containsKey(targetId)) {
            return users.get(targetId).getName();
        }
        return fallback;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + ":" + targetId;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
