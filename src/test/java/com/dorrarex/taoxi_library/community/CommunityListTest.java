/*
 * Exercises the user's community screens as reached from the home screen's 社区活动:
 * MyCommunityActivity lists the communities the signed-in user has joined, and its 添加社区 opens
 * CommunityListActivity, where a search narrows the rows and 加入 joins one. A join finishes the
 * list, starts HomeActivity with FLAG_ACTIVITY_CLEAR_TOP and makes the joined community the
 * current one held by BaseApplication's PoiItem. That PoiItem is the state the tests share with
 * the app: it is set by hand before home opens, and it is read back after a join. Each test signs
 * in with the phone number whose server data fits it, for example one user with no community and
 * one already in 文三社区.
 */
package com.dorrarex.taoxi_library.community;

import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.dorrarex.taoxi_family.AppTest;
import com.dorrarex.taoxi_family.R;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.databinding.ItemCommunityLayoutBinding;
import com.dorrarex.taoxi_library.community_event.CommunityCourseTest;
import com.dorrarex.taoxi_library.home.CommunityEventFragment;
import com.dorrarex.taoxi_library.home.HomeActivity;
import com.dorrarex.taoxi_library.home.HomeTest;
import com.dorrarex.taoxi_library.yober.PlayTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.dorrarex.taoxi_library.new_community.ReserveEventTest.click;
import static com.dorrarex.taoxi_library.new_community.ReserveEventTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking, joining and leaving a community. */
public class CommunityListTest extends AppTest {

    /**
     * The user of 13800000001 is already in 文三社区. A search for 滨江 keeps only 滨江社区; joining it
     * restarts home over the stack and makes it the current community, and the user's communities
     * then list it.
     */
    @Test
    public void joinAndPickCommunity() {
        CommunityEventFragment courses = CommunityCourseTest.communityEvents("13800000001");
        PlayTest.click(courses.getView(), "西溪社区"); // the community's name opens the user's communities
        MyCommunityActivity mine = next(MyCommunityActivity.class);
        waitFor(() -> shown(mine).contains("文三社区"));
        click(mine, "添加社区");
        CommunityListActivity list = next(CommunityListActivity.class);
        // The search text is set only once the server's rows are in datas, so the filter runs over
        // a loaded list rather than an empty one.
        waitFor(() -> !list.datas.isEmpty());
        list.bindingView.editextSearch.setText("滨江");
        // The condition is never true, so this only waits out its bound of 100 and gives the
        // filter time to redraw the list.
        idleUntil(() -> false, 100);
        assertTrue(shown(list).contains("滨江社区"));
        assertFalse(shown(list).contains("文三社区"));
        click(list, "加入");
        waitFor(list::isFinishing);
        // The join itself starts home, so this is the next started intent the shadow application
        // has queued.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("滨江社区", BaseApplication.getInstance().getPoiItem().getTitle());

        // The area name is clicked by id here, because the community it names is no longer 西溪社区.
        courses.getView().findViewById(R.id.tv_area_name).performClick();
        MyCommunityActivity after = next(MyCommunityActivity.class);
        waitFor(() -> shown(after).contains("滨江社区"));
    }

    /** From my communities, 添加社区, a search for 西溪 and its 加入: the list closes. */
    static void joinXixi(MyCommunityActivity mine) {
        // Precondition: mine is the screen on top. On return the list is finishing, and the home
        // intent the join started is still queued, so a caller that checks started screens must
        // take it off first.
        click(mine, "添加社区");
        CommunityListActivity add = next(CommunityListActivity.class);
        // Waits for the rows to load before typing, as in joinAndPickCommunity.
        waitFor(() -> !add.datas.isEmpty());
        add.bindingView.editextSearch.setText("西溪");
        idleUntil(() -> false, 100);
        click(add, "加入");
        waitFor(add::isFinishing);
    }

    /** A later day of the community picked, then one with fewer days joined: back home, its day shows. */
    @Test
    public void joiningACommunityWithFewerDaysShowsItsDay() {
        // The test goes through a controller rather than HomeTest, so it can pause and resume home
        // around the join, as happens when another screen covers home and then closes.
        signIn("13800000001");
        hereAt(30.25, 120.15);
        PoiItem community = new PoiItem("1", new LatLonPoint(30.25, 120.15), "西溪社区", "");
        community.setShopID("1");
        // The current community is set before home is built, so 社区活动 loads the days of community
        // 1.
        BaseApplication.getInstance().setPoiItem(community);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        HomeActivity home = controller.get();
        PlayTest.click(home.bindingView.layoutMore, "社区活动");
        CommunityEventFragment courses = (CommunityEventFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView days = courses.getView().findViewById(R.id.recycler_view_tab);
        // Community 1 has two days; the second one is picked, so the selection sits at index 1
        // before the join.
        waitFor(() -> days.getChildCount() == 2);
        days.getChildAt(1).performClick();
        PlayTest.click(courses.getView(), "西溪社区");
        // Home is paused while the user's communities cover it.
        controller.pause();
        joinXixi(next(MyCommunityActivity.class));
        // Resuming home reloads the days for the community just joined. It has one day, so the
        // list must settle at one row even though the earlier pick was index 1.
        controller.resume();
        waitFor(() -> days.getChildCount() == 1);
    }

    /**
     * A user with no community is sent straight to the community list. Rows there that are not
     * joined are not a choice. Once 西溪社区 is joined it shows in my communities, and deleting it
     * with the dialog's confirm removes it from the list.
     */
    @Test
    public void unjoinedRowsDoNothingAndLeavingEmptiesTheList() {
        signIn("13800000012");
        CommunityEventFragment courses = HomeTest.more("社区活动");
        CommunityListActivity list = next(CommunityListActivity.class); // no community yet: the choice opens
        waitFor(() -> shown(list).contains("西溪社区"));
        click(list, "西溪社区"); // not joined: the row is not a choice
        assertFalse(list.isFinishing());

        list.onBackPressed();
        PlayTest.click(courses.getView(), "选择地址");
        MyCommunityActivity mine = next(MyCommunityActivity.class);
        // The condition is never true, so this waits out 500 for the empty list to show its 暂无数据
        // placeholder.
        idleUntil(() -> false, 500);
        assertTrue(shown(mine).contains("暂无数据"));
        joinXixi(mine);
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // home, on top
        PlayTest.click(courses.getView(), "选择地址");
        MyCommunityActivity joined = next(MyCommunityActivity.class);
        waitFor(() -> shown(joined).contains("西溪社区"));
        // DataBindingUtil.getBinding gives the binding of the first row, which holds the row's
        // delete button.
        ItemCommunityLayoutBinding row = DataBindingUtil.getBinding(joined.bindingView.communityRecyclerview.getChildAt(0));
        row.itemCommunityDel.performClick();
        // btn_pos is the confirm button of the dialog that the delete raised.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        waitFor(() -> !shown(joined).contains("西溪社区"));
    }
}
