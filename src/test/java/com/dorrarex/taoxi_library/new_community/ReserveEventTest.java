package com.dorrarex.taoxi_library.new_community;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dorrarex.taoxi_family.AppTest;
import com.dorrarex.taoxi_library.community.ReservateCommunityEventActivity;
import com.dorrarex.taoxi_library.community.ReservateCommunityEventSuccActivity;
import com.dorrarex.taoxi_library.home.HomeActivity;
import com.dorrarex.taoxi_library.home.HomeTest;
import com.dorrarex.taoxi_library.my.TravelPeopleManageActivity;
import com.dorrarex.taoxi_library.order_pay.CalendarActivity;
import com.dorrarex.taoxi_library.yober.PlayTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community events: found by search, reserved from their page with a date, coins and travellers. */
public class ReserveEventTest extends AppTest {

    /** The first view that shows this text. */
    public static View view(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = view(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Clicks the view showing this text, or the row holding it. */
    public static void click(Activity a, String text) {
        View v = view(a.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    public static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The launcher's first tab (the events near the user's place), once it shows its sections. */
    static View eventsHome() {
        hereAt(30.25, 120.15);
        HomeActivity home = HomeTest.launch();
        View tab = home.getSupportFragmentManager().findFragmentByTag("tab0").getView();
        waitFor(() -> texts(tab).contains("活动主题"));
        return tab;
    }

    /** Searches the events (the first tab's 搜索) for a keyword and opens the one with this name. */
    public static NewCommunityDetailActivity open(String keyword, String name) {
        PlayTest.click(eventsHome(), "搜索");
        CommunitySearchActivity search = next(CommunitySearchActivity.class);
        TextView key = search.bindingView.includeCommunitySearch.etSearch.mEditText;
        key.setText(keyword);
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> view(search.getWindow().getDecorView(), name) != null);
        click(search, name);
        return next(NewCommunityDetailActivity.class);
    }

    /** The page's "buy" button: its script calls the app's "mobileMethod" bridge. */
    static ReservateCommunityEventActivity buy(NewCommunityDetailActivity page, String id) {
        ((NewCommunityDetailActivity.JsToJava) shadowOf(page.bindingView.webView).getJavascriptInterface("mobileMethod")).activityBuy(id, true);
        idleUntil(() -> false, 100);
        return next(ReservateCommunityEventActivity.class);
    }

    /** The page's 成员 button: its script calls the bridge's activityUserList. */
    public static void members(NewCommunityDetailActivity page, String id) {
        ((NewCommunityDetailActivity.JsToJava) shadowOf(page.bindingView.webView).getJavascriptInterface("mobileMethod")).activityUserList("", id);
        idleUntil(() -> false, 100);
    }

    /** Picks a day in the calendar that the reservation opened; null: goes back. */
    static void pickDay(ReservateCommunityEventActivity buy, String day) {
        waitFor(() -> shadowOf(buy).peekNextStartedActivityForResult() != null && CalendarActivity.class.getName()
                .equals(shadowOf(buy).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        Intent forDate = shadowOf(buy).getNextStartedActivityForResult().intent;
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, forDate).setup().get();
        if (day == null) calendar.onBackPressed();
        else click(calendar, day);
        shadowOf(buy).receiveResult(forDate, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
    }

    @Test
    public void reserveWithDateCoinsAndTravellers() {
        signIn();
        ReservateCommunityEventActivity buy = buy(open("观鸟", "湿地观鸟"), "1");
        pickDay(buy, "2");
        waitFor(() -> buy.bindingView.getRoot().getVisibility() == View.VISIBLE);
        // one child, no parent needed, and the 5 coins take 60 off: nothing is left to pay
        assertTrue(shown(buy).contains("2030-04-02"));
        assertTrue(shown(buy).contains("需要支付  ¥0"));
        // without the coins 60 is left, which Alipay answers unpaid; then the coins again
        buy.bindingView.reservateEventCheckbox.performClick();
        assertTrue(shown(buy).contains("需要支付  ¥60"));
        buy.bindingView.reservateEventTvSubmit.performClick();
        waitFor(() -> "用户取消支付".equals(ShadowToast.getTextOfLatestToast()));
        buy.bindingView.reservateEventCheckbox.performClick();
        assertTrue(shown(buy).contains("需要支付  ¥0"));
        buy.bindingView.reservateEventTvSubmit.performClick();
        waitFor(buy::isFinishing);

        ReservateCommunityEventSuccActivity done = next(ReservateCommunityEventSuccActivity.class);
        assertTrue(shown(done).contains("金额：  0元"));
        done.bindingView.reservateEventSuccTravel.performClick();
        Intent forPeople = shadowOf(done).getNextStartedActivityForResult().intent;
        TravelPeopleManageActivity people = Robolectric.buildActivity(TravelPeopleManageActivity.class, forPeople).setup().get();
        waitFor(() -> view(people.getWindow().getDecorView(), "林桃") != null);
        click(people, "林桃");
        people.bindingView.btnCommit.performClick();
        waitFor(people::isFinishing);
        shadowOf(done).receiveResult(forPeople, Activity.RESULT_OK, shadowOf(people).getResultIntent());
        assertEquals(0, (int) done.bindingView.getInsurance());
    }

    @Test
    public void unpaidCancelledAndUnknownReservations() {
        signIn("13800000011"); // a new user, without coins
        NewCommunityDetailActivity page = open("烘焙", "周末烘焙");
        ReservateCommunityEventActivity buy = buy(page, "2");
        pickDay(buy, "1");
        waitFor(() -> buy.bindingView.getRoot().getVisibility() == View.VISIBLE);
        assertTrue(shown(buy).contains("需要支付  ¥200"));
        buy.bindingView.reservateEventTvSubmit.performClick();
        // Alipay answers unpaid: the screen stays, and says so
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        idleUntil(() -> false, 300);
        assertEquals("用户取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(!buy.isFinishing() && buy.bindingView.reservateEventTvSubmit.isEnabled());

        // going back from the calendar closes the reservation
        ReservateCommunityEventActivity again = buy(page, "2");
        pickDay(again, null);
        assertTrue(again.isFinishing());

        // an event the server doesn't know, asked by the page: its message, and the screen closes
        ReservateCommunityEventActivity unknown = buy(page, "999");
        waitFor(unknown::isFinishing);
        assertEquals("找不到 clubEvents 999", ShadowToast.getTextOfLatestToast());
    }
}
