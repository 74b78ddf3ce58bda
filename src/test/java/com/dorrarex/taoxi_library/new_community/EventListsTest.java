/*
 * Robolectric tests of the community events lists, reached from the launcher's first tab. The
 * first test follows a theme tab, the hot-destination list and one destination's page, and the
 * search drawer's age filter, checking which events each list shows and which it leaves out. The
 * second stops the test server during a pull-down refresh and then closes the theme screen,
 * expecting no crash. Both tests lean on ReserveEventTest's helpers: shown() lists an activity's
 * texts and click() taps the nearest clickable ancestor of a text.
 */
package com.dorrarex.taoxi_library.new_community;

import android.view.View;

import com.dorrarex.taoxi_family.AppTest;
import com.dorrarex.taoxi_library.activity_detail.EventTest;
import com.dorrarex.taoxi_library.yober.PlayTest;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.dorrarex.taoxi_library.new_community.ReserveEventTest.click;
import static com.dorrarex.taoxi_library.new_community.ReserveEventTest.shown;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The events of a theme and of a destination, and those that the search's filter keeps. */
public class EventListsTest extends AppTest {

    @Test
    public void eventsByThemeAndByDestination() {
        signIn();
        View home = ReserveEventTest.eventsHome();
        // The themes arrive from the network after the tab first shows, so the test waits before
        // tapping one.
        waitFor(() -> PlayTest.find(home, "手工创意") != null); // theme 2
        PlayTest.click(home, "手工创意");
        EventThemeActivity themes = next(EventThemeActivity.class);
        waitFor(() -> shown(themes).contains("周末烘焙")); // the theme asked for is the tab shown
        assertFalse(shown(themes).contains("湿地观鸟"));

        PlayTest.click(home, "热门地点");
        HotAddressActivity places = next(HotAddressActivity.class);
        waitFor(() -> shown(places).contains("西溪湿地"));
        // Unlike PlayTest.click, this click takes the activity and climbs from the text to its
        // clickable row.
        click(places, "西溪湿地");
        HotAddressDetailActivity place = next(HotAddressDetailActivity.class);
        waitFor(() -> shown(place).contains("湿地观鸟"));
        assertFalse(shown(place).contains("周末烘焙"));
        click(place, "湿地观鸟");
        next(NewCommunityDetailActivity.class);

        PlayTest.click(home, "搜索");
        CommunitySearchActivity search = next(CommunitySearchActivity.class);
        search.bindingView.includeCommunitySearch.layoutShaixuan.performClick();
        EventTest.opened(search.bindingView.drawerLayout);
        PlayTest.click(search.bindingView.drawerLayout, "7-12岁");
        search.bindingView.includeCommunityDrawer.btnOk.performClick(); // the first theme, 自然探索, stays ticked
        waitFor(() -> shown(search).contains("湿地观鸟")); // for 3-12, which 7-12 meets
        assertFalse(shown(search).contains("周末烘焙"));
    }

    /** A theme's events shown, the network drops and the user pulls them down, then leaves before the answer. */
    @Test
    public void leavingThemeEventsWhileTheyReload() {
        signIn();
        View home = ReserveEventTest.eventsHome();
        waitFor(() -> PlayTest.find(home, "手工创意") != null);
        PlayTest.click(home, "手工创意");
        // The theme screen is built through its own controller, from the intent the home tab
        // started, so that the test can drive pause, stop and destroy itself.
        ActivityController<EventThemeActivity> themes = Robolectric.buildActivity(EventThemeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        waitFor(() -> shown(themes.get()).contains("周末烘焙"));
        // The manager can hold several list fragments, so the one tested is the visible fragment
        // that shows 周末烘焙.
        EventListFragment events = (EventListFragment) themes.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isVisible() && texts(f.getView()).contains("周末烘焙")).findFirst().get();
        noCrash(() -> {
            // Stopping the server first makes the refresh's request fail, and the screen is then
            // closed before that failure has been handled.
            server.stop();
            events.onRefresh(SwipyRefreshLayoutDirection.TOP);
            themes.get().onBackPressed();
            themes.pause().stop().destroy(); // as the host closes the finished screen
        });
    }
}
