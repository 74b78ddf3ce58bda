/*
 * Drives the courses flows through their screens, with shared helpers that later tests build on.
 * detail searches from the 课程 tab and opens a course's page; artBooking picks a package and a day
 * and fills the booking form; myCoursesShown submits that booking and opens my bookings.
 * Robolectric records started screens but does not create them, so the tests build each one from
 * its captured intent and hand results back with receiveResult, which lets them choose when a
 * result arrives. find and click locate controls by their shown text rather than by id, and server
 * data decides which courses, days and prices appear. The tests cover browsing and search, booking
 * and its refusals, collecting and sharing, evaluating, and cancelling and deleting bookings.
 */
package com.dorrarex.taoxi_library.course;

import com.dorrarex.taoxi_library.order.OrderTest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import com.dorrarex.taoxi_family.AppTest;
import com.dorrarex.taoxi_library.home.CourseHomeFragment;
import com.dorrarex.taoxi_library.home.HomeTest;
import com.dorrarex.taoxi_library.invite_friends.InviteFriendsActivity;
import com.dorrarex.taoxi_library.login.LoginActivity;
import com.dorrarex.taoxi_library.order_pay.CalendarActivity;
import com.dorrarex.taoxi_library.util.SPHelper;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The courses: browse and search, a course's page, booking it, my bookings and evaluating. */
public class CourseTest extends AppTest {

    /** The host's position: a fix in Hangzhou, near the courses of the data file. */
    static void here() {
        // The position is set before the courses tab loads, because its list and each course's
        // distance are computed from it.
        hereAt(30.28, 120.13);
    }

    /** The innermost view with a click listener that shows the text. */
    static View find(View root, String text) {
        // Search descends only into views whose texts include the text. A clicking view is kept,
        // and any match from a child replaces it, so the deepest clicking match wins, and the last
        // one among siblings. For example, a row with a listener that holds a plain TextView of
        // 少儿美术 returns the row. null means nothing clickable shows the text.
        View found = null;
        if (texts(root).contains(text)) {
            if (root.hasOnClickListeners()) found = root;
            for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) found = v;
            }
        }
        return found;
    }

    /**
     * If nothing matches, the AssertionError lists the texts that were there. After the click, the
     * never-true condition waits out a bound of 50 so the click's effects can run.
     */
    static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no " + text + " in " + texts(root));
        v.performClick();
        idleUntil(() -> false, 50);
    }

    /**
     * The whole window, dialogs' host and title bars included, so click and texts reach every part
     * of the screen.
     */
    static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The courses tab's (课程) 搜索 for the keyword, then the course of that name tapped among the results: its page. */
    static CourseDetailActivity detail(String keyword, String name) {
        // here() comes first, because the tab loads its courses from the position.
        here();
        click(HomeTest.<CourseHomeFragment>more("课程").getView(), "搜索");
        CourseSearchActivity search = next(CourseSearchActivity.class);
        search.bindingView.etSearch.mEditText.setText(keyword);
        // The search runs on the keyboard's search action, not on typing.
        search.bindingView.etSearch.mEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> find(search.bindingView.recyclerView, name) != null);
        click(search.bindingView.recyclerView, name);
        CourseDetailActivity detail = next(CourseDetailActivity.class);
        // The detail layout turns visible once the course has loaded, so the caller receives a
        // filled page.
        waitFor(() -> detail.bindingView.layoutActivityDetail.getVisibility() == View.VISIBLE);
        return detail;
    }

    /** Course 1's 少儿美术体验课 chosen on its page, on its first day, for two, as a user fills the booking screen. */
    static CourseBookingActivity artBooking() {
        CourseDetailActivity detail = detail("美术", "少儿美术");
        click(screen(detail), "立即预约");
        // The package dialog is a framework fragment, so it is looked up with getFragmentManager
        // under the tag "dialog".
        SelectCourseDialog dialog = (SelectCourseDialog) detail.getFragmentManager().findFragmentByTag("dialog");
        click(dialog.getView(), "少儿美术体验课");
        CourseBookingActivity booking = next(CourseBookingActivity.class);
        waitFor(() -> booking.bindingView.activityTravelPackage.getVisibility() == View.VISIBLE);
        // two days: the calendar opens at once
        Intent toCalendar = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The calendar's intent is taken before the form is touched, then built by hand as the
        // started screen.
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, toCalendar).setup().get();
        // 余1 marks a day with one place left, the course's first day.
        click(screen(calendar), "余1");
        // The calendar's result goes back to the booking as if the calendar had closed; the
        // booking screen needs a day before 下一步.
        shadowOf(booking).receiveResult(toCalendar, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        booking.bindingView.fillorderEdName.setText("张三");
        booking.bindingView.fillorderEdPhonenum.setText("13800000001");
        // ＋ raises the student count to two, which the total of ¥198 and the 2位学生 later checked
        // follow from.
        click(screen(booking), "＋");
        return booking;
    }

    /** A booking (artBooking) sent by 下一步, then its success screen's 查看预约: my course bookings, once listed. */
    static MyCourseListActivity myCourses() {
        MyCourseListActivity mine = myCoursesShown().get();
        // Page 0 is the 全部 tab; the wait ends once its adapter holds the booking just made.
        waitFor(() -> ((CourselistFragment) mine.adapter.getPage(0)).mAdapter.getItemCount() > 0);
        return mine;
    }

    /** As myCourses, at once, with the host's handle on the screen. */
    static ActivityController<MyCourseListActivity> myCoursesShown() {
        CourseBookingActivity booking = artBooking();
        click(screen(booking), "下一步");
        waitFor(booking::isFinishing);
        click(screen(next(CourseBookingSuccActivity.class)), "查看预约");
        // The list is built from the intent 查看预约 started, and the controller is returned so a test
        // can pause, stop and destroy it.
        return Robolectric.buildActivity(MyCourseListActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    /**
     * My bookings, with the next tab shown and 全部 shown again while its first page waits: each booking once. Then the
     * network drops, the user pulls the list down and leaves before the answer: the closed list takes it quietly.
     */
    @Test
    public void leavingMyCoursesWhileTheyLoad() {
        signIn("13800000164");
        ActivityController<MyCourseListActivity> mine = myCoursesShown();
        CourselistFragment all = (CourselistFragment) mine.get().adapter.getPage(0);
        // The pager moves away and back before the first page arrives, so 全部 asks again while its
        // first request is still out.
        mine.get().bindingView.courseListViewpager.setCurrentItem(1);
        mine.get().bindingView.courseListViewpager.setCurrentItem(0);
        waitFor(() -> all.mAdapter.getItemCount() > 0);
        // This wait lets any second answer land, so a repeated booking would show in the count
        // below.
        idleUntil(() -> false, 500);
        assertEquals(1, all.mAdapter.getItemCount());
        noCrash(() -> {
            // With the server stopped, the pull-down refresh fails, and the failure reaches a list
            // that is already leaving.
            server.stop();
            all.onRefresh(SwipyRefreshLayoutDirection.TOP);
            mine.get().onBackPressed();
            mine.pause().stop().destroy(); // as the host closes the finished screen
        });
    }

    /**
     * The first row of a booking page after a short idle; it is null when the page is empty.
     */
    static View row(CourselistFragment page) {
        RecyclerView list = page.getView().findViewById(com.dorrarex.taoxi_library.R.id.course_list_recycleview);
        idleUntil(() -> false, 50);
        return list.getChildAt(0);
    }

    /** The custom AlertDialog that is up: answers it with the button of that text. */
    static void answer(String button) {
        // The dialog's own views live in its window's decor view, so click searches there.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
    }

    /**
     * With the position set, the tab lists three items. A search with no match shows tvNoData, a
     * search for 编程 shows one course and hides it again, and that course's page shows its place,
     * its package and its price.
     */
    @Test
    public void browseSearchAndOpenCourse() {
        signIn();
        here();
        CourseHomeFragment fragment = HomeTest.more("课程");
        RecyclerView list = fragment.getView().findViewById(com.dorrarex.taoxi_library.R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("桃溪春季活动上线", "少儿美术", "彩虹画室")));

        click(fragment.getView(), "搜索");
        CourseSearchActivity search = next(CourseSearchActivity.class);
        // No course has this name, so the search ends on the no-data view.
        search.bindingView.etSearch.mEditText.setText("没有这门课");
        search.bindingView.etSearch.mEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.bindingView.tvNoData.getVisibility() == View.VISIBLE);
        search.bindingView.etSearch.mEditText.setText("编程");
        search.bindingView.etSearch.mEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.bindingView.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, search.bindingView.tvNoData.getVisibility());
        click(search.bindingView.recyclerView, "少儿编程");

        CourseDetailActivity detail = next(CourseDetailActivity.class);
        waitFor(() -> detail.bindingView.layoutActivityDetail.getVisibility() == View.VISIBLE);
        assertTrue(texts(screen(detail)).containsAll(java.util.Arrays.asList("小码工坊", "杭州文三路2号", "距离0.0km", "少儿编程体验课", "¥198"))); // here() is at its door
    }

    /** Pulled up before a first page is in (no fix yet, no search yet): the courses found show. */
    @Test
    public void pullUpBeforeTheFirstPage() {
        // here() is not called, so the pull-up comes before any position or first page. It must
        // still load courses, and so must a pull-up on the search screen before anything was
        // searched.
        signIn();
        CourseHomeFragment fragment = HomeTest.more("课程");
        RecyclerView list = fragment.getView().findViewById(com.dorrarex.taoxi_library.R.id.recyclerView);
        fragment.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        waitFor(() -> texts(list).contains("少儿美术"));

        click(fragment.getView(), "搜索");
        CourseSearchActivity search = next(CourseSearchActivity.class);
        search.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        waitFor(() -> search.bindingView.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, search.bindingView.tvNoData.getVisibility());
    }

    @Test
    public void bookCourse() {
        // A number of its own, so this user's list holds only the booking made here.
        signIn("13800000161");
        CourseBookingActivity booking = artBooking();
        assertTrue(texts(screen(booking)).contains("合计：¥198"));
        // A height above zero means the submit button is laid out, not squeezed out by the form.
        assertTrue(booking.bindingView.ticketinfoBtnSubmit.getHeight() > 0);
        click(screen(booking), "下一步");
        waitFor(booking::isFinishing);

        CourseBookingSuccActivity succ = next(CourseBookingSuccActivity.class);
        // The success screen repeats the total, the course, the chosen day with its package and
        // the student count from artBooking.
        assertTrue(texts(screen(succ)).containsAll(java.util.Arrays.asList("合计：¥198", "少儿美术", "2030-04-01   少儿美术体验课", "2位学生")));
        click(screen(succ), "查看预约");
        MyCourseListActivity mine = next(MyCourseListActivity.class);
        CourselistFragment all = (CourselistFragment) mine.adapter.getPage(0);
        waitFor(() -> all.mAdapter.getItemCount() == 1);
        assertTrue(texts(row(all)).containsAll(java.util.Arrays.asList("已预约", "2030-04-01  少儿美术体验课", "2位学生")));
    }

    @Test
    public void bookingRefusesMissingFullOrEndedChoice() {
        // signed out while on the page (the stored sign-in cleared, as 退出登录 does): booking asks to sign in first
        signIn();
        CourseDetailActivity detail = detail("游泳", "游泳启蒙");
        // cancelUser clears the stored sign-in while the page stays open, so the next booking must
        // go to login.
        SPHelper.cancelUser(RuntimeEnvironment.getApplication());
        click(screen(detail), "立即预约");
        click(detail.getFragmentManager().findFragmentByTag("dialog").getView(), "游泳启蒙体验课");
        // next asserts that the login screen was started, in place of a booking.
        next(LoginActivity.class);

        // Signed in again, the package dialog is still up and takes the next choice.
        signIn();
        click(detail.getFragmentManager().findFragmentByTag("dialog").getView(), "游泳启蒙季度课");
        CourseBookingActivity ended = next(CourseBookingActivity.class);
        // An ended package makes the booking screen close by itself, with its toast.
        waitFor(ended::isFinishing);
        assertEquals("该套餐已结束，请另选票种", toast());

        CourseDetailActivity art = detail("美术", "少儿美术");
        click(screen(art), "立即预约");
        click(art.getFragmentManager().findFragmentByTag("dialog").getView(), "少儿美术体验课");
        CourseBookingActivity booking = next(CourseBookingActivity.class);
        waitFor(() -> booking.bindingView.activityTravelPackage.getVisibility() == View.VISIBLE);
        Intent toCalendar = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, toCalendar).setup().get();
        // A full day is refused on the calendar itself, which stays open.
        click(screen(calendar), "满员");
        assertEquals("没有足够的票", toast());
        assertFalse(calendar.isFinishing());
        // Back without a day: the calendar's result still goes to the booking, which must then
        // refuse 下一步.
        calendar.onBackPressed();
        shadowOf(booking).receiveResult(toCalendar, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        booking.bindingView.fillorderEdName.setText("张三");
        booking.bindingView.fillorderEdPhonenum.setText("13800000001");
        click(screen(booking), "下一步");
        assertEquals("请选择上课时间", toast());
        assertFalse(booking.isFinishing());
        // Nothing was started, so the booking was never sent.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void collectShareAndComments() {
        signIn();
        CourseDetailActivity detail = detail("编程", "少儿编程");
        click(screen(detail), "收藏");
        // The favourite flag is read from the page's bound bean, which follows the server's
        // answer.
        waitFor(() -> detail.bindingView.getBean().getFavorite() == 1);
        // A fresh page, loaded again from the server, shows the flag was stored and not only
        // changed on screen.
        assertTrue(detail("编程", "少儿编程").bindingView.getBean().getFavorite() == 1);
        click(screen(detail), "收藏");
        waitFor(() -> detail.bindingView.getBean().getFavorite() == 0);
        assertEquals(0, detail("编程", "少儿编程").bindingView.getBean().getFavorite());

        click(screen(detail), "分享");
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InviteFriendsActivity.class.getName(), share.getComponent().getClassName());
        // The share link carries the course id, 2, and the position.
        assertTrue(share.getStringExtra("share_url").contains("2?lat="));

        detail.bindingView.activityViewpager.setCurrentItem(1);
        // The second pager page is the comments web view, and it loads the comments of course 2
        // for the user.
        WebView comments = (WebView) detail.bindingView.activityViewpager.getChildAt(1);
        assertTrue(shadowOf(comments).getLastLoadedUrl().contains("web/course/comments?cid=2&uid="));
    }

    @Test
    public void evaluateCourse() {
        signIn("13800000162");
        // The comment count is read before evaluating, so the page can later be checked for one
        // more.
        int comments = detail("美术", "少儿美术").bindingView.getBean().getCommentCount();
        MyCourseListActivity mine = myCourses();
        CourselistFragment all = (CourselistFragment) mine.adapter.getPage(0);
        click(row(all), "评价");
        CourseEvaluteActivity evaluate = next(CourseEvaluteActivity.class);
        waitFor(() -> evaluate.bindingView.activityCourseEvaluate.getVisibility() == View.VISIBLE);
        evaluate.bindingView.edEvaluateContent.setText("老师很耐心");
        click(screen(evaluate), "提交评价");
        // Submitting without a score is refused with a toast, and the screen stays open.
        waitFor(() -> "请为课程打分".equals(toast()));
        OrderTest.tapFourthStar(evaluate.bindingView.rtOrderScore);
        click(screen(evaluate), "提交评价");
        waitFor(evaluate::isFinishing);
        assertEquals("您的评价已提交，感谢支持", toast());
        // The list started the evaluation for a result, and that result is handed back so the row
        // updates.
        shadowOf(mine).receiveResult(shadowOf(mine).getNextStartedActivityForResult().intent,
                shadowOf(evaluate).getResultCode(), shadowOf(evaluate).getResultIntent());
        // An evaluated booking no longer offers 评价.
        assertFalse(texts(row(all)).contains("评价"));
        assertTrue(texts(screen(detail("美术", "少儿美术"))).contains((comments + 1) + "条评价"));
    }

    @Test
    public void cancelAndDeleteMyBookings() {
        signIn("13800000163");
        MyCourseListActivity mine = myCourses();
        CourselistFragment all = (CourselistFragment) mine.adapter.getPage(0);
        // 是 confirms the cancel. The row stays as 已取消 and then offers 删除, which drops it from the
        // list.
        click(row(all), "取消");
        answer("是");
        waitFor(() -> texts(row(all)).contains("已取消"));
        click(row(all), "删除");
        answer("是");
        waitFor(() -> all.mAdapter.getItemCount() == 0);

        // A second booking is made, and its list is used for the booking's own page.
        CourselistFragment fresh = (CourselistFragment) myCourses().adapter.getPage(0);
        row(fresh).performClick();
        // the booking's own page: cancel from its title bar, and the list follows on return
        MyCourseListActivity host = (MyCourseListActivity) fresh.getActivity();
        // The row starts the booking's page for a result, so the list can follow what happens
        // there.
        Intent open = shadowOf(host).getNextStartedActivityForResult().intent;
        CourseBookingInfoActivity info = Robolectric.buildActivity(CourseBookingInfoActivity.class, open).setup().get();
        waitFor(() -> info.bindingView.courseBooking.getVisibility() == View.VISIBLE);
        click(screen(info), "取消");
        answer("是");
        waitFor(() -> texts(screen(info)).contains("删除"));
        // The page is finished before its result is read, so the shadow holds the final result
        // code and intent.
        info.finish();
        shadowOf(host).receiveResult(open, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        // The row reads 已取消 only after the result comes back, not before.
        assertTrue(texts(row(fresh)).contains("已取消"));

        // opened again, now cancelled, and deleted from its page: the list drops it
        row(fresh).performClick();
        Intent reopen = shadowOf(host).getNextStartedActivityForResult().intent;
        CourseBookingInfoActivity cancelled = Robolectric.buildActivity(CourseBookingInfoActivity.class, reopen).setup().get();
        waitFor(() -> texts(screen(cancelled)).contains("删除"));
        click(screen(cancelled), "删除");
        answer("是");
        waitFor(cancelled::isFinishing);
        shadowOf(host).receiveResult(reopen, shadowOf(cancelled).getResultCode(), shadowOf(cancelled).getResultIntent());
        // Deleted from its page, the booking is gone from the adapter once the page's result is
        // handed back.
        assertEquals(0, fresh.mAdapter.getItemCount());
    }
}
