/*
 * Robolectric tests of the profile screen that the "my" tab's avatar opens. The school screen
 * filters a list as text is typed and hands the picked school back to the profile, while the class
 * field opens a popup of three wheels that writes the class name. Each test then taps 保存 and reads
 * the authenticated user back through RetrofitUtil's API, so the check is on what the server kept
 * and not only on the screen. profile() is the shared entry point for both tests.
 */
package com.dorrarex.taoxi_library.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.dorrarex.taoxi_family.AppTest;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.network.RetrofitUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static com.dorrarex.taoxi_library.yober.PlayTest.click;
import static com.dorrarex.taoxi_library.yober.PlayTest.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile's school (typed and picked on its own screen) and class (three wheels). */
public class UpdateSchoolTest extends AppTest {

    /** The profile screen, as the "my" tab's avatar opens it. */
    static ChangeInfoActivity profile() {
        MyPagesTest.bind(MyPagesTest.myTab()).ivIcon.performClick();
        return next(ChangeInfoActivity.class);
    }

    /**
     * Types the text into the school field, then sizes the list so that its rows exist for the
     * caller to read.
     */
    static RecyclerView typed(UpdateSchoolActivity screen, String text) {
        screen.bindingView.etSchoolName.setText(text);
        RecyclerView list = screen.findViewById(R.id.up_school_recycler_view);
        // Without a measured and laid-out size the RecyclerView attaches no row views, so
        // texts(list) and getChildAt would find nothing even though the adapter holds items.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    @Test
    public void typedPrefixListsSchoolsAndAPickIsHandedBack() {
        ChangeInfoActivity info = profile();
        click(info.getWindow().getDecorView(), "学校");
        UpdateSchoolActivity screen = next(UpdateSchoolActivity.class);
        assertTrue(texts(screen.getWindow().getDecorView()).contains("学校"));
        // Only the adapter's count is checked here, since the rows for one character are not read
        // back.
        assertEquals(12, typed(screen, "第").getAdapter().getItemCount());
        // Typing on narrows the list afresh rather than adding to it.
        RecyclerView list = typed(screen, "第一");
        assertEquals(Arrays.asList("第一小学", "第一中学"), texts(list));
        // The clear button empties the field and with it the list.
        screen.findViewById(R.id.iv_clear_et).performClick();
        assertEquals(0, typed(screen, "").getAdapter().getItemCount());

        list = typed(screen, "实验");
        assertEquals(Arrays.asList("实验小学", "实验学校", "实验中学"), texts(list)); // pinyin order
        // Row 1 is the second of the order asserted above, so the pick is 实验学校.
        list.getChildAt(1).performClick();
        result(info, screen);
        assertEquals("实验学校", info.bindingView.tvSchoolName.getText().toString());
        click(info.getWindow().getDecorView(), "保存");
        waitFor(info::isFinishing);
        assertEquals("实验学校", RetrofitUtil.createApi(info).getTheAuthenticatedUser().toBlocking().first().getSchool());
    }

    @Test
    public void classWheelsFillTheClass() {
        ChangeInfoActivity info = profile();
        click(info.getWindow().getDecorView(), "班级");
        // The class picker is a PopupWindow rather than an activity, so it is found as the
        // application's latest popup.
        PopupWindow wheels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(wheels.isShowing());
        click(wheels.getContentView(), "确定");
        // Confirming without turning any wheel joins each wheel's first entry, 小学, 一年级 and 1班,
        // with no separator.
        assertEquals("小学一年级1班", info.bindingView.tvClassName.getText().toString());
        click(info.getWindow().getDecorView(), "保存"); // kept as the wheels wrote it
        waitFor(info::isFinishing);
        assertEquals("小学一年级1班", RetrofitUtil.createApi(info).getTheAuthenticatedUser().toBlocking().first().getClasses());
    }
}
