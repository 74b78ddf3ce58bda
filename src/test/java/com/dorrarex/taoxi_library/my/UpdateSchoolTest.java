package com.dorrarex.taoxi_library.my;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorrarex.taoxi_family.AppTest;
import com.dorrarex.taoxi_library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing a school by typing its first characters. */
@RunWith(RobolectricTestRunner.class)
public class UpdateSchoolTest {

    static RecyclerView typed(UpdateSchoolActivity screen, String text) {
        screen.bindingView.etSchoolName.setText(text);
        RecyclerView list = screen.findViewById(R.id.up_school_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    @Test
    public void typedPrefixListsSchoolsAndAPickIsHandedBack() {
        UpdateSchoolActivity screen = Robolectric.buildActivity(UpdateSchoolActivity.class, new Intent()
                .putExtra("type", "schoolName").putExtra("title", "学校").putExtra("hint", "请输入学校名称"))
                .setup().get();
        assertTrue(AppTest.texts(screen.getWindow().getDecorView()).contains("学校"));
        assertEquals(12, typed(screen, "第").getAdapter().getItemCount());
        // Typing on narrows the list afresh rather than adding to it.
        RecyclerView list = typed(screen, "第一");
        assertEquals(Arrays.asList("第一小学", "第一中学"), AppTest.texts(list));
        // The clear button empties the field and with it the list.
        screen.findViewById(R.id.iv_clear_et).performClick();
        assertEquals(0, typed(screen, "").getAdapter().getItemCount());

        list = typed(screen, "实验");
        assertEquals(Arrays.asList("实验小学", "实验学校", "实验中学"), AppTest.texts(list)); // pinyin order
        list.getChildAt(1).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("实验学校", shadowOf(screen).getResultIntent().getStringExtra("schoolName"));
    }
}
