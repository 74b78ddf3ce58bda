package com.dorrarex.taoxi_library.new_community;

import android.content.Intent;

import com.dorrarex.taoxi_family.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static com.dorrarex.taoxi_library.new_community.ReserveEventTest.click;
import static com.dorrarex.taoxi_library.new_community.ReserveEventTest.shown;
import static org.junit.Assert.assertFalse;

/** The events of a theme and of a destination, and those that the search's filter keeps. */
public class EventListsTest extends AppTest {

    @Test
    public void eventsByThemeAndByDestination() {
        signIn();
        Intent theme = new Intent(RuntimeEnvironment.getApplication(), EventThemeActivity.class).putExtra("id", "2");
        EventThemeActivity themes = Robolectric.buildActivity(EventThemeActivity.class, theme).setup().get();
        waitFor(() -> shown(themes).contains("周末烘焙")); // the theme asked for is the tab shown
        assertFalse(shown(themes).contains("湿地观鸟"));

        HotAddressActivity places = Robolectric.buildActivity(HotAddressActivity.class).setup().get();
        waitFor(() -> shown(places).contains("西溪湿地"));
        click(places, "西溪湿地");
        HotAddressDetailActivity place = next(HotAddressDetailActivity.class);
        waitFor(() -> shown(place).contains("湿地观鸟"));
        assertFalse(shown(place).contains("周末烘焙"));
        click(place, "湿地观鸟");
        next(NewCommunityDetailActivity.class);

        CommunitySearchActivity search = Robolectric.buildActivity(CommunitySearchActivity.class).setup().get();
        search.bindingView.includeCommunitySearch.layoutShaixuan.performClick();
        waitFor(() -> com.dorrarex.taoxi_library.activity_detail.EventTest.click(search.bindingView.drawerLayout, "7-12岁"));
        search.bindingView.includeCommunityDrawer.btnOk.performClick(); // the first theme, 自然探索, stays ticked
        waitFor(() -> shown(search).contains("湿地观鸟")); // for 3-12, which 7-12 meets
        assertFalse(shown(search).contains("周末烘焙"));
    }
}
