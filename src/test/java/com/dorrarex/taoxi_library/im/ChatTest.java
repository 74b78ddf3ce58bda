/*
 * Exercises the app's chat features against the test server and the chat client. The tests inject
 * incoming messages and watch the message tab's conversation rows and unread counts. They open
 * group and private chats from list rows, member pages and activity items, and check that sending,
 * answering, joining and quitting show up in the conversation list. The helpers find views by
 * their text: `clickText` taps the first matching view whose click is handled, and
 * `hasConversation` scans the client's conversation list by target id.
 */
package com.dorrarex.taoxi_library.im;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.maps.model.LatLng;

import com.dorrarex.taoxi_family.AppTest;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.PatriarchalActivity;
import com.dorrarex.taoxi_library.home.HomeActivity;
import com.dorrarex.taoxi_library.home.HomeTest;
import com.dorrarex.taoxi_library.my_patriarchal_activity.MyPatriarchalActivity;
import com.dorrarex.taoxi_library.order_community_act.CommunityMemberDetalisActivity;
import com.dorrarex.taoxi_library.network.RetrofitService;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.selfhelp.SelfHelpTest;
import com.dorrarex.taoxi_library.yober.PinPostTest;
import com.dorrarex.taoxi_library.yober.PlayTest;
import com.dorrarex.taoxi_library.yober.YoberMemberListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import static com.dorrarex.taoxi_library.yober.PlayTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChatTest extends AppTest {

    /** Signed in, the home screen connects to chat; the message tab lists the system messages and the conversations with unread counts; a tap opens the group chat, which reads its members from the server. */
    @Test
    public void chat() {
        signIn();
        HomeActivity home = messageTab();
        // The message tab's fragment is registered under the tag `tab3`, the one `messageTab`
        // opened.
        View messages = home.getSupportFragmentManager().findFragmentByTag("tab3").getView();
        waitFor(() -> texts(messages).contains("欢迎来到桃溪！") && texts(messages).contains("湿地观鸟活动即将开始"));
        // An incoming message in an existing group raises that row's unread count, which shows as
        // `(1)` after the group name.
        RongIM.getInstance().receiveMessage(Conversation.ConversationType.GROUP, "2", "周日见");
        waitFor(() -> texts(messages).contains("周日绘画沙龙 (1)"));
        assertTrue(texts(messages).contains("周日见"));
        waitFor(() -> home.findViewById(R.id.tv_message_red).getVisibility() == View.VISIBLE);
        // A message for a group id not yet listed adds a new conversation row carrying its own
        // count.
        RongIM.getInstance().receiveMessage(Conversation.ConversationType.GROUP, "g9", "新群");
        waitFor(() -> texts(messages).contains("自助活动聊天群 (1)"));

        ListView list = messages.findViewById(io.rong.imkit.R.id.rc_list);
        // Taps the second visible row; the position and the id passed are both 1.
        list.performItemClick(list.getChildAt(1), 1, 1);
        ConversationActivity chat = next(ConversationActivity.class);
        assertTrue(texts(chat.getWindow().getDecorView()).contains("周日绘画沙龙"));
        // Opening the chat clears the unread count, so the row's name shows again without its
        // `(1)` suffix.
        waitFor(() -> texts(messages).contains("周日绘画沙龙"));
        RongIM.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, "3", "你好");
        waitFor(() -> texts(messages).contains("王老师 (1)"));
    }

    private static HomeActivity messageTab() {
        return HomeTest.atTab(3);
    }

    /**
     * A member's page opens a private chat with that member (the private chat has no group header); one's own page refuses.
     * There the user sends messages (a blank one sends nothing), the message tab shows the last, the member's answer shows,
     * and a tap on the member's portrait opens the member's page.
     */
    @Test
    public void privateChatFromMemberPage() {
        signIn();
        // Loads the signed-in user's profile from the server into the application before any
        // member page opens.
        BaseApplication.getInstance().setUserInfoVo(RetrofitUtil.createApi(RuntimeEnvironment.getApplication()).getTheAuthenticatedUser().toBlocking().first());
        hereAt(30.25, 120.14); // location granted: the home screen asks nothing
        View messages = messageTab().getSupportFragmentManager().findFragmentByTag("tab3").getView();
        YoberMemberListActivity members = PinPostTest.members("周日绘画沙龙"); // a post that the user and 王老师 joined
        CommunityMemberDetalisActivity me = member(members, "小桃妈妈");
        // `clickText` stays false until a matching view exists and its `performClick` returns
        // true, so the wait retries until the tap is actually handled.
        waitFor(() -> clickText(me.getWindow().getDecorView(), "发私信")); // the tap is bound once the page has loaded
        assertEquals("不能给自己发送私信哦亲！", ShadowToast.getTextOfLatestToast());
        // Refusing starts no screen, so nothing is queued.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        CommunityMemberDetalisActivity other = member(members, "王老师");
        waitFor(() -> texts(other.getWindow().getDecorView()).contains("王老师"));
        assertFalse(texts(other.getWindow().getDecorView()).toString().contains("null")); // no education: its row hides with its texts
        assertTrue(clickText(other.getWindow().getDecorView(), "发私信"));
        ConversationActivity chat = next(ConversationActivity.class);
        assertTrue(texts(chat.getWindow().getDecorView()).contains("王老师"));
        assertEquals(View.GONE, chat.findViewById(R.id.ll_group_top).getVisibility());
        // The new private conversation comes first in the client's list, with the member's id `3`
        // as its target.
        assertEquals("3", RongIM.getInstance().getConversationList().get(0).getTargetId());

        View screen = chat.getWindow().getDecorView();
        EditText input = chat.findViewById(io.rong.imkit.R.id.rc_input);
        // The blank text is sent last; the waits below expect only the two real messages, and the
        // tab's latest text is the second one.
        for (String text : new String[]{"明天几点出发", "我在门口", "  "}) {
            input.setText(text);
            assertTrue(clickText(screen, "发送"));
        }
        waitFor(() -> texts(screen).containsAll(java.util.Arrays.asList("明天几点出发", "我在门口")));
        waitFor(() -> texts(messages).contains("我在门口"));
        RongIM.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, "3", "马上到");
        waitFor(() -> texts(screen).contains("马上到"));
        ((ViewGroup) find(screen, "马上到").getParent().getParent()).getChildAt(0).performClick();
        // The portrait opens the member page for the same id `3`, passed in `EXTRA_USER_ID`.
        assertEquals("3", next(CommunityMemberDetalisActivity.class).getIntent().getStringExtra(CommunityMemberDetalisActivity.EXTRA_USER_ID));
    }

    /** A member's page, opened by the member's row in a post's members. */
    private static CommunityMemberDetalisActivity member(YoberMemberListActivity members, String name) {
        waitFor(() -> find(members.getWindow().getDecorView(), name) != null);
        PlayTest.click(members.getWindow().getDecorView(), name);
        return next(CommunityMemberDetalisActivity.class);
    }

    /** A parents' activity's group chat joins the group and opens it; a member's leaving the activity quits the group. */
    @Test
    public void joinAndQuitGroup() {
        RetrofitService api = RetrofitUtil.createApi(RuntimeEnvironment.getApplication());
        // Signs in by phone number as the other account, so the game has a different owner than
        // the user who joins it.
        signIn("13800000003"); // 王老师 starts a free game, which the user joins
        api.createGame(RetrofitUtil.getRequestBody(new String[]{"title", "lat", "lng", "cate_id"}, new Object[]{"周末寻宝", 30.25, 120.14, "1"})).toBlocking().first();
        PatriarchalActivity game = null;
        // Keeps the last listed game with this title; `game` stays null if none matches.
        for (PatriarchalActivity g : api.getMyPatriarchalActList(1, 30.25, 120.14).toBlocking().first().getItems()) {
            if ("周末寻宝".equals(g.getActivityName())) game = g;
        }
        signIn();
        // The user, signed in again, joins by the game's id, which makes them a member of its
        // group.
        api.joinGame(RetrofitUtil.getRequestBody(new String[]{"gid"}, new Object[]{game.getId()})).toBlocking().first();
        BaseApplication.getInstance().setUserInfoVo(api.getTheAuthenticatedUser().toBlocking().first());
        BaseApplication.getInstance().setLatlng(new LatLng(30.25, 120.14));
        MyPatriarchalActivity mine = SelfHelpTest.mine().get();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > 0 && texts(list).contains("周末寻宝"));
        View item = list.getChildAt(0);
        item.findViewById(R.id.ll_group_chat).performClick();
        // `peek` leaves the queued start in place, so the following `next` can still take it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(texts(next(ConversationActivity.class).getWindow().getDecorView()).contains("周末寻宝"));
        assertTrue(hasConversation(game.getGroupId()));
        item.findViewById(R.id.ll_exit_group).performClick();
        // Leaving asks for confirmation; the test taps 确定 in the latest dialog.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        waitFor(() -> "退出活动成功".equals(ShadowToast.getTextOfLatestToast()));
        // Quitting the activity also removed its group conversation from the client.
        assertFalse(hasConversation(game.getGroupId()));
    }

    /**
     * A linear scan comparing each conversation's target id; true at the first match, false for an
     * empty list.
     */
    private static boolean hasConversation(String targetId) {
        for (Conversation c : RongIM.getInstance().getConversationList()) {
            if (c.getTargetId().equals(targetId)) return true;
        }
        return false;
    }

    /**
     * Depth-first like `find`, but it taps the match and returns `performClick`'s result. A
     * matching view whose click is not handled yields false, and the search then goes on to the
     * siblings that follow it.
     */
    private static boolean clickText(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return v.performClick();
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (clickText(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
