package com.dorrarex.taoxi_library.home;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import com.dorrarex.taoxi_family.AppTest;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.amap.MyAddressActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.result.TokenResult;
import com.dorrarex.taoxi_library.new_community.EventNearByActivity;
import com.dorrarex.taoxi_library.network.RetrofitService;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.order.OrderListActivity;
import com.dorrarex.taoxi_library.partner.PinFrientsEventFragment;
import com.dorrarex.taoxi_library.util.Constant;
import com.dorrarex.taoxi_library.yober.CreatePinXueActivity;
import com.dorrarex.taoxi_library.yober.CreateYoberActivity;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.dorrarex.taoxi_library.yober.PlayTest.click;
import static com.dorrarex.taoxi_library.yober.PlayTest.find;
import static com.dorrarex.taoxi_library.yober.PlayTest.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    /** The fragment of tab 0 to 4. */
    static Fragment tab(HomeActivity home, int index) {
        return home.getSupportFragmentManager().findFragmentByTag("tab" + index);
    }

    /** The launcher's start, as the user taps the app; the location that the app asks for is allowed, as a user allows it. */
    public static HomeActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
    }

    /** The tab bar's buttons, tab 0 to 4. */
    static final int[] TAB_BUTTONS = {R.id.home_rb_tab0, R.id.home_rb_tab1, R.id.home_rb_tab2, R.id.home_rb_tab3, R.id.home_rb_tab4};

    /** The launcher's home screen with a tab (0 to 4) tapped on its bar, once the tab shows. */
    public static HomeActivity atTab(int index) {
        HomeActivity home = launch();
        home.findViewById(TAB_BUTTONS[index]).performClick(); // a radio button: the tap checks it
        waitFor(() -> tab(home, index).isVisible());
        return home;
    }

    /** The launcher's home screen with a word of the row over the tab bar tapped: the fragment it shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T more(String word) {
        HomeActivity home = launch();
        click(home.bindingView.layoutMore, word);
        return (T) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** A signed-in start: the app takes the stored server and tokens, then each tab shows what the server has. */
    @Test
    public void startShowsEveryTabFromServer() {
        TokenResult token = signIn();
        BaseApplication app = BaseApplication.getInstance();
        Constant.SERVER_URL = "http://unset/";
        app.setUserId(0);
        app.setAccessToken(null);
        app.onCreate(); // as on a fresh start of the process
        assertEquals(server.getUrl(), Constant.SERVER_URL);
        assertEquals(token.getUser_id(), app.getUserId_2());
        assertEquals(token.getAccess_token(), app.getAccessToken());

        hereAt(30.25, 120.15);
        HomeActivity home = launch();
        String[] shown = {"活动主题", "湿地观鸟", "周六西湖骑行", "欢迎来到桃溪！", "小桃妈妈"};
        for (int i = 0; i < TAB_BUTTONS.length; i++) {
            RadioButton button = home.findViewById(TAB_BUTTONS[i]);
            button.performClick();
            int index = i;
            waitFor(() -> tab(home, index).isVisible() && texts(tab(home, index).getView()).contains(shown[index]));
            assertTrue(button.isChecked());
        }
        // the 社区 tab's strip of days shows its cells side by side, not the 精彩活动 cell alone
        home.findViewById(R.id.home_rb_tab1).performClick();
        RecyclerView days = tab(home, 1).getView().findViewById(R.id.recycler_view_tab);
        waitFor(() -> days.getHeight() > 0 && days.getChildCount() > 1 && days.getChildAt(1).getRight() <= days.getWidth());
    }

    /** Screens that go back home ask for a tab: the one home is brought forward (singleTask) and shows it. */
    @Test
    public void returningHomeShowsTheTabAsked() throws Exception {
        signIn();
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new android.content.ComponentName(RuntimeEnvironment.getApplication(), HomeActivity.class), PackageManager.GET_META_DATA);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        OrderListActivity.startOrderListActivity(home, 0);
        next(OrderListActivity.class).onBackPressed();
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller.newIntent(back);
        waitFor(() -> tab(home, 4).isVisible() && !tab(home, 0).isVisible());
        assertTrue(((RadioButton) home.findViewById(R.id.home_rb_tab4)).isChecked());
    }

    /** The row over the tab bar opens the other home fragments as tabs: each shows what the server has, back returns to the tab. */
    @Test
    public void otherHomeFragmentsShowServerData() {
        signIn();
        hereAt(30.25, 120.15);
        PoiItem community = new PoiItem("1", new LatLonPoint(30.25, 120.15), "西溪社区", "");
        community.setShopID("1");
        BaseApplication.getInstance().setPoiItem(community);
        String[][] cases = {{"相册", "春游相册"}, {"活动", "春季亲子徒步"}, {"课程", "少儿美术"},
                {"游戏", "传球接力"}, {"自助局", "湿地定向赛"}, {"社区活动", "社区课堂"}};
        HomeActivity home = launch();
        for (int i = 0; i < cases.length; i++) {
            String[] c = cases[i];
            click(home.bindingView.layoutMore, c[0]);
            Fragment shown = tab(home, 5 + i);
            if (!idleUntil(() -> shown.isVisible() && texts(shown.getView()).contains(c[1]), 10000)) {
                throw new AssertionError(c[0] + " shows " + texts(shown.getView()));
            }
            assertTrue(!tab(home, 0).isVisible());
            home.onBackPressed();
            waitFor(() -> tab(home, 0).isVisible() && !shown.isVisible());
        }
    }

    /** The near-by events header of the home tab opens the list of events near the user's place. */
    @Test
    public void nearByEventsOpenFromTheHomeTab() {
        signIn();
        hereAt(30.25, 120.15);
        HomeActivity home = launch();
        waitFor(() -> texts(tab(home, 0).getView()).contains("附近活动"));
        click(tab(home, 0).getView(), "附近活动");
        EventNearByActivity near = next(EventNearByActivity.class);
        waitFor(() -> texts(near.getWindow().getDecorView()).contains("周六西湖骑行"));
    }

    /** A place picked for the home tab: back home, the tab shows that place's events, each once. */
    @Test
    public void pickedPlaceShowsItsEventsOnce() {
        signIn();
        hereAt(30.25, 120.15);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        HomeActivity home = controller.get();
        RecyclerView events = tab(home, 0).getView().findViewById(R.id.recyclerView);
        waitFor(() -> events.getAdapter().getItemCount() > 1);
        int shown = events.getAdapter().getItemCount();
        while (shadowOf(home).getNextStartedActivity() != null) ;
        home.findViewById(R.id.tv_area_name).performClick();
        controller.pause();
        MyAddressActivity places = next(MyAddressActivity.class);
        waitFor(() -> texts(places.bindingView.myAddressRecycler).contains("当前位置"));
        click(places.bindingView.myAddressRecycler, "当前位置");
        assertTrue(places.isFinishing());
        controller.resume();
        assertFalse(idleUntil(() -> events.getAdapter().getItemCount() > shown, 3000));
        assertEquals(shown, events.getAdapter().getItemCount());
    }

    /** The partner events list: pulling up appends the next page, pulling down reloads the first. */
    @Test
    public void partnerListPagesOnPull() {
        long uid = signIn().getUser_id();
        RetrofitService api = RetrofitUtil.createApi(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 10; i++) {
            api.createYober(RetrofitUtil.getRequestBody(new String[]{"title"}, new Object[]{"骑行" + i})).toBlocking().first();
        }
        int total = 10 + api.getPinFrientsEvent(0, 0, uid, 2).toBlocking().first().getItems().size();
        HomeActivity home = atTab(2);
        waitFor(() -> events(home) != null);
        PinFrientsEventFragment events = events(home);
        RecyclerView list = events.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        events.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        waitFor(() -> list.getAdapter().getItemCount() == total);
        events.onRefresh(SwipyRefreshLayoutDirection.TOP);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    public static PinFrientsEventFragment events(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof PinFrientsEventFragment && f.getView() != null) return (PinFrientsEventFragment) f;
        }
        return null;
    }

    /** The add button of the partner tab opens the chooser; each choice opens its form and closes it. */
    @Test
    public void pinkeyChoiceOpensTheChosenForm() {
        signIn();
        HomeActivity home = atTab(2);
        click(root(home), "发布");
        PinkeyChoiceActivity choice = next(PinkeyChoiceActivity.class);
        choice.findViewById(R.id.pinker_pinban).performClick();
        assertTrue(choice.isFinishing());
        assertEquals(CreateYoberActivity.class.getName(), startedScreen());
        click(root(home), "发布");
        next(PinkeyChoiceActivity.class).findViewById(R.id.pinker_pinxue).performClick();
        assertEquals(CreatePinXueActivity.class.getName(), startedScreen());
    }

    static String startedScreen() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }
}
