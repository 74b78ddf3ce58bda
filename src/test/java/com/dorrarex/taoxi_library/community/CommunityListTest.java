package com.dorrarex.taoxi_library.community;

import android.content.Intent;
import android.databinding.DataBindingUtil;

import com.dorrarex.taoxi_family.AppTest;
import com.dorrarex.taoxi_family.R;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.databinding.ItemCommunityLayoutBinding;
import com.dorrarex.taoxi_library.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.dorrarex.taoxi_library.new_community.ReserveEventTest.click;
import static com.dorrarex.taoxi_library.new_community.ReserveEventTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking, joining and leaving a community. */
public class CommunityListTest extends AppTest {

    @Test
    public void joinAndPickCommunity() {
        signIn();
        MyCommunityActivity mine = Robolectric.buildActivity(MyCommunityActivity.class).setup().get();
        waitFor(() -> shown(mine).contains("文三社区"));
        click(mine, "添加社区");
        CommunityListActivity list = next(CommunityListActivity.class);
        waitFor(() -> !list.datas.isEmpty());
        list.bindingView.editextSearch.setText("滨江");
        idleUntil(() -> false, 100);
        assertTrue(shown(list).contains("滨江社区"));
        assertFalse(shown(list).contains("文三社区"));
        click(list, "加入");
        waitFor(list::isFinishing);
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("滨江社区", BaseApplication.getInstance().getPoiItem().getTitle());

        MyCommunityActivity after = Robolectric.buildActivity(MyCommunityActivity.class).setup().get();
        waitFor(() -> shown(after).contains("滨江社区"));
    }

    @Test
    public void unjoinedRowsDoNothingAndLeavingEmptiesTheList() {
        signIn("13800000012");
        CommunityListActivity list = Robolectric.buildActivity(CommunityListActivity.class).setup().get();
        waitFor(() -> shown(list).contains("西溪社区"));
        click(list, "西溪社区"); // not joined: the row is not a choice
        assertFalse(list.isFinishing());

        MyCommunityActivity mine = Robolectric.buildActivity(MyCommunityActivity.class).setup().get();
        idleUntil(() -> false, 500);
        assertTrue(shown(mine).contains("暂无数据"));
        list.bindingView.editextSearch.setText("西溪");
        idleUntil(() -> false, 100);
        click(list, "加入");
        waitFor(list::isFinishing);
        mine.onRefresh(null);
        waitFor(() -> shown(mine).contains("西溪社区"));
        ItemCommunityLayoutBinding row = DataBindingUtil.getBinding(mine.bindingView.communityRecyclerview.getChildAt(0));
        row.itemCommunityDel.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        waitFor(() -> !shown(mine).contains("西溪社区"));
    }
}
