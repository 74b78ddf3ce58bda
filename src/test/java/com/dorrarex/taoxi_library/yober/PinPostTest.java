package com.dorrarex.taoxi_library.yober;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.community.ReservateCommunityEventActivity;
import com.dorrarex.taoxi_library.home.HomeActivity;
import com.dorrarex.taoxi_library.home.HomeTest;
import com.dorrarex.taoxi_library.home.PinkeyChoiceActivity;
import com.dorrarex.taoxi_library.photos.PhotosTest;
import com.dorrarex.taoxi_library.databinding.ItemAttentionFansListBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PinPostTest extends PlayTest {

    /** The form that the launcher's 拼友 tab opens by 发布 and the chooser's word (发布拼伴, 发布拼玩 ...). */
    static <T extends Activity> ActivityController<T> form(Class<T> type, String word) {
        click(root(HomeTest.atTab(2)), "发布");
        click(root(next(PinkeyChoiceActivity.class)), word);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup();
    }

    /** A post's row on the launcher's 拼友 tab, scrolled to. */
    public static View post(String title) {
        HomeActivity home = HomeTest.atTab(2);
        waitFor(() -> HomeTest.events(home) != null);
        return PhotosTest.row(HomeTest.events(home).getView().findViewById(R.id.recyclerView), title);
    }

    /** The members of a post, as its row on the 拼友 tab opens them by their pictures. */
    public static YoberMemberListActivity members(String title) {
        post(title).findViewById(R.id.layout_icon).performClick();
        return next(YoberMemberListActivity.class);
    }

    /** 拼伴 from the partner tab: title typed, a game chosen (the form keeps the title), time, age and "my fans only" set, published here; only a fan of the author sees it. */
    @Test
    public void publishPinBanForFansOnly() throws Exception {
        signIn();
        here();
        ActivityController<CreateYoberActivity> c = form(CreateYoberActivity.class, "发布拼伴");
        c.get().bindingView.yoberSubmit.performClick();
        toast("请输入标题");
        c.get().bindingView.yoberTitle.setText("傍晚遛娃");
        c.get().bindingView.gameplayTitle.performClick();
        GameSelectActivity select = next(GameSelectActivity.class);
        waitFor(() -> find(root(select), "丢手绢") != null);
        click(root(select), "丢手绢");
        ShowUsageActivity usage = next(ShowUsageActivity.class);
        click(root(usage), "知道了");
        result(select, usage);
        CreateYoberActivity pin = back(c);
        assertEquals("傍晚遛娃", pin.bindingView.yoberTitle.getText().toString());
        assertEquals("丢手绢", pin.bindingView.gameplayTitle.getText().toString());
        pin.bindingView.yoberSubmit.performClick();
        toast("请选择时间");
        pin.bindingView.yoberTime.performClick();
        click(dialog(), "OK");

        pin.bindingView.yoberLimit.performClick();
        LookLimitActivity limit = next(LookLimitActivity.class);
        limit.bindingView.limitPublicCb.performClick();
        limit.bindingView.limitConfirm.performClick();
        toast("请至少设置一个权限");
        limit.bindingView.limitFansCb.performClick();
        limit.bindingView.limitConfirm.performClick();
        result(pin, limit);
        assertEquals("我的粉丝", pin.bindingView.yoberLimit.getText().toString());

        pin.bindingView.yoberAge.performClick();
        waitFor(() -> find(dialog(), "确定") != null);
        dialog().findViewById(R.id.picker_submit).performClick();
        assertEquals("3-6岁", pin.bindingView.yoberAge.getText().toString());
        waitFor(() -> pin.poiItem != null); // the fix here
        pin.bindingView.yoberSubmit.performClick();
        toast("创建成功");
        assertTrue(pin.isFinishing());

        signIn("13800000002"); // user 2 follows user 1
        assertNotNull(PinPlayTest.post("傍晚遛娃"));
        signIn("13800000003");
        assertNull(PinPlayTest.post("傍晚遛娃"));
    }

    /** 拼活动: an activity is chosen from the list (its usage accepted), reserved, and the post carries the reservation. */
    @Test
    public void publishPinHuodongFromReservation() throws Exception {
        signIn();
        ActivityController<CreatePinHuodongActivity> c = form(CreatePinHuodongActivity.class, "发布拼活动");
        CreatePinHuodongActivity pin = c.get();
        pin.bindingView.pinhuodongSubmit.performClick();
        toast("请选择活动");
        pin.bindingView.pinhuodongTitle.performClick();
        PinActActivity list = next(PinActActivity.class);
        waitFor(() -> find(root(list), "湿地观鸟") != null);
        click(root(list), "湿地观鸟");
        ShowUsageActivity usage = next(ShowUsageActivity.class);
        assertTrue(texts(root(usage)).contains("湿地观鸟，名额有限"));
        click(root(usage), "知道了");
        result(list, usage);
        assertEquals("湿地观鸟", back(c).bindingView.pinhuodongTitle.getText().toString());

        pin.bindingView.pinhuodongSubmit.performClick();
        ReservateCommunityEventActivity reserve = next(ReservateCommunityEventActivity.class);
        assertEquals("1", reserve.getIntent().getStringExtra("id"));
        reserve.onOrderPaySuccess(); // as a paid order answers
        result(pin, reserve);
        toast("创建成功");
        assertEquals(3, PinPlayTest.post("湿地观鸟").getType());
    }

    static View del(View row) {
        return ((ItemAttentionFansListBinding) DataBindingUtil.getBinding(row)).itemFansDel;
    }

    /** The author of a post sees its members with delete buttons and removes one; a member sees none. */
    @Test
    public void authorRemovesAMember() {
        signIn("13800000003"); // author of post 2, which user 1 joined
        here();
        YoberMemberListActivity members = members("周日绘画沙龙");
        waitFor(() -> find(root(members), "小桃妈妈") != null);
        View row = find(root(members), "小桃妈妈");
        while (row.getParent() != members.bindingView.youberMemberrecyclerView) row = (View) row.getParent();
        del(row).performClick();
        click(dialog(), "确定");
        waitFor(() -> find(root(members), "小桃妈妈") == null);

        signIn("13800000002");
        YoberMemberListActivity seen = members("周日绘画沙龙");
        waitFor(() -> seen.bindingView.youberMemberrecyclerView.getChildCount() == 1);
        assertEquals(View.GONE, del(seen.bindingView.youberMemberrecyclerView.getChildAt(0)).getVisibility());
    }
}
