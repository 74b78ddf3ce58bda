/*
 * Drives the album face list end to end. It opens the face screen from the album row's 人脸 entry
 * and names an unnamed face on the rename screen. It answers the same-person dialog and checks
 * that the two faces merge into one labelled entry, whose tap opens a photo result counting both
 * photos. The `find` helper supports this by searching a view tree depth-first for a TextView
 * whose text matches exactly.
 */
package com.dorrarex.taoxi_library.face_search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrarex.taoxi_family.AppTest;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.photos.ShareGalleryDetailActivity;
import com.dorrarex.taoxi_library.qr_code.QrCodeTest;
import com.dorrarex.taoxi_library.yober.PlayTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FaceSearchTest extends AppTest {

    /** An album's faces (its row's 人脸): a face named as a person already named is asked about; "yes" joins them, and their photos are found together. */
    @Test
    public void namingAFaceLikeAnotherAsksAndJoinsThem() {
        signIn();
        PlayTest.click(QrCodeTest.albums(), "人脸");
        FaceSearchActivity faces = next(FaceSearchActivity.class);
        View list = faces.bindingView.recycler;
        waitFor(() -> texts(list).contains("这是谁?"));

        View name = find(list, "这是谁?");
        while (name.getId() != R.id.layout_name) name = (View) name.getParent();
        name.performClick();
        ChangeFaceNameActivity rename = next(ChangeFaceNameActivity.class);
        rename.bindingView.etName.setText("小桃");
        rename.findViewById(R.id.tv_right).performClick();
        // Robolectric does not pass results between activities by itself, so the rename screen's
        // result code and intent are handed to the face list, as returning from that screen would.
        shadowOf(faces).receiveResult(rename.getIntent(), shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("您曾标注过 小桃,是同一人吗?"));
        find(dialog, "是").performClick();
        waitFor(() -> !texts(list).contains("这是谁?"));
        // After the merge the list shows exactly these two labels in this order; no unnamed face
        // remains.
        assertEquals("[已关注, 小桃]", texts(list).toString());

        View face = find(list, "小桃");
        while (!(face.getParent() instanceof android.support.v7.widget.RecyclerView)) face = (View) face.getParent();
        face.performClick();
        ShareGalleryDetailActivity found = next(ShareGalleryDetailActivity.class);
        waitFor(() -> texts(found.getWindow().getDecorView()).contains("找到2张照片"));
    }

    /**
     * Pre-order search over children in index order: returns the first TextView whose text equals
     * `text` exactly, or null if none matches.
     */
    static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
