/*
 * A Robolectric test of an album's member screen. The default account creates an album, a second
 * account joins it through the API, and then the creator renames the album and leaves by making
 * the other member its admin. The test checks that the album is gone from the creator's list and
 * now lists the second account as creator. The click helper taps every visible text view whose
 * text matches exactly.
 */
package com.dorrarex.taoxi_library.photo_member;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dorrarex.taoxi_family.AppTest;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.home.HomeFragment;
import com.dorrarex.taoxi_library.home.HomeTest;
import com.dorrarex.taoxi_library.photos.PhotosTest;
import com.dorrarex.taoxi_library.network.RetrofitService;
import com.dorrarex.taoxi_library.network.RetrofitUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AlbumMembersTest extends AppTest {

    /** The creator renames the album, and may leave it only by handing it to another member. */
    @Test
    public void creatorRenamesThenHandsOverAndLeaves() {
        // One api object serves all of these calls while the accounts switch, so each request runs
        // as whichever account signed in last.
        RetrofitService api = RetrofitUtil.createApi(RuntimeEnvironment.getApplication());
        signIn();
        String id = PhotosTest.album(api, "毕业季");
        signIn("13800000002");
        api.addUser2Albums(id).toBlocking().first();
        signIn();

        HomeFragment albums = HomeTest.more("相册"); // the album's row shows its members' count, which opens them
        PhotosTest.row(albums.getView().findViewById(R.id.home_recycleview), "毕业季").findViewById(R.id.item_photoshare_memeber).performClick();
        PhotoMemberActivity members = next(PhotoMemberActivity.class);
        waitFor(() -> "毕业季".equals(members.bindingView.tvPhotoTitle.getText().toString()));
        assertTrue(texts(members.getWindow().getDecorView()).contains("乐乐爸爸"));

        members.bindingView.layoutChangePhotoName.performClick();
        ChangePhotoNameActivity rename = next(ChangePhotoNameActivity.class);
        rename.bindingView.etName.setText("毕业旅行");
        rename.findViewById(R.id.tv_right).performClick();
        // The rename screen's result is delivered by hand, and the title is then expected to
        // change to the new name.
        shadowOf(members).receiveResult(rename.getIntent(), shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
        waitFor(() -> "毕业旅行".equals(members.bindingView.tvPhotoTitle.getText().toString()));

        members.bindingView.btnExit.performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "设置管理员");
        SettingAdminActivity admin = next(SettingAdminActivity.class);
        // Clicks the first member of the admin grid; no item view is passed, so the grid's
        // handling has to work from the position alone.
        admin.bindingView.gridView.performItemClick(null, 0, 0);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(admin::isFinishing);
        // Handing the admin result back must also finish the member screen with RESULT_OK, and the
        // assertion about leaving follows from that.
        shadowOf(members).receiveResult(admin.getIntent(), shadowOf(admin).getResultCode(), shadowOf(admin).getResultIntent());
        assertTrue(members.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(members).getResultCode()); // the album's screen closes too
        assertFalse(api.getAlbum().toBlocking().first().toString().contains("毕业旅行"));
        signIn("13800000002");
        // Matches the raw JSON text of the second account's album list, so the exact key order and
        // quoting of the response matter.
        assertTrue(api.getAlbum().toBlocking().first().toString().contains("\"photoName\":\"毕业旅行\",\"creatorId\":\"2\""));
    }

    /**
     * Searches the whole tree depth first and clicks each matching text view found, not just the
     * first one; a returned match only stops the descent below that node, and only the view's own
     * visibility is checked, not its parents'.
     */
    static void click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.getVisibility() == View.VISIBLE) {
            root.performClick();
            return;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                click(((android.view.ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
