/*
 * Drives the event screens end to end under Robolectric against the local test server. The helpers
 * at the top start the activities the app requests, tap views by their text, and reach the events
 * tab, an event's detail page, its package screen and the calendar. The four tests search, filter,
 * collect, share, fill in orders and pay. Each test signs in with a different phone number, so its
 * orders and favourites begin empty. Activities start only when a helper takes the next started
 * intent and builds it, so helper calls must follow the order in which the app starts screens.
 */
package com.dorrarex.taoxi_library.activity_detail;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.dorrarex.taoxi_family.AppTest;
import com.dorrarex.taoxi_family.wxapi.WXPayEntryActivity;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.activity_home.ActivityHomeFragment;
import com.dorrarex.taoxi_library.activity_home.ActivityHomeSearchActivity;
import com.dorrarex.taoxi_library.bean.ActivityModel;
import com.dorrarex.taoxi_library.bean.OrderListItemVo;
import com.dorrarex.taoxi_library.home.HomeTest;
import com.dorrarex.taoxi_library.home.HomeEventFragment;
import com.dorrarex.taoxi_library.invite_friends.InviteFriendsActivity;
import com.dorrarex.taoxi_library.network.RetrofitService;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.order.OrderListActivity;
import com.dorrarex.taoxi_library.order_pay.CalendarActivity;
import com.dorrarex.taoxi_library.order_pay.OrderPayActivity;
import com.dorrarex.taoxi_library.order_pay.PaySuccessActivity;
import com.dorrarex.taoxi_library.order_pay.TravelPackageActivity;
import com.dorrarex.taoxi_library.yober.PlayTest;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: find and book an event. */
public class EventTest extends AppTest {

    /** Lets the main looper run its frames (layout) for a while. */
    public static void frames() {
        // idleFor advances the looper's clock by 100 ms and runs everything that falls due,
        // including scheduled frame callbacks. idle() alone runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Waits until the app starts an activity, then starts it as the host would. */
    static <T extends Activity> T await(Class<T> type) {
        // peek leaves the intent queued so that next() can take it and check its class. Waiting is
        // needed because the app may start the screen only after a reply arrives on another
        // thread.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(type);
    }

    /**
     * Starts the activity that the last one started with its intent passed through a Parcel, as a
     * phone hands it over (the calendar uses up the date list that it is given).
     */
    public static <T extends Activity> T parcelled(Class<T> type) {
        // Taking the intent, rather than peeking, removes it from the queue, so a later next()
        // sees the start that follows.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Parcel parcel = Parcel.obtain();
        // Writing the intent to a Parcel and reading it back gives a new Intent whose extras are
        // new objects. Changes the calendar makes to its list therefore cannot reach the sender's
        // copy.
        intent.writeToParcel(parcel, 0);
        // The read must start from position 0; without rewinding, createFromParcel would begin at
        // the end of what was written.
        parcel.setDataPosition(0);
        return Robolectric.buildActivity(type, Intent.CREATOR.createFromParcel(parcel)).setup().get();
    }

    /** Taps the view showing the text (or its nearest clickable parent). */
    public static boolean click(View v, String text) {
        // Only an exact full-text match counts. The walk up stops at the first view that has a
        // click listener and returns what performClick reports. A match with no clickable ancestor
        // taps nothing.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.hasOnClickListeners()) return p.performClick();
            }
        }
        // The search is depth-first in child order, so the first match wins. Invisible views are
        // searched too, because no visibility check is made here.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (click(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // This reads the adapter's data list, not the shown rows, so rows not yet laid out are
        // included. Every item must be an ActivityModel, or the cast throws.
        for (Object o : ((com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter<?>) list.getAdapter()).getData()) {
            out.add(((ActivityModel) o).getTitle());
        }
        return out;
    }

    static void search(ActivityHomeSearchActivity search, String keyword) {
        // Setting the text alone is not a search. The editor action with IME_ACTION_SEARCH mimics
        // the keyboard's search key.
        EditText field = search.bindingView.includeSearch.etSearch.mEditText;
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The events (the home screen's 活动). */
    static HomeEventFragment eventsTab() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeEventFragment events = HomeTest.more("活动");
        waitFor(() -> ((ViewPager) events.getView().findViewById(R.id.viewpager_home)).getAdapter() != null); // its labels are in
        return events;
    }

    /** Draws the screen's frames (the drawer slides as they are drawn) until the drawer is open, as a user sees it before tapping in it. */
    public static void opened(DrawerLayout drawer) {
        // One bitmap the size of the root view is made once, outside the loop, and the whole
        // window is redrawn into it each round.
        View screen = drawer.getRootView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // Each round advances 100 ms of frames and draws the window. Rounds repeat until the
        // right-hand drawer reports open, or until waitFor's 30 s limit fails the test.
        waitFor(() -> {
            frames();
            screen.draw(canvas);
            return drawer.isDrawerOpen(Gravity.RIGHT);
        });
    }

    /** The events tab's first page: the page of the event with this title, tapped there. */
    public static ActivityDetailActivity eventPage(String title) {
        ViewPager pager = eventsTab().getView().findViewById(R.id.viewpager_home);
        waitFor(() -> {
            frames();
            // On early rounds the pager's adapter or its first page's view may not exist yet, so
            // those rounds return false and retry.
            Fragment first = pager.getAdapter() == null ? null : ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(0);
            if (first == null || first.getView() == null) return false;
            RecyclerView list = first.getView().findViewById(R.id.recyclerView);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the user scrolls down the list
            return PlayTest.find(first.getView(), title) != null;
        });
        // The page is fetched from the adapter again, and the click result is not checked here.
        // next() fails instead if no detail page was started.
        PlayTest.click(((FragmentPagerItemAdapter) pager.getAdapter()).getPage(0).getView(), title);
        return next(ActivityDetailActivity.class);
    }

    /** Event 3 (two packages, two dates): its detail page, the second package, the 2nd of the month. */
    static TravelPackageActivity packageOfEvent3() {
        // The title picks this event from the first tab's list; the rest of the path is the same
        // one the full booking test takes.
        return twoAdultsOneChild(eventPage("陶艺体验课"));
    }

    /** The detail page's 立即报名, then the package 两大一小: its package screen, once it shows. */
    static TravelPackageActivity twoAdultsOneChild(ActivityDetailActivity detail) {
        // The button is pressed only once the detail layout is visible, which is when the event's
        // data has been shown.
        waitFor(() -> detail.bindingView.layoutActivityDetail.getVisibility() == View.VISIBLE);
        detail.bindingView.button.performClick();
        // idle() runs the pending fragment transaction, so the dialog is added and can be found by
        // its "dialog" tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) detail.getFragmentManager().findFragmentByTag("dialog");
        // The search runs in the dialog's own window, because the dialog is not part of the
        // activity's view tree.
        assertTrue(click(dialog.getDialog().getWindow().getDecorView(), "两大一小"));
        TravelPackageActivity pack = next(TravelPackageActivity.class);
        // The package screen is returned only when its layout is visible, so callers can use its
        // fields at once.
        waitFor(() -> pack.bindingView.activityTravelPackage.getVisibility() == View.VISIBLE);
        return pack;
    }

    static void chooseDay(TravelPackageActivity pack, String day) {
        // The package screen must already have started the calendar, because parcelled takes the
        // next started intent.
        CalendarActivity calendar = parcelled(CalendarActivity.class);
        waitFor(() -> {
            frames();
            // Day labels exist only after layout, so the tap is retried each frame until a view
            // with exactly that text has a clickable ancestor.
            return click(calendar.getWindow().getDecorView(), day);
        });
        // Activities built here do not hand results back to their caller, so the calendar's result
        // code and intent are delivered to the package screen by hand.
        shadowOf(pack).receiveResult(calendar.getIntent(), shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
    }

    static List<OrderListItemVo> unpaidOrders() {
        RetrofitService api = RetrofitUtil.createApi(RuntimeEnvironment.getApplication());
        // Asks the server directly through a new API client, so the check sees what was stored
        // rather than what a screen shows. toBlocking().first() waits for the single reply.
        return api.getOrderList(0, 0, 0).toBlocking().first().getItems();
    }

    @Test
    public void findAndBookAnEvent() {
        // This phone number is reused below as the contact number in the order form.
        signIn("13900000013");
        HomeEventFragment events = eventsTab();
        ViewPager pager = events.getView().findViewById(R.id.viewpager_home);
        // Both conditions are needed: the adapter may be set before all three tab pages exist.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        pager.setCurrentItem(1); // 户外
        ActivityHomeFragment outdoors = (ActivityHomeFragment) ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(1);
        RecyclerView list = outdoors.getView().findViewById(R.id.recyclerView);
        // The outdoor tab is expected to list exactly two events before any filter is applied.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("春季亲子徒步", "陶艺体验课"), titles(list)); // the pinned one first

        // Opens the filter drawer. It slides in only as frames are drawn, so opened() must finish
        // before the age option is tapped.
        events.getView().findViewById(R.id.layout_shaixuan).performClick();
        opened(events.getView().findViewById(R.id.drawer_layout));
        PlayTest.click(events.getView().findViewById(R.id.drawer_layout), "7-12岁");
        events.getView().findViewById(R.id.btn_ok).performClick();
        waitFor(() -> titles(list).equals(Arrays.asList("陶艺体验课")));
        outdoors.onRefresh(SwipyRefreshLayoutDirection.BOTTOM); // pulled up: nothing older that fits
        // With a condition that never holds, idleUntil simply runs the looper for 500 ms, giving
        // any reply time to arrive before the list is checked as unchanged.
        idleUntil(() -> false, 500);
        assertEquals(Arrays.asList("陶艺体验课"), titles(list));

        PlayTest.click(events.getView().findViewById(R.id.layout_search), "搜索");
        ActivityHomeSearchActivity search = next(ActivityHomeSearchActivity.class);
        search(search, "陶艺");
        RecyclerView found = search.bindingView.includeSearch.recyclerView;
        waitFor(() -> found.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("陶艺体验课"), titles(found));
        // The list is laid out first, so findViewHolderForAdapterPosition(0) returns a holder
        // rather than null.
        frames();
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityDetailActivity detail = next(ActivityDetailActivity.class);
        waitFor(() -> detail.bindingView.layoutActivityDetail.getVisibility() == View.VISIBLE);
        // containsAll ignores order and any extra texts, and texts() skips views that are not
        // visible.
        assertTrue(texts(detail.bindingView.getRoot()).containsAll(Arrays.asList("陶艺体验课", "立即报名", "西湖公园", "一大一小", "两大一小", "选择套餐")));

        TravelPackageActivity pack = twoAdultsOneChild(detail);
        chooseDay(pack, "2");
        // Only the date prefix is compared, because the button text may carry more after it.
        assertTrue(pack.bindingView.btnSelectDate.getText().toString().startsWith("2030-04-02"));
        // This adds the extra child counted in the price checked below.
        pack.bindingView.ticketinfoTvAddStudent.performClick();
        pack.bindingView.ticketinfoCheckbox.performClick(); // insurance, 5 for each of the four booked
        pack.bindingView.fillorderEdName.setText("张三");
        pack.bindingView.fillorderEdPhonenum.setText("13900000013");
        // A zero height would mean the button was collapsed. performClick works regardless of
        // height, so this check is what shows a user could reach it.
        assertTrue(pack.bindingView.ticketinfoBtnSubmit.getHeight() > 0);
        pack.bindingView.ticketinfoBtnSubmit.performClick();
        OrderPayActivity pay = await(OrderPayActivity.class);
        assertEquals("￥202", pay.bindingView.tvOrderpayPrice.getText().toString()); // 132, one more child at 50, insurance 20

        assertTrue(pay.bindingView.cbOrderpayZhifubao.isChecked()); // the choice it pays with
        pay.bindingView.btnOrderpay.performClick(); // Alipay, the stand-in answers unpaid
        OrderListActivity orders = await(OrderListActivity.class);
        // The toast for the cancelled payment is shown before the order list opens, so it is still
        // the latest one.
        assertEquals("用户取消支付", ShadowToast.getTextOfLatestToast());
        assertEquals(0, orders.getIntent().getIntExtra("tab", -1)); // the unpaid orders
        List<OrderListItemVo> unpaid = unpaidOrders();
        // Exactly one unpaid order must exist, and its price is compared with zero tolerance
        // against the total shown on the pay screen.
        assertEquals(1, unpaid.size());
        assertEquals("陶艺体验课", unpaid.get(0).getTitle());
        assertEquals(202.0, unpaid.get(0).getPrice(), 0);
    }

    @Test
    public void searchCollectShareAndRefusals() throws Exception {
        signIn("13900000113");
        PlayTest.click(eventsTab().getView().findViewById(R.id.layout_search), "搜索");
        ActivityHomeSearchActivity search = next(ActivityHomeSearchActivity.class);
        search(search, ""); // an empty keyword is not searched
        // A keyword with no match must show the empty message and leave the list with no rows.
        search(search, "没有这个活动");
        waitFor(() -> search.bindingView.includeSearch.tvNoData.getVisibility() == View.VISIBLE);
        assertEquals("暂无活动", search.bindingView.includeSearch.tvNoData.getText().toString());
        assertEquals(search.getResources().getColor(R.color.app_toolBar_color), ((ColorDrawable) search.bindingView.includeSearch.layoutShaixuan.getBackground()).getColor()); // under the white 筛选
        assertEquals(0, search.bindingView.includeSearch.recyclerView.getAdapter().getItemCount());

        ActivityDetailActivity detail = eventPage("春季亲子徒步");
        waitFor(() -> detail.bindingView.layoutActivityDetail.getVisibility() == View.VISIBLE);
        RetrofitService api = RetrofitUtil.createApi(RuntimeEnvironment.getApplication());
        // Each tap toggles the favourite. Both the bean's flag and the server's collection list
        // are checked, so the screen state and the stored state agree.
        assertTrue(click(detail.bindingView.getRoot(), "收藏"));
        waitFor(() -> detail.bindingView.getBean().getFavorite() == 1);
        assertEquals(1, api.getMyCollection().toBlocking().first().getItems().size());
        assertTrue(click(detail.bindingView.getRoot(), "收藏"));
        waitFor(() -> detail.bindingView.getBean().getFavorite() == 0);
        assertEquals(0, api.getMyCollection().toBlocking().first().getItems().size());

        detail.findViewById(R.id.tv_share).performClick();
        InviteFriendsActivity share = await(InviteFriendsActivity.class);
        // The share link is fetched over HTTP from the test server, and the page it returns must
        // name the event.
        try (InputStream in = new URL(share.getIntent().getStringExtra("share_url")).openStream()) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("春季亲子徒步"));
        }

        TravelPackageActivity pack = packageOfEvent3();
        CalendarActivity calendar = parcelled(CalendarActivity.class);
        calendar.onBackPressed(); // no date chosen
        // Backing out returns the calendar's result with no date, so the submit below is refused
        // with the choose-a-time toast.
        shadowOf(pack).receiveResult(calendar.getIntent(), shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        pack.bindingView.ticketinfoBtnSubmit.performClick();
        assertEquals("请选择活动时间", ShadowToast.getTextOfLatestToast());
        // Pressing the date button starts the calendar again, and chooseDay then takes that start.
        pack.bindingView.btnSelectDate.performClick();
        chooseDay(pack, "1");
        // Each invalid field is corrected before the next check, so each toast tests one rule:
        // first an empty name, then a seven-digit phone number.
        pack.bindingView.fillorderEdName.setText("");
        pack.bindingView.ticketinfoBtnSubmit.performClick();
        assertEquals("请输入中文姓名", ShadowToast.getTextOfLatestToast());
        pack.bindingView.fillorderEdName.setText("张三");
        pack.bindingView.fillorderEdPhonenum.setText("1380000");
        pack.bindingView.ticketinfoBtnSubmit.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // After time for any request to arrive, the server must still hold no order for this user.
        idleUntil(() -> false, 500);
        assertEquals(0, unpaidOrders().size()); // nothing was ordered
    }

    @Test
    public void pullUpTheSearchList() {
        signIn("13900000313");
        PlayTest.click(eventsTab().getView().findViewById(R.id.layout_search), "搜索");
        ActivityHomeSearchActivity search = next(ActivityHomeSearchActivity.class);
        RecyclerView found = search.bindingView.includeSearch.recyclerView;
        // A pull-up before any keyword is entered is expected to list all three events.
        search.onRefresh(SwipyRefreshLayoutDirection.BOTTOM); // pulled up before any search
        waitFor(() -> found.getAdapter().getItemCount() == 3);
        search(search, "春季");
        waitFor(() -> titles(found).equals(Arrays.asList("春季亲子徒步")));
        search(search, "陶艺");
        waitFor(() -> titles(found).equals(Arrays.asList("陶艺体验课")));
        // After a narrowed search, the pull-up must leave the single result unchanged.
        search.onRefresh(SwipyRefreshLayoutDirection.BOTTOM); // nothing older
        idleUntil(() -> false, 500);
        assertEquals(Arrays.asList("陶艺体验课"), titles(found));
    }

    /** A paying Alipay, in this test alone (the project's stand-in always answers unpaid). */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        @Implementation
        public Map<String, String> payV2(String orderInfo, boolean showLoading) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            result.put("memo", "");
            return result;
        }
    }

    @Test
    @Config(shadows = PaidPayTask.class)
    public void payByWeChatUnpaidThenPaid() {
        signIn("13900000213");
        TravelPackageActivity pack = packageOfEvent3();
        chooseDay(pack, "1");
        pack.bindingView.fillorderEdName.setText("张三");
        pack.bindingView.fillorderEdPhonenum.setText("13900000213");
        pack.bindingView.ticketinfoBtnSubmit.performClick();
        OrderPayActivity pay = await(OrderPayActivity.class);
        // The other payment option is chosen before the first attempt to pay.
        pay.bindingView.layotOrderpayWeixin.performClick();
        pay.bindingView.btnOrderpay.performClick(); // the WeChat stand-in answers cancelled
        WXPayEntryActivity wx = await(WXPayEntryActivity.class);
        assertEquals("用户取消支付", ShadowToast.getTextOfLatestToast());
        // The entry activity finishes itself after the cancelled reply and starts the order list.
        // That start is already queued, so next() takes it without waiting.
        assertTrue(wx.isFinishing());
        OrderListActivity orders = next(OrderListActivity.class);
        // The order list is opened with the id of the unpaid order that was just created.
        assertEquals(unpaidOrders().get(0).getOrderId(), orders.getIntent().getStringExtra("orderId"));

        // The pay screen stays open after the cancelled attempt, so paying again from it with the
        // shadowed payV2 must reach the success screen and finish the pay screen.
        pay.bindingView.layotOrderpayAlipay.performClick();
        pay.bindingView.btnOrderpay.performClick();
        PaySuccessActivity done = await(PaySuccessActivity.class);
        assertTrue(pay.isFinishing());
        assertTrue(texts(done.getWindow().getDecorView()).contains("陶艺体验课"));
    }
}
