/*
 * Exercises booking and paying for the self-help games. The booking test picks a place through the
 * POI search and selects props by tapping their names. It checks each outcome twice: in the
 * finished screen's result intent and in the server's appointment list read by booked(). The rules
 * test opens GameRuleActivity from a game row and from a kind's detail, then reads what its web
 * view was loaded with. The WeChat test lets the entry screen report a cancellation and confirms
 * nothing was joined. It then calls onOrderPaySuccess directly to reach the success page.
 */
package com.dorrarex.taoxi_library.selfhelp;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorrarex.taoxi_family.wxapi.WXPayEntryActivity;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.amap.PoiKeywordSearchActivity;
import com.dorrarex.taoxi_library.bean.NaturalActivity;
import com.dorrarex.taoxi_library.home.HomeTest;
import com.dorrarex.taoxi_library.home.SelfHelpFragment;
import com.dorrarex.taoxi_library.my_patriarchal_activity.MyPatriarchalActivity;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.patriarchal_activity.AppointmentActivity;
import com.dorrarex.taoxi_library.patriarchal_activity.PatriarchalDetailActivity;
import com.dorrarex.taoxi_library.yober.PlayTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PayTest extends PlayTest {

    /**
     * Reads the appointments for id 1 straight from the API, blocking on the first emission. It
     * keeps the names flagged as appointed in the server's order, which the list assertion relies
     * on.
     */
    static List<String> booked() {
        List<String> l = new ArrayList<>();
        for (NaturalActivity a : RetrofitUtil.createApi(RuntimeEnvironment.getApplication()).getAppointments("1").toBlocking().first().getItems())
            if (a.isAppointment()) l.add(a.getActivityName());
        return l;
    }

    /** Booking a place's game props: the place is chosen, at most two props are taken, and a later empty choice cancels. */
    @Test
    public void bookTwoPropsThenCancel() {
        signIn();
        here();
        SelfHelpFragment selfHelp = HomeTest.more("自助局");
        TextView order = selfHelp.getView().findViewById(R.id.tv_appointment);
        // The label is empty until the server answers, so its text is checked only once it has any
        // length.
        waitFor(() -> order.length() > 0);
        assertEquals("未预约", order.getText().toString()); // no props booked yet
        assertEquals(selfHelp.getResources().getColor(R.color.app_toolBar_color), ((ColorDrawable) selfHelp.getView().findViewById(R.id.header_layout).getBackground()).getColor()); // under the white 已预约
        // Taps the label by its own current text.
        click(selfHelp.getView(), order.getText().toString());
        AppointmentActivity book = next(AppointmentActivity.class);
        waitFor(() -> book.bindingView.layoutNoData.getVisibility() == View.VISIBLE); // no place chosen yet
        book.bindingView.headerLayout.performClick();
        PoiKeywordSearchActivity place = next(PoiKeywordSearchActivity.class);
        waitFor(() -> find(root(place), "文三社区") != null);
        click(root(place), "文三社区");
        // Hands the place screen's result to the booking screen.
        result(book, place);
        waitFor(() -> find(root(book), "寻宝点C") != null);
        click(root(book), "寻宝点A");
        click(root(book), "寻宝点C");
        // A third pick, B, is refused with a toast, leaving A and C selected.
        click(root(book), "寻宝点B");
        toast("最多只能选择两个活动道具");
        book.bindingView.btnSubmit.performClick();
        waitFor(book::isFinishing);
        // With a default of true, this passes only if the cancel extra is present and false.
        assertFalse(shadowOf(book).getResultIntent().getBooleanExtra("cancel", true));
        // The server must hold exactly A and C, in that order.
        assertEquals(java.util.Arrays.asList("寻宝点A", "寻宝点C"), booked());

        click(selfHelp.getView(), order.getText().toString());
        AppointmentActivity again = next(AppointmentActivity.class);
        waitFor(() -> find(root(again), "寻宝点A") != null);
        // Tapping the two booked props again leaves no prop selected.
        click(root(again), "寻宝点A");
        click(root(again), "寻宝点C");
        again.bindingView.btnSubmit.performClick();
        waitFor(again::isFinishing);
        // Here the default is false, so the extra must be present and true: submitting an empty
        // choice cancels.
        assertTrue(shadowOf(again).getResultIntent().getBooleanExtra("cancel", false));
        assertTrue(booked().isEmpty());
    }

    /** A game's rule opens as text, and so does a kind's. */
    @Test
    public void gameRules() {
        signIn();
        here();
        SelfHelpFragment selfHelp = HomeTest.more("自助局"); // its list of games shows each one's rule
        RecyclerView list = selfHelp.getView().findViewById(R.id.recyclerView);
        // A one-element array lets the lambda record the row it finds.
        View[] row = new View[1];
        waitFor(() -> {
            // A RecyclerView has children only for laid-out rows, so the game must be among them;
            // if several rows match, the last one wins.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).findViewById(R.id.layout_game_rule) != null && texts(list.getChildAt(i)).contains("昆虫观察")) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        click(row[0], "游戏规则");
        GameRuleActivity rule = next(GameRuleActivity.class);
        // The rule text reaches the web view through loadDataWithBaseURL, so its data is read from
        // the shadow.
        assertTrue(shadowOf(rule.bindingView.webviewRule).getLastLoadDataWithBaseURL().data.contains("家长全程陪同"));
        click(selfHelp.getView(), "寻宝点A");
        click(root(next(PatriarchalDetailActivity.class)), "活动规则");
        rule = next(GameRuleActivity.class);
        // A kind's rule is shown as its name, a full-width colon and the rule text.
        assertEquals("寻宝点A：到点扫码开始", shadowOf(rule.bindingView.webviewRule).getLastLoadDataWithBaseURL().data);
    }

    /** Paying for a game by WeChat: the WeChat app answers cancelled, its entry screen says so and nothing is joined; a paid answer leads to the success page. */
    @Test
    public void weChatPayCancelled() {
        signIn();
        here();
        SelfPayActivity pay = SelfHelpTest.payFor("昆虫观察");
        pay.bindingView.layotOrderpayWeixin.performClick();
        // Choosing the WeChat row must tick its checkbox before paying.
        assertTrue(pay.bindingView.cbOrderpayWeixin.isChecked());
        pay.bindingView.btnOrderpay.performClick();
        // Peeking leaves the started intent in place, so next can still take it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        WXPayEntryActivity entry = next(WXPayEntryActivity.class);
        toast("用户取消支付");
        assertTrue(entry.isFinishing());
        // The cancelled answer starts nothing after the entry screen, so no success page opens.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The server's list of joined games stays empty after the cancel.
        assertTrue(RetrofitUtil.createApi(RuntimeEnvironment.getApplication()).getMyPatriarchalActList(1, 30.27, 120.15).toBlocking().first().getItems().isEmpty());

        pay.onOrderPaySuccess(); // what a paid answer (errCode 0) calls
        SelfPaySuccessActivity done = next(SelfPaySuccessActivity.class);
        assertTrue(texts(root(done)).contains("您已成功支付「昆虫观察」"));
        done.bindingView.paySuccBtnMy.performClick();
        // The success page's button leads to the list of the user's own games.
        assertEquals(MyPatriarchalActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }
}
