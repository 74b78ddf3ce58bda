package com.dorrarex.taoxi_library.my;

import android.view.View;
import android.widget.ImageView;

import com.dorrarex.taoxi_family.AppTest;
import com.dorrarex.taoxi_library.R;

import org.junit.Test;

import java.util.Arrays;

import static com.dorrarex.taoxi_library.yober.PlayTest.click;
import static com.dorrarex.taoxi_library.yober.PlayTest.dialog;
import static com.dorrarex.taoxi_library.yober.PlayTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class MyTabTest extends AppTest {

    /** The rows show their words: 绑定微信 binds and unbinds WeChat, 我的收藏 opens the collections, 设置 the settings. */
    @Test
    public void rowsOpenTheirScreens() {
        MyFragment tab = MyPagesTest.myTab();
        View my = tab.getView();
        assertEquals(Arrays.asList("我参加的活动"), texts((View) find(my, "我参加的活动").getParent())); // no count: no activity joined
        assertEquals(Arrays.asList("老师认证"), texts((View) find(my, "老师认证").getParent())); // no state: never applied
        assertNotNull(((ImageView) my.findViewById(R.id.iv_waiting_payment)).getDrawable()); // the order-state icons show a picture
        click(my, "绑定微信"); // the stand-in WeChat account is bound; tapped again, the dialog's 确定 unbinds it
        waitFor(() -> find(my, "解绑微信") != null);
        assertEquals("微信替身用户", MyPagesTest.bind(tab).tvWechatName.getText().toString());
        click(my, "解绑微信");
        click(dialog(), "确定");
        waitFor(() -> find(my, "绑定微信") != null);
        assertEquals("未绑定", MyPagesTest.bind(tab).tvWechatName.getText().toString());
        click(my, "我的收藏");
        assertTrue(texts(next(MyCollectionActActivity.class).getWindow().getDecorView()).contains("我的收藏"));
        click(my, "设置");
        assertTrue(texts(next(SettingActivity.class).getWindow().getDecorView()).contains("设置"));
    }
}
