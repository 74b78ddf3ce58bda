/*
 * UI tests of the news list and its detail screen, run from a signed-in home screen. openList
 * reaches the list through the home events fragment and returns it once the RecyclerView holds
 * three children. Both tests start from openList, so a change to how the list is reached, or to
 * how many news rows the server returns, affects both.
 */
package com.dorrarex.taoxi_library.information;

import android.support.v7.widget.RecyclerView;

import com.dorrarex.taoxi_family.AppTest;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.home.HomeEventFragment;
import com.dorrarex.taoxi_library.home.HomeTest;
import com.dorrarex.taoxi_library.invite_friends.InviteFriendsActivity;
import com.dorrarex.taoxi_library.util.Constant;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.Test;

import static com.dorrarex.taoxi_library.yober.PlayTest.click;
import static com.dorrarex.taoxi_library.yober.PlayTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsTest extends AppTest {

    /** Signed in, the news headline at the top of the home screen's events opens the news. */
    private InformationActivity openList() {
        signIn();
        HomeEventFragment events = HomeTest.more("活动");
        // The headline arrives asynchronously, and find returns null until a TextView with exactly
        // this text exists, so the click has to wait for it.
        waitFor(() -> find(events.getView(), "桃溪春季活动上线") != null);
        click(events.getView(), "桃溪春季活动上线");
        InformationActivity list = next(InformationActivity.class);
        // Three children is the full list that later asserts rely on: row 0 must be the newest
        // item, and the paging test expects the count to stay at 3.
        waitFor(() -> list.bindingView.recyclerView.getChildCount() == 3);
        return list;
    }

    /** The newest news first; one opens as the server's page and is shared. */
    @Test
    public void readsAndSharesTheNews() {
        RecyclerView rows = openList().bindingView.recyclerView;
        assertEquals("安全出行小贴士", texts(rows.getChildAt(0)).get(0));
        rows.getChildAt(0).performClick();
        InformationDetailActivity detail = next(InformationDetailActivity.class);
        // The detail page loads the server's web page for the news id, built from
        // Constant.SERVER_URL; for the first row that is web/news/3.
        assertEquals(Constant.SERVER_URL + "web/news/3", shadowOf(detail.bindingView.webView).getLastLoadedUrl());
        detail.findViewById(R.id.tv_right).performClick();
        InviteFriendsActivity share = next(InviteFriendsActivity.class);
        assertEquals(Constant.SERVER_URL + "web/news/3", share.getIntent().getStringExtra("share_url"));
        // share_type must be 2. The default of -1 makes a missing extra fail this assert instead
        // of passing by accident.
        assertEquals(2, share.getIntent().getIntExtra("share_type", -1));
    }

    /** Pulling down fetches only newer news, pulling up past the oldest shows that all is loaded. */
    @Test
    public void pagingAddsNothingTwiceAndEnds() {
        InformationActivity list = openList();
        // Both directions are fired back to back without waiting. The final count of 3 then shows
        // that neither the top refresh nor the bottom page added a duplicate row.
        list.onRefresh(SwipyRefreshLayoutDirection.TOP);
        list.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        RecyclerView rows = list.bindingView.recyclerView;
        waitFor(() -> {
            // The scroll is repeated inside the wait because row 2 may be recycled or not yet laid
            // out after the data changes.
            rows.scrollToPosition(2);
            RecyclerView.ViewHolder last = rows.findViewHolderForAdapterPosition(2);
            // The end-of-list text is looked for inside position 2's item view. Together with the
            // item count of 3 below, this shows the footer is drawn within the last row, not as an
            // extra adapter item.
            return last != null && texts(last.itemView).contains("已经全部加载，到底了");
        });
        assertEquals(3, rows.getAdapter().getItemCount());
    }
}
