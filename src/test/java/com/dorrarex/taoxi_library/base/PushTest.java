package com.dorrarex.taoxi_library.base;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorrarex.taoxi_family.AppTest;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.ClubEventVo;
import com.dorrarex.taoxi_library.home.HomeActivity;
import com.dorrarex.taoxi_library.home.HomeTest;
import com.dorrarex.taoxi_library.new_community.NewCommunityDetailActivity;
import com.dorrarex.taoxi_library.partner.PartnerDetailActivity;
import com.dorrarex.taoxi_library.system_message.SystemMessageActivity;
import com.dorrarex.taoxi_library.system_message.SystemMessageDetailActivity;
import com.dorrarex.taoxi_library.util.SPHelper;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends AppTest {

    /** Delivers a push as the push service would and taps its notification; returns the screen it started. */
    static Intent pushAndTap(String messageId, String extData) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> before = shadowOf(manager).getAllNotifications();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started before this push (a permission request) are not its doing
        }
        JSONObject extra = new JSONObject().put("messageId", messageId).put("extData", extData);
        PushAgent.getInstance(app).deliverMessage(new UMessage(new JSONObject().put("title", "桃溪")
                .put("text", "新消息").put("after_open", "go_custom").put("extra", extra)));
        waitFor(() -> shadowOf(manager).size() > before.size());
        for (Notification shown : shadowOf(manager).getAllNotifications()) {
            if (!before.contains(shown)) shown.contentIntent.send(); // the new one, wherever the list puts it
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * A push raises the unread count that home's badge shows (a repeated message is counted once);
     * its tap opens the screen its type names, with the event it names; an unknown type, or one without its event, opens none.
     */
    @Test
    public void pushCountsAndOpensTheScreenOfItsType() throws Exception {
        signIn();
        HomeActivity home = HomeTest.launch();
        View badge = home.findViewById(R.id.tv_message_red);
        assertEquals(View.GONE, badge.getVisibility());

        Intent opened = pushAndTap("m1", "{\"type\":0}");
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(SystemMessageActivity.class.getName(), opened.getComponent().getClassName());
        pushAndTap("m1", "{\"type\":0}");
        pushAndTap("m2", "{\"type\":0}");
        assertEquals(2, SPHelper.getMessage(home).size());

        String event = "\"data\":{\"id\":\"1\",\"title\":\"湿地观鸟\",\"shareurl\":\"s\",\"detailurl\":\"d\",\"type\":3}";
        opened = pushAndTap("m3", "{\"type\":1," + event + "}");
        assertEquals(PartnerDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("id"));
        assertEquals("湿地观鸟", opened.getStringExtra("name"));
        assertEquals("d", opened.getStringExtra("detailUrl"));
        assertEquals(3, opened.getIntExtra("type", 0));

        opened = pushAndTap("m4", "{\"type\":2," + event + "}");
        assertEquals(NewCommunityDetailActivity.class.getName(), opened.getComponent().getClassName());
        ClubEventVo eventVo = (ClubEventVo) opened.getSerializableExtra("data");
        assertEquals("湿地观鸟", eventVo.getActivityName());
        assertEquals("s", eventVo.getShareUrl());

        assertNull(pushAndTap("m5", "{\"type\":7}"));
        assertNull(pushAndTap("m6", "{\"type\":1}")); // a partner push without its event
    }

    /** A push that comes once home has closed is still counted, and its tap opens its screen. */
    @Test
    public void pushAfterHomeClosed() throws Exception {
        signIn();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(HomeActivity.class, launch).setup().pause().stop().destroy();
        assertEquals(SystemMessageActivity.class.getName(), pushAndTap("m1", "{\"type\":0}").getComponent().getClassName());
        assertEquals(1, SPHelper.getMessage(app).size());
    }

    /** The system messages screen lists the server's messages, counts the pushes as read and opens one. */
    @Test
    public void systemMessagesListAndOpen() throws Exception {
        signIn();
        HomeTest.launch();
        SystemMessageActivity messages = Robolectric.buildActivity(SystemMessageActivity.class, pushAndTap("m1", "{\"type\":0}")).setup().get();
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        waitFor(() -> texts(list).contains("欢迎来到桃溪！"));
        assertEquals(0, SPHelper.getMessage(messages).size());
        list.getChildAt(0).performClick();
        SystemMessageDetailActivity detail = next(SystemMessageDetailActivity.class);
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("欢迎来到桃溪！"));
    }
}
