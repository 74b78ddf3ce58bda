package com.dorrarex.taoxi_library.yober;

import android.support.v4.view.ViewPager;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.home.HomeGameFragment;
import com.dorrarex.taoxi_library.home.HomeTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GamesTest extends PlayTest {

    /** The games home (the home screen's 游戏) opens the games of a category, 室内. */
    static GameListNActivity indoorGames() {
        here();
        HomeGameFragment games = HomeTest.more("游戏");
        waitFor(() -> find(games.getView(), "室内") != null);
        click(games.getView(), "室内");
        return next(GameListNActivity.class);
    }

    /** The games of a category (as the games home opens them), filtered by tag; a free one opens its page. */
    @Test
    public void browseGamesAndOpenOne() {
        signIn();
        GameListNActivity list = indoorGames();
        waitFor(() -> find(list.bindingView.gamelistRecycleview, "寻宝图") != null);
        assertTrue(texts(list.bindingView.gamelistRecycleview).contains("找不同"));
        click(list.bindingView.flowLayout, "协作"); // no game of category 1 has this tag
        assertEquals(0, list.bindingView.gamelistRecycleview.getAdapter().getItemCount());
        click(list.bindingView.flowLayout, "全部");
        click(list.bindingView.gamelistRecycleview, "找不同");
        GamePlayDetailActivity detail = next(GamePlayDetailActivity.class);
        assertTrue(shadowOf(detail.bindingView.webView).getLastLoadedUrl().endsWith("/web/method/2?uid=1"));

        // the theme list (the 拼友 tab's game picture): each theme's tab counts its games
        HomeTest.atTab(2).findViewById(R.id.iv_gamePlay).performClick();
        GameSelectActivity select = next(GameSelectActivity.class);
        waitFor(() -> texts(root(select)).containsAll(java.util.Arrays.asList("协作(2)", "专注力(2)")));
    }

    /** A priced game asks for TX coins first; with too few the server refuses and nothing opens. */
    @Test
    public void pricedGameNeedsCoins() {
        signIn(); // user 1 holds 5 coins; 寻宝图 costs 6
        GameListNActivity list = indoorGames();
        waitFor(() -> find(list.bindingView.gamelistRecycleview, "寻宝图") != null);
        click(list.bindingView.gamelistRecycleview, "寻宝图");
        assertTrue(texts(dialog()).contains("需6桃溪币，确定支付吗？"));
        click(dialog(), "确定");
        toast("桃溪币不足");
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
