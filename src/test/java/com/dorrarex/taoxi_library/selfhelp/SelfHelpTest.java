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

    /** From "my" self-help games a parent starts one (titled, located here, priced, for five); it then shows among them, its edit form keeps the fee and the count, and its maker deletes it. */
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
        row.findViewById(R.id.ll_update_group).performClick();
        OriginateActivity edit = next(OriginateActivity.class);
        assertTrue(edit.bindingView.originateRadioProfession.isChecked());
        assertEquals("30", edit.bindingView.originateEdPrice.getText().toString());
        assertEquals("5", edit.bindingView.originateEdPeopleNumber.getText().toString());
        row.findViewById(R.id.ll_delete_group).performClick(); // the maker's 删除 (others get 退出)
        click(dialog(), "确定");
        toast("删除活动成功");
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
