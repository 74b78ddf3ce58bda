/*
 * Robolectric tests that drive the order screens from the signed-in user's 我的 tab and check each
 * result both on screen and through direct calls to the server API. The tests cover the event
 * order list with its tabs, an order's details with cancelling and evaluating, the
 * community-activity order list with its member screens, and leaving lists while a reload is still
 * running. The static helpers find a fragment's list, read order ids from an adapter's data, tap
 * the app's confirmation dialog, hand one activity's result to another and give a rating bar four
 * stars. Every test relies on seeded orders "900" and "901" and on screens opening in the order
 * the clicks start them.
 */
package com.dorrarex.taoxi_library.order;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;

import com.dorrarex.taoxi_family.AppTest;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.activity_detail.EventTest;
import com.dorrarex.taoxi_library.bean.CreateOrderVo;
import com.dorrarex.taoxi_library.bean.OrderListItemVo;
import com.dorrarex.taoxi_library.bean.result.CreateOrderResult;
import com.dorrarex.taoxi_library.my.MyPagesTest;
import com.dorrarex.taoxi_library.new_community.ReserveEventTest;
import com.dorrarex.taoxi_library.network.RetrofitService;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.order_community_act.CommunityMemberDetalisActivity;
import com.dorrarex.taoxi_library.order_community_act.CommunityMemberListActivity;
import com.dorrarex.taoxi_library.order_community_act.ExpandListMemberActivity;
import com.dorrarex.taoxi_library.order_community_act.OrderCommunityActDetailsActivity;
import com.dorrarex.taoxi_library.order_community_act.OrderCommunityListFragment;
import com.dorrarex.taoxi_library.order_community_act.OrderListCommunityActActivity;
import com.dorrarex.taoxi_library.yober.PlayTest;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: orders. User 3 holds the seeded orders: a finished event order, a paid community one. */
public class OrderTest extends AppTest {

    /**
     * Looks the list up in the fragment's own view, so the fragment must already have created its
     * view: before that, getView() returns null and this throws NullPointerException.
     */
    static RecyclerView list(android.support.v4.app.Fragment page, int id) {
        return page.getView().findViewById(id);
    }

    /**
     * Reads the adapter's backing data rather than the bound rows, so it also counts items that
     * are not scrolled into view. The cast assumes a BaseRecyclerViewAdapter whose items are
     * OrderListItemVo; any other adapter fails with ClassCastException.
     */
    static List<String> orderIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Object o : ((com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter<?>) list.getAdapter()).getData()) {
            ids.add(((OrderListItemVo) o).getOrderId());
        }
        return ids;
    }

    /** Taps "是" in the app's confirmation dialog. */
    static void confirm() {
        // Runs the pending main-looper tasks first, so that the dialog opened by the preceding
        // click is the one getLatestDialog() returns and is already laid out.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(EventTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是"));
    }

    /** Hands the finished activity's result back to the one that started it. */
    static void returnTo(Activity caller, Activity done) {
        // Robolectric does not deliver activity results by itself, so this calls the caller's
        // result handling with the finished activity's start intent, result code and result data.
        // The finished activity must have set its result before this call.
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** Taps the middle of a rating bar's 4th star, as a user gives 4. */
    public static void tapFourthStar(RatingBar stars) {
        // Renders frames first so that the bar and its drawable are laid out before the touch
        // position is worked out.
        EventTest.frames();
        // With stars w pixels wide, the fourth star spans 3w to 4w, so 3.5w is its middle; for
        // example, w = 48 gives a touch at x = 168.
        float fourth = 3.5f * stars.getProgressDrawable().getIntrinsicWidth();
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fourth, 10, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, fourth, 10, 0));
        assertEquals(4, stars.getRating(), 0);
    }

    /**
     * Books a new unpaid event order through the API, then checks the 全部 and unpaid tabs, cancels
     * the new order from its details and evaluates the seeded finished order "900", going through
     * both validation toasts before a valid submit.
     */
    @Test
    public void ordersListedCancelledAndEvaluated() {
        View my = MyPagesTest.myTab("13800000003").getView(); // 王老师's 我的 tab: its rows open the order lists
        RetrofitService api = RetrofitUtil.createApi(RuntimeEnvironment.getApplication());
        CreateOrderVo booking = new CreateOrderVo(); // as the event job books: event 1, its first package and date
        booking.setAid("1");
        booking.getTicket().setId("11");
        booking.getTicket().setTime("2030-04-01");
        booking.setContact("王老师  13800000003");
        // toBlocking().first() waits for the single response, so the order exists before the list
        // screen first loads; error code 0 is taken as success.
        CreateOrderResult made = api.createOrder(RetrofitUtil.getRequestBody(booking)).toBlocking().first();
        assertEquals(0, made.getError_code());

        PlayTest.click(my, "查看全部订单");
        OrderListActivity orders = next(OrderListActivity.class);
        FragmentPagerItemAdapter pages = (FragmentPagerItemAdapter) orders.bindingView.orderListViewpager.getAdapter();
        RecyclerView all = list(pages.getPage(0), R.id.order_list_recycleview);
        // The tab change happens while the first page of 全部 is still loading, which is what the
        // exact count of two checks below guards against: a second load must not add the same rows
        // again.
        orders.bindingView.orderListViewpager.setCurrentItem(1); // away and back while 全部 waits for its first page
        orders.bindingView.orderListViewpager.setCurrentItem(0);
        waitFor(() -> orderIds(all).contains("900"));
        // The condition is never true, so this only keeps the loopers running for the full 500,
        // letting a late second response arrive before the rows are counted.
        idleUntil(() -> false, 500);
        assertEquals(2, orderIds(all).size()); // each order once
        assertEquals(made.getId(), orderIds(all).get(0)); // newest first
        assertTrue(texts(all).contains("春季亲子徒步"));
        orders.bindingView.orderListViewpager.setCurrentItem(1);
        // The unpaid tab is fetched only after paging to it, so its fragment has a view by now.
        RecyclerView unpaid = list(pages.getPage(1), R.id.order_list_recycleview);
        waitFor(() -> orderIds(unpaid).contains(made.getId()));
        assertTrue(!orderIds(unpaid).contains("900"));
        waitFor(() -> texts(unpaid).contains("去支付"));
        assertTrue(!texts(unpaid).contains("评价")); // an unpaid order can't be evaluated yet

        orders.bindingView.orderListViewpager.setCurrentItem(0); // back to 全部
        // Lays out the list again after the page change; without this,
        // findViewHolderForAdapterPosition(0) can return null.
        EventTest.frames();
        all.findViewHolderForAdapterPosition(0).itemView.performClick();
        OrderInfoActivity info = next(OrderInfoActivity.class);
        waitFor(() -> info.bindingView.activityOrder.getVisibility() == View.VISIBLE);
        assertTrue(texts(info.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("春季亲子徒步", "取消")));
        // tv_right is the right-hand toolbar action, which the check above expects to read 取消;
        // confirm() then accepts the dialog it opens.
        info.findViewById(R.id.tv_right).performClick();
        confirm();
        // Status 3 is what the details hold once the cancel call has returned; the list and the
        // server are expected to show the same value below.
        waitFor(() -> info.bindingView.getOrderInfo().getOrderStatue() == 3);
        info.finish();
        // The assertions that follow run without waiting, so the list screen's result handling has
        // to update both tabs' data when the result is delivered.
        returnTo(orders, info);
        assertTrue(!orderIds(unpaid).contains(made.getId()));
        assertEquals(3, ((OrderListItemVo) ((com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter<?>) all.getAdapter()).getData().get(0)).getOrderStatus());
        assertEquals(made.getId(), api.getOrderList(3, 0, 0).toBlocking().first().getItems().get(0).getOrderId());

        // orderIds keeps the adapter's order, so this index is also the adapter position of order
        // "900".
        int finished = orderIds(all).indexOf("900");
        all.scrollToPosition(finished);
        // Scrolling only requests a layout, so frames are rendered until the row at that position
        // is bound and can be clicked.
        waitFor(() -> {
            EventTest.frames();
            return all.findViewHolderForAdapterPosition(finished) != null;
        });
        all.findViewHolderForAdapterPosition(finished).itemView.performClick();
        OrderInfoActivity done = next(OrderInfoActivity.class);
        waitFor(() -> done.bindingView.activityOrder.getVisibility() == View.VISIBLE);
        done.bindingView.tvOrderinfoEvaluate.performClick();
        OrderEvaluateActivity evaluate = next(OrderEvaluateActivity.class);
        // The evaluation form checks the score before the text, so the missing score is reported
        // first and the missing text only after four stars are given.
        evaluate.bindingView.btnSubmitEvaluate.performClick(); // no stars, no text
        waitFor(() -> "请为活动打分".equals(ShadowToast.getTextOfLatestToast()));
        tapFourthStar(evaluate.bindingView.rtOrderScore);
        evaluate.bindingView.btnSubmitEvaluate.performClick(); // stars, no text
        waitFor(() -> "请填写评价内容".equals(ShadowToast.getTextOfLatestToast()));
        evaluate.bindingView.edEvaluateContent.setText("孩子很喜欢");
        evaluate.bindingView.btnSubmitEvaluate.performClick();
        // The evaluation screen finishes itself only after the server accepts the submission, and
        // only then is its result handed back to the details screen.
        waitFor(evaluate::isFinishing);
        assertEquals("您的评价已提交，感谢支持", ShadowToast.getTextOfLatestToast());
        returnTo(done, evaluate);
        assertEquals(1, done.bindingView.getOrderInfo().getEvaluated());
        assertEquals(1, api.getOrderDetail("900").toBlocking().first().getEvaluated());
    }

    /** Each order list shown, the network drops and the user pulls it down, then leaves before the answer: the closed list takes it quietly. */
    @Test
    public void leavingOrderListsWhileTheyReload() {
        // Both lists are opened first and their 全部 pages filled; afterwards the server is stopped,
        // each list is pulled down, and each screen is closed and destroyed before the failed
        // reload can report back.
        View my = MyPagesTest.myTab("13800000003").getView();
        String[] rows = {"查看全部订单", "社区活动订单"};
        List<Class<? extends Activity>> types = java.util.Arrays.asList(OrderListActivity.class, OrderListCommunityActActivity.class);
        List<ActivityController<? extends Activity>> screens = new ArrayList<>();
        List<SwipyRefreshLayout.OnRefreshListener> lists = new ArrayList<>();
        for (int i = 0; i < rows.length; i++) {
            PlayTest.click(my, rows[i]);
            // buildActivity with the started intent and setup() give the test a controller for
            // each screen, which is needed later to drive pause, stop and destroy by hand.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(types.get(i),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
            ViewPager pager = screen.get().findViewById(R.id.order_list_viewpager);
            android.support.v4.app.Fragment all = ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(0);
            waitFor(() -> list(all, R.id.order_list_recycleview).getAdapter().getItemCount() > 0);
            screens.add(screen);
            // The 全部 fragment itself is the refresh listener, so calling onRefresh directly acts
            // as a pull-down without any touch gestures.
            lists.add((SwipyRefreshLayout.OnRefreshListener) all);
        }
        noCrash(() -> {
            // With the server stopped, every reload started below fails, and that failure reaches
            // fragments whose screens are already destroyed.
            server.stop();
            for (int i = 0; i < rows.length; i++) {
                lists.get(i).onRefresh(SwipyRefreshLayoutDirection.TOP);
                screens.get(i).get().onBackPressed();
                screens.get(i).pause().stop().destroy(); // as the host closes the finished screen
            }
        });
    }

    /**
     * Opens the community order list, the first order's details, a member's list and that member's
     * details, then the booked days reached through the reservation helpers, and finally cancels
     * the first order from its row.
     */
    @Test
    public void communityEventOrders() {
        PlayTest.click(MyPagesTest.myTab("13800000003").getView(), "社区活动订单");
        OrderListCommunityActActivity orders = next(OrderListCommunityActActivity.class);
        FragmentPagerItemAdapter pages = (FragmentPagerItemAdapter) ((android.support.v4.view.ViewPager) orders.findViewById(R.id.order_list_viewpager)).getAdapter();
        OrderCommunityListFragment allPage = (OrderCommunityListFragment) pages.getPage(0);
        RecyclerView all = list(allPage, R.id.order_list_recycleview);
        waitFor(() -> all.getAdapter().getItemCount() > 0);
        EventTest.frames();
        assertTrue(texts(all).contains("湿地观鸟"));
        all.findViewHolderForAdapterPosition(0).itemView.performClick();
        OrderCommunityActDetailsActivity detail = next(OrderCommunityActDetailsActivity.class);
        // The details count as loaded once the member adapter exists and the community name shows
        // on screen.
        waitFor(() -> detail.travelMemberAdapter != null && texts(detail.getWindow().getDecorView()).contains("桃溪社区"));

        // The member grid fills only after layout, so frames are rendered until it has at least
        // one child to click.
        waitFor(() -> {
            EventTest.frames();
            return detail.bindingView.gridView.getChildCount() > 0;
        });
        detail.bindingView.gridView.getChildAt(0).performClick(); // a member's picture
        CommunityMemberListActivity members = next(CommunityMemberListActivity.class);
        waitFor(() -> texts(members.getWindow().getDecorView()).contains("王老师"));
        EventTest.click(members.getWindow().getDecorView(), "王老师");
        CommunityMemberDetalisActivity member = next(CommunityMemberDetalisActivity.class);
        waitFor(() -> texts(member.getWindow().getDecorView()).contains("王老师"));

        ReserveEventTest.members(ReserveEventTest.open("观鸟", "湿地观鸟"), "1");
        ExpandListMemberActivity days = next(ExpandListMemberActivity.class);
        waitFor(() -> texts(days.getWindow().getDecorView()).contains("2030-04-01"));

        // The 全部 list is still alive behind the screens opened since, so its first row's own
        // cancel button is tapped, and the dialog's question is checked before it is confirmed.
        PlayTest.click(all.findViewHolderForAdapterPosition(0).itemView, "取消订单");
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定取消本订单吗?"));
        confirm();
        RetrofitService api = RetrofitUtil.createApi(RuntimeEnvironment.getApplication());
        // The cancel request is sent asynchronously, so the server's community order list is
        // polled until order number "901" shows in it.
        waitFor(() -> api.getCommunityOrderList(3, 0, 0).toBlocking().first().getItems().stream().anyMatch(o -> "901".equals(o.getOrderNumber())));
    }
}
