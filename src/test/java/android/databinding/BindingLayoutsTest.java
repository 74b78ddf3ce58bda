/*
 * Inflates, under Robolectric, every layout in R.layout that the data binding mapper knows. It
 * collects each failure instead of stopping at the first, so one run reports every broken layout.
 * Plain layouts are skipped by comparing the field's id with the mapper's lookup of the layout's
 * tag, and a final count checks how many layouts were bound.
 */
package android.databinding;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dorrarex.taoxi_family.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Every layout that DataBinderMapper maps binds through DataBindingUtil: its binding class finds the
 * root tag and each bound view has the type its field casts to.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMappedLayoutBinds() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapper mapper = new DataBinderMapper();
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            int id = field.getInt(null);
            // The mapper resolves the tag "layout/<name>_0" to a layout id, and only a match with
            // this field's id means a binding class exists for it.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") != id) {
                continue; // a layout without a binding class
            }
            try {
                assertNotNull("no binding", DataBindingUtil.inflate(inflater, id, new FrameLayout(activity), false));
                bound++;
            } catch (Throwable e) {
                failed.add(field.getName() + ": " + e);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
        // The fixed count catches bound layouts that drop out of the mapping, which an empty
        // failure list alone would not reveal. It has to change whenever a bound layout is added
        // or removed.
        assertEquals(225, bound);
    }
}
