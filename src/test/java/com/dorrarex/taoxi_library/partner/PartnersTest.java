package com.dorrarex.taoxi_library.partner;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.home.HomeActivity;
import com.dorrarex.taoxi_library.home.HomeTest;
import com.dorrarex.taoxi_library.im.ConversationActivity;
import com.dorrarex.taoxi_library.my.MyPagesTest;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.yober.CreatePinHuodongActivity;
import com.dorrarex.taoxi_library.yober.CreatePinXueActivity;
import com.dorrarex.taoxi_library.yober.JoinSuccessActivity;
import com.dorrarex.taoxi_library.yober.MyAttentionAndFansActivity;
import com.dorrarex.taoxi_library.yober.PinPostTest;
import com.dorrarex.taoxi_library.yober.PlayTest;
import com.dorrarex.taoxi_library.yober.YoberMemberListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PartnersTest extends PlayTest {

    static int following() {
        return RetrofitUtil.createApi(RuntimeEnvironment.getApplication()).getAttentionList(1, "1").toBlocking().first().getItems().size();
    }

    /** The partner tab lists posts near here, nearest first; a post's page follows its owner, joins, lists members, opens the chat and leaves. */
    @Test
    public void openPostFollowJoinAndChat() {
        signIn();
        locatedHere();
        HomeActivity home = HomeTest.atTab(2);
        waitFor(() -> find(root(home), "周日绘画沙龙") != null);
        View first = find(root(home), "周日绘画沙龙");
        while (!(first instanceof RecyclerView)) first = (View) first.getParent();
        assertTrue(texts(first).contains("2.2km"));
        ((RecyclerView) first).scrollToPosition(1);
        waitFor(() -> find(root(home), "周六西湖骑行") != null);
        assertTrue(texts(first).contains("2.4km"));
        while (shadowOf(home).getNextStartedActivity() != null) ;
        click(root(home), "周六西湖骑行");
        PartnerDetailActivity detail = next(PartnerDetailActivity.class);
        waitFor(() -> shadowOf(detail.bindingView.webView).getLastLoadedUrl() != null);
        assertTrue(shadowOf(detail.bindingView.webView).getLastLoadedUrl().contains("/web/partner/1?uid=1&lat=30.27"));
        PartnerDetailActivity.JsToJava page = (PartnerDetailActivity.JsToJava) shadowOf(detail.bindingView.webView).getJavascriptInterface("mobileMethod");

        int before = following();
        page.attention("2", 1, "乐乐爸爸"); // the page's follow button on the owner
        toast("关注成功");
        assertEquals(before + 1, following());

        page.join("1");
        toast("加入成功");
        JoinSuccessActivity joined = next(JoinSuccessActivity.class);
        assertTrue(texts(root(joined)).isEmpty()); // a free post: nothing to pay the teacher

        page.memberList("1");
        idleUntil(() -> false, 100);
        YoberMemberListActivity members = next(YoberMemberListActivity.class);
        waitFor(() -> find(root(members), "小桃妈妈") != null);
        assertTrue(texts(root(members)).contains("乐乐爸爸"));

        page.chat("1");
        idleUntil(() -> false, 100);
        next(ConversationActivity.class);

        page.quit("1"); // a member leaves the post
        idleUntil(() -> false, 100);
        click(dialog(), "确定");
        toast("退出成功");
    }

    /** The 拼友 tab's post with this title, tapped: its page, once its web page has loaded. */
    static PartnerDetailActivity openPost(String title) {
        View post = PinPostTest.post(title);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        click(post, title);
        PartnerDetailActivity detail = next(PartnerDetailActivity.class);
        waitFor(() -> shadowOf(detail.bindingView.webView).getLastLoadedUrl() != null);
        return detail;
    }

    /** The author of a 拼活动 post opens its edit form from the post's page. */
    @Test
    public void editPinActivityPost() {
        signIn();
        locatedHere();
        RetrofitUtil.createApi(RuntimeEnvironment.getApplication()).createYober(RetrofitUtil.getRequestBody(new String[]{"title", "type", "type_3_gid"}, new Object[]{"湿地观鸟拼团", 3, "1"})).toBlocking().first();
        PartnerDetailActivity detail = openPost("湿地观鸟拼团");
        PartnerDetailActivity.JsToJava page = (PartnerDetailActivity.JsToJava) shadowOf(detail.bindingView.webView).getJavascriptInterface("mobileMethod");
        page.edit(detail.getIntent().getStringExtra("id"));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        CreatePinHuodongActivity edit = next(CreatePinHuodongActivity.class);
        assertEquals("湿地观鸟拼团", edit.bindingView.pinhuodongTitle.getText().toString());
    }

    /** The author edits a post from its page: the form keeps the post's place, wherever the phone is. */
    @Test
    public void editKeepsThePlace() {
        signIn("13800000002"); // author of 周六西湖骑行, at 西湖断桥
        locatedHere();
        PinPostTest.post("周六西湖骑行").performClick();
        PartnerDetailActivity detail = next(PartnerDetailActivity.class);
        ((PartnerDetailActivity.JsToJava) shadowOf(detail.bindingView.webView).getJavascriptInterface("mobileMethod")).edit("1");
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        CreatePinXueActivity pin = next(CreatePinXueActivity.class);
        idleUntil(() -> false, 100);
        pin.bindingView.pinxueSubmit.performClick();
        toast("编辑成功");
        assertEquals(30.25, RetrofitUtil.createApi(pin).getYober("1").toBlocking().first().getLat(), 1e-6);
    }

    /** The author's sign-in lapses (the server refuses its refresh) on a post's page: edit fails, opening no empty form. */
    @Test
    public void editAfterSignInLapsed() {
        signIn("13800000002");
        locatedHere();
        PinPostTest.post("周六西湖骑行").performClick();
        PartnerDetailActivity detail = next(PartnerDetailActivity.class);
        BaseApplication.getInstance().setAccessToken("lapsed");
        BaseApplication.getInstance().setRefreshToken("lapsed");
        ((PartnerDetailActivity.JsToJava) shadowOf(detail.bindingView.webView).getJavascriptInterface("mobileMethod")).edit("1");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(detail).peekNextStartedActivity());
    }

    /** My fans (the 我的 tab's 粉丝): following one back and then unfollowing after the confirmation. */
    @Test
    public void followAndUnfollowAFan() {
        click(MyPagesTest.myTab().getView(), "粉丝(1)"); // user 2 follows user 1
        MyAttentionAndFansActivity lists = next(MyAttentionAndFansActivity.class);
        waitFor(() -> texts(root(lists)).contains("我的粉丝(1)"));
        int before = following();
        click(root(lists), "关注");
        toast("关注成功");
        assertEquals(before + 1, following());
        click(root(lists), "已关注");
        assertTrue(texts(dialog()).contains("对\"乐乐爸爸\"取消关注？"));
        click(dialog(), "确定");
        toast("取消关注成功");
        assertEquals(before, following());
    }
}
