/*
 * Covers a community's courses from the home screen's 社区活动: a member's card shown from 会员详情, a
 * free course reserved from its page and then listed, shown and cancelled, and paid courses sent
 * to the payment screen. communityEvents builds the state the app expects before the fragment
 * opens: the signed-in user is fetched from the API into BaseApplication, the position is set, and
 * community 1 is made current. openCourse then walks the day tabs until the course's name shows
 * and opens its CommunityEventDetailActivity. Which courses are free or charged depends on the
 * server data for each phone number used.
 */
package com.dorrarex.taoxi_library.community_event;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.dorrarex.taoxi_family.AppTest;
import com.dorrarex.taoxi_family.R;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.dorrarex.taoxi_library.community.ReservateActivity;
import com.dorrarex.taoxi_library.home.CommunityEventFragment;
import com.dorrarex.taoxi_library.home.HomeTest;
import com.dorrarex.taoxi_library.my.VIPPagerActivity;
import com.dorrarex.taoxi_library.databinding.ItemCommunityCourseSubBinding;
import com.dorrarex.taoxi_library.network.RetrofitService;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.yober.PlayTest;
import com.dorrarex.taoxi_library.activity_detail.EventTest;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.dorrarex.taoxi_library.new_community.ReserveEventTest.click;
import static com.dorrarex.taoxi_library.yober.PlayTest.find;
import static com.dorrarex.taoxi_library.new_community.ReserveEventTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A community's courses: reserved from their page, listed, shown and cancelled. */
public class CommunityCourseTest extends AppTest {

    /** Signs in, loads the user as MyFragment does, and opens the home screen's 社区活动 of community 1. */
    public static CommunityEventFragment communityEvents(String phone) {
        signIn(phone);
        hereAt(30.25, 120.15);
        // toBlocking().first() waits for the user's answer, so BaseApplication already holds the
        // user when the fragment reads it.
        RetrofitService api = RetrofitUtil.createApi(RuntimeEnvironment.getApplication());
        BaseApplication.getInstance().setUserInfoVo(api.getTheAuthenticatedUser().toBlocking().first());
        // Shop id "1" is what makes this community 1 for the server calls; the title is the name
        // the fragment shows.
        PoiItem community = new PoiItem("1", new LatLonPoint(30.25, 120.15), "西溪社区", "");
        community.setShopID("1");
        BaseApplication.getInstance().setPoiItem(community);
        return HomeTest.more("社区活动");
    }

    /** A course of community 1 in its 社区活动: its day, then its name. */
    static CommunityEventDetailActivity openCourse(CommunityEventFragment courses, String name) {
        RecyclerView days = courses.getView().findViewById(R.id.recycler_view_tab);
        // The first day row is checked only after the tabs have loaded.
        waitFor(() -> days.getChildCount() > 0);
        assertEquals("[04-01, 周一, 社区课堂]", texts(days.getChildAt(0)).toString()); // its own day (2030-04-01) and weekday
        // Day tabs are clicked from the first onward, and the main looper is idled after each so
        // that day's courses bind, until one of them shows the name.
        for (int i = 0; find(courses.getView(), name) == null; i++) {
            days.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        PlayTest.click(courses.getView(), name);
        return next(CommunityEventDetailActivity.class);
    }

    /** A course's 会员详情 opens the membership with the member's card. */
    @Test
    public void vipDetailsOpenTheMembership() {
        CommunityEventFragment courses = communityEvents("13800000001");
        // Waits until the course list has bound its 会员详情 entry.
        waitFor(() -> find(courses.getView(), "会员详情") != null);
        PlayTest.click(courses.getView(), "会员详情");
        VIPPagerActivity vip = next(VIPPagerActivity.class);
        // The card's text spans two lines, so the expected string holds a line break.
        waitFor(() -> shown(vip).contains("桃溪月卡有效期\n还有30天"));
    }

    /**
     * A member reserves the free course 绘本共读 from its page. The page closes with 预约成功, and the
     * booking then shows in 我的课程 with its number and its details. Cancelling it with the dialog's
     * confirm sets the course state to -1, and a fresh 我的课程 is empty.
     */
    @Test
    public void memberReservesFreeCourseThenCancels() {
        CommunityEventFragment home = communityEvents("13800000001");
        CommunityEventDetailActivity page = openCourse(home, "绘本共读");
        assertTrue(shadowOf(page.bindingView.webView).getLastLoadedUrl().endsWith("web/drill/1"));
        assertTrue(page.bindingView.tvDetail.getHeight() > 0); // the heading over the page, below the details
        page.bindingView.tvReservate.performClick();
        // A free reservation needs no payment, so the page finishes by itself once the server
        // accepts it.
        waitFor(page::isFinishing);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());

        PlayTest.click(home.getView(), "我的课程");
        MyCommunityCourseActivity courses = next(MyCommunityCourseActivity.class);
        waitFor(() -> shown(courses).contains("绘本共读"));
        // The first child is the first day group; its inner recycler holds that day's courses.
        ViewGroup day = (ViewGroup) courses.bindingView.recyclerviewReservateCourse.getChildAt(0);
        RecyclerView dayCourses = day.findViewById(R.id.item_community_course_recycler);
        // The adapter is kept so the refresh can be seen: a rebound day gets a new adapter
        // instance.
        RecyclerView.Adapter<?> shown = dayCourses.getAdapter();
        courses.onRefresh(SwipyRefreshLayoutDirection.TOP); // pulled down: the same day bound again
        // Each poll also steps EventTest.frames() before it compares the adapters.
        waitFor(() -> {
            EventTest.frames();
            return dayCourses.getAdapter() != shown;
        });
        assertEquals(1, dayCourses.getItemDecorationCount()); // one line between its courses, as before
        ItemCommunityCourseSubBinding row = DataBindingUtil.getBinding(
                ((ViewGroup) day.findViewById(R.id.item_community_course_recycler)).getChildAt(0));
        assertEquals("预约号: " + row.getBean().getOrderNumber(), row.reservateCourseSn.getText().toString()); // the booking's number, no head count
        row.reervateCourseEventLayout.performClick();
        MyCommunityCourseDetailsActivity details = next(MyCommunityCourseDetailsActivity.class);
        waitFor(() -> shown(details).contains("未开始"));

        // Cancel is taken from the row kept before the refresh; btn_pos confirms it in the dialog.
        row.reservateCourseCancle.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // The bean of that row changes in place, so the wait watches its state until it reads -1.
        waitFor(() -> row.getBean().getCourseState() == -1);
        PlayTest.click(home.getView(), "我的课程");
        MyCommunityCourseActivity after = next(MyCommunityCourseActivity.class);
        waitFor(() -> shown(after).contains("暂无数据"));
    }

    /**
     * 科学小实验 charges members, so the member's reservation goes to ReservateActivity.
     */
    @Test
    public void paidCoursesGoToPaymentAndStayUnpaid() {
        // a member pays for a course that charges members; a non-member pays for every course
        CommunityEventDetailActivity paid = openCourse(communityEvents("13800000001"), "科学小实验");
        paid.bindingView.tvReservate.performClick();
        ReservateActivity pay = next(ReservateActivity.class);
        assertTrue(((CheckBox) pay.findViewById(R.id.cb_orderpay_zhifubao)).isChecked()); // Alipay, which it pays with
        // One tap on add raises the count, and the total shown becomes ¥120.
        pay.bindingView.reservateTvAdd.performClick();
        assertTrue(shown(pay).contains("需要支付  ¥120"));
        pay.bindingView.reservateTvSubmit.performClick();
        // Payment cancelled: the toast shows and the screen stays open for another try.
        waitFor(() -> "用户取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        // The count of toasts is taken so the second submit's answer can be detected by a new
        // toast, whatever its text.
        int toasts = ShadowToast.shownToastCount();
        pay.bindingView.reservateTvSubmit.performClick(); // again, paying the order made before
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // The submit button stays enabled after the second attempt.
        assertTrue(pay.bindingView.reservateTvSubmit.isEnabled());

        // 13800000013 is not a member, so the same free course 绘本共读 asks ¥30.
        CommunityEventFragment home = communityEvents("13800000013");
        CommunityEventDetailActivity free = openCourse(home, "绘本共读");
        free.bindingView.tvReservate.performClick();
        assertTrue(shown(next(ReservateActivity.class)).contains("需要支付  ¥30"));
        PlayTest.click(home.getView(), "我的课程");
        MyCommunityCourseActivity courses = next(MyCommunityCourseActivity.class);
        // Opening the payment screen books nothing: 我的课程 is still empty.
        waitFor(() -> shown(courses).contains("暂无数据"));
    }
}
