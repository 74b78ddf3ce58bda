/*
 * Robolectric tests of shared photo albums against the test server. They cover uploading through
 * the image selector, downloading into the app's cache, fetching the share link's page, an upload
 * made while the sign-in has lapsed, a member deleting only their own photos, and deleting a photo
 * the server no longer has. Albums are set up through the API with album(); row() scrolls the
 * albums list to the album's row, and opening that row leads to the detail screen that the upload
 * helper and the clicks then drive. Each test empties the queue of started activities before the
 * click whose activity it takes with next().
 */
package com.dorrarex.taoxi_library.photos;

import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorrarex.taoxi_family.AppTest;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.activity_detail.EventTest;
import com.dorrarex.taoxi_library.network.RetrofitService;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.Constant;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.home.HomeTest;
import com.dorrarex.taoxi_library.home.HomeFragment;
import com.dorrarex.taoxi_library.multi_image_selector.MultiImageSelectorActivity;
import com.dorrarex.taoxi_library.multi_image_selector.utils.CacheDirUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Scanner;

import okhttp3.RequestBody;

import static com.dorrarex.taoxi_library.yober.PlayTest.photoOnDevice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PhotosTest extends AppTest {

    /**
     * Uploads one device photo into a new, empty album, downloads it into the app's image cache
     * and fetches the share link's page to check the album's name and the photo's server address.
     */
    @Test
    public void uploadsDownloadsAndSharesAPhoto() throws Exception {
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        photoOnDevice("summer.png");
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        // The album comes from the server (no screen of the app creates one).
        RetrofitUtil.createApi(app).addAlbum(RetrofitUtil.getRequestBody(new String[]{"name", "cover_url"}, new Object[]{"夏令营", ""})).toBlocking().first();

        // The albums (the home screen's 相册); the new one opens.
        HomeFragment albums = HomeTest.more("相册");
        View summer = row(albums.getView().findViewById(R.id.home_recycleview), "夏令营");
        while (shadowOf(app).getNextStartedActivity() != null) ;
        // The queue of started activities is emptied just above, so next() returns the detail
        // screen opened by this click.
        summer.performClick();
        ShareGalleryDetailActivity detail = next(ShareGalleryDetailActivity.class);
        // The empty-album placeholder showing means the album's contents have loaded and hold no
        // photos.
        waitFor(() -> detail.bindingView.itemLayoutPhotoshareEmpty.getVisibility() == View.VISIBLE);

        // Upload: pick the photo, then it is compressed, stored and added to the album.
        upload(detail, detail.bindingView.tvUploadImage);
        // The waiting panel shows right after the pick and hides once the new group appears, so
        // the upload runs asynchronously after the result is delivered.
        assertEquals(View.VISIBLE, detail.bindingView.galleryLayoutWaitupload.getVisibility());
        RecyclerView groups = detail.bindingView.galleryShareRecyclerview;
        waitFor(() -> groups.getChildCount() == 1);
        assertEquals(View.GONE, detail.bindingView.galleryLayoutWaitupload.getVisibility());
        assertTrue("the original stays on the device", new File(pictures, "summer.png").exists());

        // Download: a long press selects the photo and shows 下载; it is saved into the app's picture folder.
        RecyclerView photos = groups.getChildAt(0).findViewById(R.id.item_image_gallery_show);
        assertEquals(1, photos.getChildCount());
        // A long press switches the grid into selection mode with this photo selected; the
        // operator bar's 下载 button then works on that selection.
        photos.getChildAt(0).performLongClick();
        assertTrue(texts(detail.getWindow().getDecorView()).contains("已选择1张"));
        click(detail.bindingView.layoutIncludeOperator.getRoot(), "下载");
        // String.valueOf turns a missing toast into "null", so startsWith can be called before any
        // toast has been shown.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片已保存到"));
        // Exactly one file in the image cache means one saved copy for the one selected photo.
        String[] saved = new File(CacheDirUtils.getImageCachePath(app)).list();
        assertEquals(1, saved.length);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("夏令营")); // selection left

        // Share: a long press selects the photo, 分享 hands on a link; its page shows the album's name and the photo.
        photos.getChildAt(0).performLongClick();
        // Sharing starts an activity with a share_url extra, so the wait checks for a started
        // intent without taking it out of the queue.
        detail.bindingView.layoutIncludeOperator.tvOperatorShare.performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Opens the link over a real connection to the test server; the \A delimiter makes Scanner
        // return the whole stream as one token, and try-with-resources closes the stream.
        try (InputStream in = new URL(shadowOf(app).getNextStartedActivity().getStringExtra("share_url")).openStream()) {
            String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(page, page.contains("<h3>夏令营</h3>") && page.contains("src=\"" + Constant.SERVER_URL + "files/"));
        }
    }

    /** An upload button of the album (the empty album's or the bottom bar's): the one photo offered picked, as a user picks it. */
    static void upload(ShareGalleryDetailActivity detail, View button) {
        // Clicks the given upload button, picks cell 1 of the selector and delivers RESULT_OK with
        // the selector's data to the detail screen. The selector must show exactly two cells, so
        // the device must offer exactly one photo.
        button.performClick();
        MultiImageSelectorActivity picker = next(MultiImageSelectorActivity.class);
        RecyclerView cells = (RecyclerView) picker.bindingView.imageGrid.getChildAt(0);
        waitFor(() -> cells.getChildCount() == 2); // the camera and the photo
        ((ViewGroup) cells.getChildAt(1)).getChildAt(1).performClick();
        picker.findViewById(R.id.tv_right).performClick();
        shadowOf(detail).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    /** The sign-in lapses while a photo goes up: stored but not added to the album, it waits and goes in with the next upload. */
    @Test
    public void aPhotoNotAddedGoesInWithTheNextUpload() throws Exception {
        // After a first upload works, both tokens are made invalid so the next upload fails part
        // way; after signing in again, a third upload is expected to bring the group to three
        // photos, the first, the waiting one and the new one.
        signIn();
        photoOnDevice("summer.png");
        album(RetrofitUtil.createApi(RuntimeEnvironment.getApplication()), "秋游");
        View autumn = row(HomeTest.more("相册").getView().findViewById(R.id.home_recycleview), "秋游");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        autumn.performClick();
        ShareGalleryDetailActivity detail = next(ShareGalleryDetailActivity.class);
        waitFor(() -> detail.bindingView.itemLayoutPhotoshareEmpty.getVisibility() == View.VISIBLE);
        upload(detail, detail.bindingView.tvUploadImage);
        RecyclerView groups = detail.bindingView.galleryShareRecyclerview;
        waitFor(() -> groups.getChildCount() == 1);

        photoOnDevice("winter.png"); // the picker offers only the photo not in the album
        BaseApplication.getInstance().setAccessToken("lapsed");
        BaseApplication.getInstance().setRefreshToken("lapsed");
        upload(detail, detail.bindingView.layoutIncludeOperator.tvOperatorUpload);
        // The condition is never true, so this idles for the full 1000 so the failing upload can
        // finish before signing in again.
        idleUntil(() -> false, 1000);
        signIn();
        upload(detail, detail.bindingView.layoutIncludeOperator.tvOperatorUpload);
        waitFor(() -> ((RecyclerView) groups.getChildAt(0).findViewById(R.id.item_image_gallery_show)).getChildCount() == 3);
    }

    /** A member who selects everything deletes only the photos they uploaded. */
    @Test
    public void aMemberDeletesOnlyTheirOwnPhotos() {
        // The default account creates the album and adds one photo, then the second account joins
        // and adds two, so the member's own group holds two photos and the creator's holds one.
        RetrofitService api = RetrofitUtil.createApi(RuntimeEnvironment.getApplication());
        signIn();
        String id = album(api, "运动会");
        RequestBody photo = RetrofitUtil.getRequestBody(new String[]{"url", "localPath"}, new String[]{Constant.SERVER_URL + "files/run.png", ""});
        api.addImage2Album(id, photo).toBlocking().first();
        signIn("13800000002");
        api.addUser2Albums(id).toBlocking().first();
        api.addImage2Album(id, photo).toBlocking().first();
        api.addImage2Album(id, photo).toBlocking().first();

        HomeFragment albums = HomeTest.more("相册");
        View sports = row(albums.getView().findViewById(R.id.home_recycleview), "运动会");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        sports.performClick();
        ShareGalleryDetailActivity detail = next(ShareGalleryDetailActivity.class);
        RecyclerView groups = detail.bindingView.galleryShareRecyclerview;
        waitFor(() -> groups.getChildCount() == 2);
        // One of the member's two photos is deleted in the pager, which goes back by its 1/3 row.
        RecyclerView mine = groups.getChildAt(0).findViewById(R.id.item_image_gallery_show);
        mine.getChildAt(0).performClick();
        ImagePagerActivity pager = EventTest.parcelled(ImagePagerActivity.class); // handed over as copies
        pager.bindingView.layoutImagepagerOperator.tvOperatorDelete.performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Once the deletion is accepted, the pager's counter shows one fewer photo in the total.
        waitFor(() -> "1/2".equals(pager.bindingView.tvToolBarBack.getText().toString()));
        pager.bindingView.layoutBack.performClick();
        assertTrue(pager.isFinishing());
        // The pager's result is delivered by hand; after a frame, the member's group is expected
        // to show one photo.
        shadowOf(detail).receiveResult(pager.getIntent(), shadowOf(pager).getResultCode(), shadowOf(pager).getResultIntent());
        EventTest.frames();
        assertEquals(1, mine.getChildCount());
        detail.bindingView.layoutOperatorMore.performClick();
        // The popup is read from the screen's private field, because it is not reachable through a
        // view the test holds.
        PopupWindow more = ReflectionHelpers.getField(detail, "mPopupWindow");
        more.getContentView().findViewById(R.id.tv_del_image).performClick();
        // Selecting all covers both remaining photos, yet the dialog offers to delete only one,
        // the photo this member uploaded.
        detail.findViewById(R.id.tv_right).performClick(); // 全选
        assertTrue(texts(detail.getWindow().getDecorView()).contains("已选择2张"));
        detail.bindingView.layoutIncludeOperator.tvOperatorMiddle.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).containsAll(Arrays.asList("确定删除这1张照片吗？", "只能删除自己上传的照片")));
        click(dialog, "确定");
        // Only the member's photo goes, so that member's group disappears and only the creator's
        // group remains, as the server's list confirms.
        waitFor(() -> groups.getChildCount() == 1);
        JsonArray left = api.getAlbumImages(id).toBlocking().first();
        assertEquals(1, left.size());
        assertEquals("1", left.get(0).getAsJsonObject().get("creatorId").getAsString());
    }

    /** A photo deleted meanwhile from another phone: deleting it in the pager or the grid shows the server's refusal and keeps it in view. */
    @Test
    public void deletingAPhotoTheServerNoLongerHas() {
        RetrofitService api = RetrofitUtil.createApi(RuntimeEnvironment.getApplication());
        signIn();
        String id = album(api, "春游");
        // The photo's server id is kept so it can be deleted behind the app's back once the pager
        // is open.
        String kite = api.addImage2Album(id, RetrofitUtil.getRequestBody(new String[]{"url", "localPath"}, new String[]{Constant.SERVER_URL + "files/kite.png", ""})).toBlocking().first().getId();
        View spring = row(HomeTest.more("相册").getView().findViewById(R.id.home_recycleview), "春游");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        spring.performClick();
        ShareGalleryDetailActivity detail = next(ShareGalleryDetailActivity.class);
        RecyclerView groups = detail.bindingView.galleryShareRecyclerview;
        waitFor(() -> groups.getChildCount() == 1);
        ((RecyclerView) groups.getChildAt(0).findViewById(R.id.item_image_gallery_show)).getChildAt(0).performClick();
        ImagePagerActivity pager = EventTest.parcelled(ImagePagerActivity.class);
        api.deleteImages(kite).toBlocking().first();
        pager.bindingView.layoutImagepagerOperator.tvOperatorDelete.performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> "图片不存在".equals(ShadowToast.getTextOfLatestToast()));
        // On the refusal the pager stays open and still counts the photo.
        assertTrue(!pager.isFinishing());
        assertEquals("1/1", pager.bindingView.tvToolBarBack.getText().toString());

        detail.bindingView.layoutOperatorMore.performClick();
        ((PopupWindow) ReflectionHelpers.getField(detail, "mPopupWindow")).getContentView().findViewById(R.id.tv_del_image).performClick();
        detail.findViewById(R.id.tv_right).performClick(); // 全选
        detail.bindingView.layoutIncludeOperator.tvOperatorMiddle.performClick();
        // Clears the earlier 图片不存在 toast, so the wait below can only end on a new toast from the
        // grid's delete.
        ShadowToast.reset();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> "图片不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, groups.getChildCount());
    }

    /** Creates an album of that name on the server and returns its id. */
    public static String album(RetrofitService api, String name) {
        // Lists every album after creating one and keeps the last one with that name, so duplicate
        // names give the later album's id, and a missing name gives null.
        api.addAlbum(RetrofitUtil.getRequestBody(new String[]{"name", "cover_url"}, new Object[]{name, ""})).toBlocking().first();
        String id = null;
        for (JsonElement a : api.getAlbum().toBlocking().first()) {
            if (name.equals(a.getAsJsonObject().get("photoName").getAsString())) id = a.getAsJsonObject().get("photoId").getAsString();
        }
        return id;
    }

    /** The row of a list that shows the text, scrolled to (the list fetches it first). */
    public static View row(RecyclerView list, String text) {
        // Waits for the first data, then scrolls to each position and idles 50 so the row is bound
        // before its texts are read; a list of n rows costs up to n scrolls.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idleUntil(() -> false, 50);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && texts(holder.itemView).contains(text)) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Depth first, clicks every text view whose text matches exactly, with no visibility check,
     * and carries on searching after a match.
     */
    static void click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
