package com.dorrarex.taoxi_library.selfhelp;

import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.home.HomeTest;
import com.dorrarex.taoxi_library.home.SelfHelpFragment;
import com.dorrarex.taoxi_library.my_patriarchal_activity.MyPatriarchalActivity;
import com.dorrarex.taoxi_library.patriarchal_activity.PatriarchalDetailActivity;
import com.dorrarex.taoxi_library.yober.PlayTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SelfHelpTest extends PlayTest {

    /** The self-help games of kind 1: the home screen's 自助局, then the kind 寻宝点A. */
    static PatriarchalDetailActivity selfHelpGames() {
        SelfHelpFragment selfHelp = HomeTest.more("自助局");
        waitFor(() -> find(selfHelp.getView(), "寻宝点A") != null);
        click(selfHelp.getView(), "寻宝点A");
        return next(PatriarchalDetailActivity.class);
    }

    /** The payment of a paid game: its join button among the games of kind 寻宝点A, confirmed. */
    static SelfPayActivity payFor(String game) {
        PatriarchalDetailActivity kind = selfHelpGames();
        waitFor(() -> find(root(kind), game) != null);
        View row = find(root(kind), game);
        while (row.findViewById(R.id.layout_join) == null) row = (View) row.getParent();
        row.findViewById(R.id.layout_join).performClick();
        click(dialog(), "确定");
        return next(SelfPayActivity.class);
    }

    /** "My" self-help games: the launcher's 我的 tab, then its 我的自助活动 (the home screen locates the app). */
    public static ActivityController<MyPatriarchalActivity> mine() {
        View my = HomeTest.atTab(4).getSupportFragmentManager().findFragmentByTag("tab4").getView();
        waitFor(() -> find(my, "我的自助活动") != null);
        click(my, "我的自助活动");
        return Robolectric.buildActivity(MyPatriarchalActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    /** From "my" self-help games a parent starts one (titled, located here, priced, for five); it then shows among them (its phone asking for the call permission first), its edit form keeps the fee and the count, and its maker deletes it. */
    @Test
    public void originateAGameAndFindItInMine() {
        signIn();
        here();
        ActivityController<MyPatriarchalActivity> c = mine();
        c.get().bindingView.ivCreatSelfAct.performClick();
        OriginateActivity originate = next(OriginateActivity.class);
        originate.bindingView.originateBtnSubmit.performClick();
        toast("请输入标题");
        originate.bindingView.originateEdTitle.setText("小区寻宝");
        originate.bindingView.originateRadioProfession.performClick();
        originate.bindingView.originateEdPrice.setText("30");
        originate.bindingView.originateEdPeopleNumber.setText("5");
        idleUntil(() -> false, 200); // the fix arrives
        originate.bindingView.originateBtnSubmit.performClick();
        toast("活动创建成功");
        assertTrue(originate.isFinishing());
        c.pause().resume(); // back on the list, which reloads
        waitFor(() -> find(root(c.get()), "小区寻宝") != null);
        View row = find(root(c.get()), "小区寻宝");
        while (row.findViewById(R.id.ll_update_group) == null) row = (View) row.getParent();
        assertTrue(texts(row).containsAll(java.util.Arrays.asList("已有1人,还差", "4"))); // the maker is one of the five
        call();
        row.findViewById(R.id.ll_phone).performClick(); // no call permission yet: asked for, no call
        assertNull(call());
        assertEquals(android.Manifest.permission.CALL_PHONE, shadowOf(c.get()).getLastRequestedPermission().requestedPermissions[0]);
        row.findViewById(R.id.ll_update_group).performClick();
        OriginateActivity edit = next(OriginateActivity.class);
        assertTrue(edit.bindingView.originateRadioProfession.isChecked());
        assertEquals("30", edit.bindingView.originateEdPrice.getText().toString());
        assertEquals("5", edit.bindingView.originateEdPeopleNumber.getText().toString());
        row.findViewById(R.id.ll_delete_group).performClick(); // the maker's 删除 (others get 退出)
        click(dialog(), "确定");
        toast("删除活动成功");
    }

    /** A game's phone button asks for the call permission first (自助局 and a kind's games), then calls its maker. */
    @Test
    public void phoneAsksForTheCallPermission() {
        signIn();
        here();
        SelfHelpFragment selfHelp = HomeTest.more("自助局");
        waitFor(() -> find(selfHelp.getView(), "湿地定向赛") != null);
        callsOnceGranted(selfHelp.getActivity(), selfHelp.getView());
        PatriarchalDetailActivity kind = selfHelpGames();
        waitFor(() -> find(root(kind), "湿地定向赛") != null);
        callsOnceGranted(kind, root(kind));
    }

    /** Taps 湿地定向赛's phone: refused until the user grants the call permission, then a call to 13800000003. */
    static void callsOnceGranted(android.app.Activity host, View list) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(android.Manifest.permission.CALL_PHONE);
        View row = find(list, "湿地定向赛");
        while (row.findViewById(R.id.layout_phone) == null) row = (View) row.getParent();
        call();
        row.findViewById(R.id.layout_phone).performClick();
        assertNull(call());
        assertEquals(java.util.Collections.singletonList(android.Manifest.permission.CALL_PHONE), java.util.Arrays.asList(shadowOf(host).getLastRequestedPermission().requestedPermissions));
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE);
        row.findViewById(R.id.layout_phone).performClick();
        assertEquals("tel:13800000003", call().getDataString());
    }

    /** The call that the app started since the last look, if any. */
    static android.content.Intent call() {
        android.content.Intent call = null;
        for (android.content.Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (android.content.Intent.ACTION_CALL.equals(i.getAction())) call = i;
        }
        return call;
    }

    /** Joining a paid game goes to payment; the pay service answers unpaid, so nothing is joined. */
    @Test
    public void paidGameStaysUnjoinedWhenUnpaid() {
        signIn();
        here();
        SelfPayActivity pay = payFor("昆虫观察");
        assertTrue(texts(root(pay)).contains("￥40"));
        click(root(pay), "立即支付");
        toast("用户取消支付");
        assertNull(shadowOf(pay).getNextStartedActivity());

        MyPatriarchalActivity mine = mine().get();
        idleUntil(() -> false, 1000);
        assertNull(find(root(mine), "昆虫观察"));
    }
}
