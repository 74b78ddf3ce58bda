/*
 * Tests that publish 拼玩 and 拼学 posts through their forms and then check what was stored by calling
 * the API directly. Each test signs in, sets the position, opens the form with PinPostTest.form
 * and taps submit early, so that each missing field's toast is checked in the order the form
 * checks them. The test then fills the form, using the PlayTest helpers to move results between
 * activities. After a successful publish, posts() and post(title) look up the new post in the list
 * near the test position, and getYober reads its details. pickPhoto drives the image picker for
 * both 拼学 tests and needs photoOnDevice to have run first.
 */
package com.dorrarex.taoxi_library.yober;

import android.app.Activity;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.NewPartnerVo;
import com.dorrarex.taoxi_library.multi_image_selector.MultiImageSelectorActivity;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.Constant;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PinPlayTest extends PlayTest {

    /** The posts the partner tab lists near here. */
    static List<NewPartnerVo> posts() {
        // Uses the same coordinates that here() sets, so the list is the one near the test
        // position; toBlocking().first() waits for the first response on the test thread.
        return RetrofitUtil.createApi(RuntimeEnvironment.getApplication()).getPinFrientsEvent(30.27, 120.15, 1, 1)
                .toBlocking().first().getItems();
    }

    static NewPartnerVo post(String title) {
        // The first post with that name wins; with no match this gives null, and callers that read
        // getType or getId from it then throw a NullPointerException.
        for (NewPartnerVo p : posts()) if (title.equals(p.getActivityName())) return p;
        return null;
    }

    /** 拼玩: a game is chosen from the theme lists (usage read and accepted), a time picked, and the post is published. */
    @Test
    public void publishPinWanWithChosenGame() throws Exception {
        signIn();
        here();
        // The controller is kept, not just the activity, because back(c) needs it to bring the
        // form back after the game picker.
        ActivityController<CreatePinWanActivity> c = PinPostTest.form(CreatePinWanActivity.class, "发布拼玩");
        CreatePinWanActivity pin = c.get();
        // An empty form is checked for the game first, before the time.
        pin.bindingView.pinwanSubmit.performClick();
        toast("请选择玩法");

        pin.bindingView.pinwanTitle.performClick();
        GameSelectActivity select = next(GameSelectActivity.class);
        waitFor(() -> find(root(select), "丢手绢") != null);
        click(root(select), "丢手绢");
        ShowUsageActivity usage = next(ShowUsageActivity.class);
        assertTrue(texts(root(usage)).contains("丢手绢：规则说明"));
        click(root(usage), "知道了");
        // result must run before back: handing usage's result to select makes select start the
        // form again with CLEAR_TOP, and back reads that started intent.
        result(select, usage);
        assertEquals("丢手绢", back(c).bindingView.pinwanTitle.getText().toString());

        pin.bindingView.pinwanTime.performClick();
        // dialog() is the latest dialog, the time picker opened by the tap above; OK keeps its
        // preselected value.
        click(dialog(), "OK");
        assertFalse(pin.bindingView.pinwanTime.getText().toString().isEmpty());
        pin.bindingView.pinwanSubmit.performClick();
        toast("创建成功");
        assertTrue(pin.isFinishing());
        // The expected type is 2 for a 拼玩 post; the 拼学 test expects 1.
        assertEquals(2, post("丢手绢").getType());
        assertEquals(30.27, RetrofitUtil.createApi(RuntimeEnvironment.getApplication()).getYober(post("丢手绢").getId()).toBlocking().first().getLat(), 1e-6); // the fix here
    }

    /** 拼学 with a photo: the photo is uploaded first and the post carries its address. */
    @Test
    public void publishPinXueWithImage() throws Exception {
        signIn();
        here();
        // The picker lists photos from the media store, so a photo must be there before pickPhoto
        // runs.
        photoOnDevice("lesson.png");

        CreatePinXueActivity pin = PinPostTest.form(CreatePinXueActivity.class, "发布拼学").get();
        // With nothing filled in, the title is checked first; with a title but no time, the time
        // is checked next, before any photo is needed.
        pin.bindingView.pinxueSubmit.performClick();
        toast("请输入标题");
        pin.bindingView.pinxueTitle.setText("周末书法课");
        pin.bindingView.pinxueSubmit.performClick();
        toast("请选择时间");

        pickPhoto(pin);
        assertEquals(1, pin.imageAdapter.getData().size());

        pin.bindingView.pinxueTime.performClick();
        click(dialog(), "OK");
        pin.bindingView.pinxueSubmit.performClick();
        toast("创建成功");
        NewPartnerVo post = post("周末书法课");
        assertEquals(1, post.getType());
        String image = RetrofitUtil.createApi(RuntimeEnvironment.getApplication()).getYober(post.getId()).toBlocking().first().getType_1_img_urls();
        // The image address must be under the server's files path; the first argument shows the
        // actual value if the assertion fails.
        assertTrue(image, image.startsWith(Constant.SERVER_URL + "files/"));
    }

    /** 拼学 with a photo gone from the phone by the time of submit: the upload fails, the wait ends and says so. */
    @Test
    public void publishPinXueWithGonePhoto() throws Exception {
        signIn();
        here();
        photoOnDevice("gone.png");
        CreatePinXueActivity pin = PinPostTest.form(CreatePinXueActivity.class, "发布拼学").get();
        pin.bindingView.pinxueTitle.setText("周末书法课");
        pickPhoto(pin);
        pin.bindingView.pinxueTime.performClick();
        click(dialog(), "OK");
        // The file is deleted after it has been picked but before submit, so the form still holds
        // its path but the upload cannot read it; assertTrue checks that the file existed.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "gone.png").delete());
        pin.bindingView.pinxueSubmit.performClick();
        toast("图片上传失败，请重试");
        // The latest dialog is the wait shown during upload, so this checks that the failure
        // closed it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps the form's add tile and picks the phone's first photo. */
    private static void pickPhoto(CreatePinXueActivity pin) {
        pin.bindingView.pinxueRecyclerViewImages.getChildAt(0).performClick(); // the add tile
        MultiImageSelectorActivity picker = next(MultiImageSelectorActivity.class);
        // The tap below uses the grid's child at index 1, so this waits until the list has more
        // than one child.
        waitFor(() -> ((RecyclerView) picker.bindingView.imageGrid.getChildAt(0)).getChildCount() > 1);
        ((ViewGroup) ((RecyclerView) picker.bindingView.imageGrid.getChildAt(0)).getChildAt(1)).getChildAt(1).performClick();
        picker.findViewById(R.id.tv_right).performClick();
        // Passes the picker's own intent as the request and its set result, as the host would on
        // return to the form.
        shadowOf(pin).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }
}
