/*
 * Tests the pages under the home screen's "my" tab, plus the address, area and walk screens,
 * against the server's API through Robolectric. myTab signs in (optionally as a given phone), sets
 * a location fix and opens tab 4; bind then reaches the binding of the layout that the fragment
 * inflates. Navigation follows one pattern: click a view, take the started activity with next, and
 * when a screen returns data, hand it back with result. row and findPicker locate views by
 * position or type, and PlayTest's helpers locate them by exact text. Results are checked on
 * screen and again by calling the API through RetrofitUtil.createApi.
 */
package com.dorrarex.taoxi_library.my;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.dorrarex.taoxi_family.AppTest;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.databinding.FragmentMyBinding;
import com.dorrarex.taoxi_library.home.HomeActivity;
import com.dorrarex.taoxi_library.home.HomeTest;
import com.dorrarex.taoxi_library.home.SelfHelpFragment;
import com.dorrarex.taoxi_library.login.LoginActivity;
import com.dorrarex.taoxi_library.activity_detail.ActivityDetailActivity;
import com.dorrarex.taoxi_library.activity_detail.EventTest;
import com.dorrarex.taoxi_library.activity_detail.ActivityMapActivity;
import com.dorrarex.taoxi_library.community_event.CommunityCourseTest;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.dorrarex.taoxi_library.amap.CreateActivityAreaActivity;
import com.dorrarex.taoxi_library.amap.MyAddressActivity;
import com.dorrarex.taoxi_library.amap.PoiKeywordSearchActivity;
import com.dorrarex.taoxi_library.amap.WalkRouteCalculateActivity;
import com.dorrarex.taoxi_library.binding_phone.BindingPhoneActivity;
import com.dorrarex.taoxi_library.photos.ShareGalleryDetailActivity;
import com.dorrarex.taoxi_library.travel_person.TravelPersonActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Server;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import static com.dorrarex.taoxi_library.yober.PlayTest.click;
import static com.dorrarex.taoxi_library.yober.PlayTest.dialog;
import static com.dorrarex.taoxi_library.yober.PlayTest.find;
import static com.dorrarex.taoxi_library.yober.PlayTest.result;
import static com.dorrarex.taoxi_library.yober.PlayTest.toast;
import static com.dorrarex.taoxi_library.yober.PlayTest.photoOnDevice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyPagesTest extends AppTest {

    /** The "my" tab of the signed-in user (the seeded one unless a phone is given), once it shows the user. */
    public static MyFragment myTab(String... phone) {
        // phone is an optional vararg. With none, the default account signs in; otherwise only the
        // first value is used.
        if (phone.length > 0) signIn(phone[0]); else signIn();
        hereAt(30.27, 120.15); // location granted, so no tab asks for it (a host screen) while a test goes on
        HomeActivity home = HomeTest.atTab(4);
        // Tab index 4 is the fragment tagged tab4.
        MyFragment my = (MyFragment) home.getSupportFragmentManager().findFragmentByTag("tab4");
        // The name view fills only after the user info has loaded. Waiting on both keeps tests
        // from reading an empty profile.
        waitFor(() -> BaseApplication.getInstance().getUserInfoVo() != null && bind(my).tvName.length() > 0);
        return my;
    }

    static FragmentMyBinding bind(MyFragment my) {
        // The fragment inflates its layout into R.id.container, and the binding belongs to that
        // child, not to the fragment root. Every bind call depends on the child being at index 0.
        return DataBindingUtil.getBinding(((ViewGroup) my.getView().findViewById(R.id.container)).getChildAt(0));
    }

    /** Profile: name, gender, avatar upload and interests saved to the server; the phone change asks a code. */
    @Test
    public void editProfile() throws Exception {
        // 13800000192 is also the number whose code is read for the phone change at the end.
        MyFragment my = myTab("13800000192");
        bind(my).ivIcon.performClick();
        ChangeInfoActivity info = next(ChangeInfoActivity.class);
        info.bindingView.tvNickname.setText("桃桃妈");
        info.bindingView.llSex.performClick();
        ((NumberPicker) findPicker(dialog())).setValue(0);
        dialog().findViewById(R.id.picker_submit).performClick();
        File png = File.createTempFile("avatar", ".png");
        // Four bytes, the start of the PNG signature, are enough for a file to upload. Its temp
        // file name is what the avatar URL must end with.
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(png.getPath());
        // The grants come before the icon click, after which a picker is expected as an activity
        // started for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        info.bindingView.llIcon.performClick();
        Intent choose = shadowOf(info).getNextStartedActivityForResult().intent;
        // The picker's answer is faked: its own intent is fed back with RESULT_OK and the path
        // list under select_result.
        shadowOf(info).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("select_result", picked));
        Dialog loading = ShadowDialog.getLatestDialog();
        // The upload shows a loading dialog. Waiting for it to close lets the upload finish before
        // the interests screen opens.
        waitFor(() -> !loading.isShowing());
        info.bindingView.llHobbiesInterests.performClick();
        HobbiesInterestsActivity hobbies = next(HobbiesInterestsActivity.class);
        waitFor(() -> hobbies.bindingView.recyclerView.getAdapter().getItemCount() > 0);
        click(hobbies.bindingView.getRoot(), "游泳");
        click(hobbies.getWindow().getDecorView(), "保存");
        waitFor(hobbies::isFinishing);
        // Hands the finished interests screen's result back to info, which fills
        // tvHobbiesInterests from it.
        result(info, hobbies);
        assertEquals("游泳", info.bindingView.tvHobbiesInterests.getText().toString());
        click(info.getWindow().getDecorView(), "保存");
        waitFor(info::isFinishing);
        // Reading the user back through the API shows the save reached the server, not just the
        // screen.
        UserInfoVo me = RetrofitUtil.createApi(info).getTheAuthenticatedUser().toBlocking().first();
        assertEquals("桃桃妈", me.getUserName());
        assertEquals("男", me.getSex());
        assertEquals("游泳", me.getChildInterestIds());
        assertTrue(me.getUserAvatarUrl(), me.getUserAvatarUrl().endsWith(png.getName()));

        while (shadowOf(my.getActivity()).getNextStartedActivity() != null) ;
        bind(my).llPhone.performClick();
        ChangePhoneActivity phone = next(ChangePhoneActivity.class);
        phone.bindingView.btSendCode.performClick();
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code issued to the current phone, since the change screen sends to the signed-in
        // number.
        phone.bindingView.etVerificationCode.setText(Server.code("13800000192"));
        phone.bindingView.btNext.performClick();
        waitFor(() -> shadowOf(phone).peekNextStartedActivity() != null);
        // type must be 2; 0 is what an absent extra reads.
        assertEquals(2, next(BindingPhoneActivity.class).getIntent().getIntExtra("type", 0));
    }


    /** Travellers: add one (pickers, ID number matching the birthday), edit its name, delete it. */
    @Test
    public void manageTravellers() {
        MyFragment my = myTab();
        bind(my).llPeopleManagement.performClick();
        TravelPeopleManageActivity manage = next(TravelPeopleManageActivity.class);
        RecyclerView list = manage.bindingView.recyclerView;
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The count before adding. The new traveller is expected at this position, which the edit
        // and delete below use.
        int before = list.getAdapter().getItemCount();
        click(manage.getWindow().getDecorView(), "新增");
        TravelPersonActivity add = next(TravelPersonActivity.class);
        add.bindingView.travelUserName.setText("桃小二");
        add.bindingView.layoutSex.performClick();
        ((NumberPicker) findPicker(dialog())).setValue(1);
        dialog().findViewById(R.id.picker_submit).performClick();
        add.bindingView.layoutIdentity.performClick();
        // The identity and birth pickers are submitted untouched, so their defaults are kept, and
        // the birthday default is 1980-01-01.
        dialog().findViewById(R.id.picker_submit).performClick();
        add.bindingView.layoutBirth.performClick();
        dialog().findViewById(R.id.picker_submit).performClick();
        assertEquals("1980-01-01", add.bindingView.tvBirthday.getText().toString());
        // The date part 19800101 matches the birthday, yet the number is refused as malformed. It
        // differs from the accepted one below only in its last digit.
        add.bindingView.etIdNum.setText("110101198001010028");
        add.bindingView.btnSubmit.performClick();
        assertEquals("证件号码格式错误", ShadowToast.getTextOfLatestToast());
        // Well formed, but the date part 19800102 is one day after the birthday, so the match
        // check refuses it.
        add.bindingView.etIdNum.setText("110101198001020024");
        add.bindingView.btnSubmit.performClick();
        assertEquals("证件号码与生日不匹配", ShadowToast.getTextOfLatestToast());
        // Accepted: the date part equals the birthday and the number passes the format check.
        add.bindingView.etIdNum.setText("110101198001010029");
        add.bindingView.btnSubmit.performClick();
        waitFor(add::isFinishing);
        result(manage, add);
        // The list reloads after the result, and idling lets it bind the new row before counting.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(before + 1, list.getAdapter().getItemCount());

        row(list, before).findViewById(R.id.iv_update_travel_user).performClick();
        TravelPersonActivity edit = next(TravelPersonActivity.class);
        // The edit screen is filled from the saved traveller, so the sex picked as value 1 shows
        // as 女.
        assertEquals("女", edit.bindingView.tvSex.getText().toString());
        edit.bindingView.travelUserName.setText("桃小三");
        edit.bindingView.btnSubmit.performClick();
        waitFor(edit::isFinishing);
        result(manage, edit);
        // Waits for the reload after the edit result to show the new name.
        waitFor(() -> texts(list).contains("桃小三"));

        row(list, before).findViewById(R.id.iv_delete_or_selector).performClick();
        click(dialog(), "确定");
        waitFor(() -> list.getAdapter().getItemCount() == before);
        // The server's list is back to the original size, so the delete reached the server, not
        // only the adapter.
        assertEquals(before, RetrofitUtil.createApi(manage).getMyTravelUsers().toBlocking().first().getItems().size());
    }


    /** Addresses (the home tab's place): the current place from the host's fix, a new address picked by place search, chosen as the place. */
    @Test
    public void addresses() {
        signIn("13800000193");
        HomeActivity home = HomeTest.launch();
        while (shadowOf(home).getNextStartedActivity() != null) ;
        // The place label reads 选择地址 while no place is chosen yet.
        click(home.findViewById(R.id.tv_area_name), "选择地址"); // the home tab's place, not located yet
        MyAddressActivity mine = next(MyAddressActivity.class);
        // The fix is set after the address screen opens; the list then gains its 当前位置 row.
        hereAt(30.27, 120.15);
        RecyclerView list = mine.bindingView.myAddressRecycler;
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(texts(list).contains("当前位置"));
        int before = list.getAdapter().getItemCount();
        click(mine.getWindow().getDecorView(), "添加住址");
        AddAddressActivity add = next(AddAddressActivity.class);
        click(add.bindingView.getRoot(), "保存");
        // Saving without a remark is refused before the address is checked.
        assertEquals("请填写住址备注", ShadowToast.getTextOfLatestToast());
        ((View) add.bindingView.tvAddress.getParent()).performClick();
        PoiKeywordSearchActivity search = next(PoiKeywordSearchActivity.class);
        assertTrue(search.bindingView.keyWord.isShown());
        search.bindingView.keyWord.setText("动物园");
        // Typing starts a keyword search, and the dropdown shows once suggestions come back.
        waitFor(() -> search.bindingView.keyWord.isPopupShowing());
        assertEquals("上海动物园", search.bindingView.keyWord.getAdapter().getItem(0));
        search.bindingView.keyWord.setListSelection(0);
        // Completing with selection 0 picks the first suggestion; result then carries it back to
        // the add screen.
        search.bindingView.keyWord.performCompletion();
        result(add, search);
        assertEquals("上海动物园", add.bindingView.tvAddress.getText().toString());
        add.bindingView.etRemark.setText("外婆家");
        click(add.bindingView.getRoot(), "保存");
        waitFor(add::isFinishing);
        result(mine, add);
        assertEquals(before + 1, list.getAdapter().getItemCount());
        // Tapping the saved row makes it the app's place. Its title is the remark 外婆家, not the
        // place name, and its latitude is the searched place's; the address screen then closes.
        row(list, before).performClick();
        PoiItem place = BaseApplication.getInstance().getPoiItem();
        assertEquals("外婆家", place.getTitle());
        assertEquals(31.19255, place.getLatLonPoint().getLatitude(), 1e-6);
        assertTrue(mine.isFinishing());
    }

    /** The current place, chosen as the place: where the host's fix is. */
    @Test
    public void currentPlace() {
        signIn("13800000293");
        HomeActivity home = HomeTest.launch();
        while (shadowOf(home).getNextStartedActivity() != null) ;
        click(home.findViewById(R.id.tv_area_name), "选择地址");
        MyAddressActivity mine = next(MyAddressActivity.class);
        hereAt(30.27, 120.15);
        RecyclerView list = mine.bindingView.myAddressRecycler;
        // Waits on the row text, since the row appears only after the fix reaches the screen.
        waitFor(() -> texts(list).contains("当前位置"));
        click(list, "当前位置");
        // The chosen place carries the fix set above, latitude 30.27 within 1e-6.
        assertEquals(30.27, BaseApplication.getInstance().getPoiItem().getLatLonPoint().getLatitude(), 1e-6);
    }

    /** The areas of 自助局, opened by the place that its header shows. */
    static PoiKeywordSearchActivity areas(SelfHelpFragment selfHelp) {
        // The header shows 长风公园 because the test set that place first; clicking it opens the area
        // list.
        click(selfHelp.getView().findViewById(R.id.header_layout), "长风公园");
        return next(PoiKeywordSearchActivity.class);
    }

    /** A new activity area at the host's place (自助局's areas), then a walk to an event's place guided by the map stand-in. */
    @Test
    public void createAreaAndWalk() {
        signIn();
        hereAt(31.2, 121.4);
        PoiItem chosen = new PoiItem("1", new LatLonPoint(31.2, 121.4), "长风公园", ""); // the place picked before, as addresses() picks one
        BaseApplication.getInstance().setPoiItem(chosen);
        PoiKeywordSearchActivity search = areas(HomeTest.more("自助局"));
        RecyclerView areas = search.bindingView.recyclerviewActivityArea;
        waitFor(() -> areas.getAdapter().getItemCount() > 0);
        // The area count before creating, compared with the reloaded list later.
        int before = areas.getAdapter().getItemCount();
        search.bindingView.tvCreateArea.performClick();
        CreateActivityAreaActivity create = next(CreateActivityAreaActivity.class);
        click(create.getWindow().getDecorView(), "提交");
        // Submitting an empty form is refused on the missing name first.
        assertEquals("请输入地区名称", ShadowToast.getTextOfLatestToast());
        create.bindingView.areaEdName.setText("桃溪草地");
        create.bindingView.areaEdAddress.setText("公园东门");
        create.bindingView.areaEdDescripte.setText("适合野餐");
        click(create.getWindow().getDecorView(), "提交");
        waitFor(create::isFinishing);
        // After the success toast, the create screen finishes toward HomeActivity, which next
        // receives.
        assertEquals("您提交的信息我们已收到，非常感谢", ShadowToast.getTextOfLatestToast());
        HomeActivity home = next(HomeActivity.class);
        click(home.bindingView.layoutMore, "自助局");
        // Reopened from the new home screen's 自助局 fragment, the area list must hold one more
        // entry, including the new name.
        PoiKeywordSearchActivity again = areas((SelfHelpFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        waitFor(() -> again.bindingView.recyclerviewActivityArea.getAdapter().getItemCount() == before + 1);
        assertTrue(texts(again.bindingView.recyclerviewActivityArea).contains("桃溪草地"));

        ActivityDetailActivity event = EventTest.eventPage("春季亲子徒步");
        waitFor(() -> event.bindingView.layoutActivityDetail.getVisibility() == View.VISIBLE); // the page is in
        click(event.getWindow().getDecorView(), "活动地点");
        click(next(ActivityMapActivity.class).getWindow().getDecorView(), "步行导航");
        next(WalkRouteCalculateActivity.class);
        // idleUntil with a condition that is never true idles until its limit of 300, letting the
        // walk screen start before the fix moves.
        idleUntil(() -> false, 300);
        hereAt(30.25, 120.14); // 西湖公园, the event's place
        // Moving the fix to the event's place must produce the arrival toast.
        waitFor(() -> "已到达目的地".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A new activity area with a photo: a photo gone from the phone fails its upload and says so; picked anew, the area goes in with it. */
    @Test
    public void createAreaWithPhoto() throws Exception {
        signIn();
        hereAt(31.2, 121.4);
        BaseApplication.getInstance().setPoiItem(new PoiItem("1", new LatLonPoint(31.2, 121.4), "长风公园", ""));
        PoiKeywordSearchActivity search = areas(HomeTest.more("自助局"));
        search.bindingView.tvCreateArea.performClick();
        CreateActivityAreaActivity create = next(CreateActivityAreaActivity.class);
        create.bindingView.areaEdName.setText("桃溪草地");
        create.bindingView.areaEdAddress.setText("公园东门");
        create.bindingView.areaEdDescripte.setText("适合野餐");
        // Both photos are written to the public Pictures folder, the path that the picks below
        // use.
        photoOnDevice("gone.png");
        photoOnDevice("area.png");
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File gone = new File(pictures, "gone.png"), png = new File(pictures, "area.png");
        for (File photo : new File[]{gone, png}) {
            RecyclerView images = create.bindingView.areaRecyclerViewImages;
            // Runs EventTest.frames before tapping; the grid's last child is the add cell that
            // opens the picker.
            EventTest.frames();
            images.getChildAt(images.getChildCount() - 1).performClick();
            Intent choose = shadowOf(create).getNextStartedActivityForResult().intent;
            shadowOf(create).receiveResult(choose, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(photo.getPath()))));
            // Deleting the file after it is picked but before submitting makes it go missing only
            // at upload time.
            if (photo == gone) gone.delete();
            click(create.getWindow().getDecorView(), "提交");
            if (photo == gone) {
                toast("图片上传失败，请重试");
                // The failure must toast and close the loading dialog, leaving the form open. The
                // loop's second pass picks area.png and submits again.
                assertTrue(!ShadowDialog.getLatestDialog().isShowing());
            }
        }
        waitFor(create::isFinishing);
        // Only the second submission, with an existing photo, finishes the screen with the success
        // toast.
        assertEquals("您提交的信息我们已收到，非常感谢", ShadowToast.getTextOfLatestToast());
    }

    /** Collections: activities and courses listed on their tabs, one deleted from each; collected games deleted. */
    @Test
    public void collections() {
        MyFragment my = myTab();
        bind(my).llMyCollection.performClick();
        MyCollectionActActivity mine = next(MyCollectionActActivity.class);
        ViewPager pager = mine.bindingView.collecitonListViewpager;
        // Two pages: page 0 holds courses and page 1 holds events, the lists taken below.
        assertEquals(2, pager.getAdapter().getCount());
        RecyclerView courses = pager.getChildAt(0).findViewById(R.id.recycler_view_activity);
        RecyclerView events = pager.getChildAt(1).findViewById(R.id.recycler_view_activity);
        // Each list starts with exactly one item, so deleting one empties it.
        waitFor(() -> courses.getAdapter().getItemCount() == 1 && events.getAdapter().getItemCount() == 1);
        assertTrue(texts(courses).contains("少儿美术"));
        // The first 删除 found in the whole window turns on delete mode. Pressed with nothing
        // ticked, the 删除 inside the content then only toasts.
        click(mine.getWindow().getDecorView(), "删除");
        click(mine.bindingView.getRoot(), "删除");
        assertEquals("请选择要删除的课程", ShadowToast.getTextOfLatestToast());
        row(courses, 0).performClick();
        click(mine.bindingView.getRoot(), "删除");
        // Cancelling the confirm leaves the course ticked, so the next tap unticks it.
        click(dialog(), "取消");
        row(courses, 0).performClick(); // ticked off again: nothing is left to delete
        click(mine.bindingView.getRoot(), "删除");
        // With nothing ticked, no new confirm dialog opens; the latest dialog is the cancelled
        // one, already hidden.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        row(courses, 0).performClick();
        click(mine.bindingView.getRoot(), "删除");
        click(dialog(), "确定");
        waitFor(() -> courses.getAdapter().getItemCount() == 0);
        // Delete mode is entered again on the events page, because the pages' selections are
        // separate.
        pager.setCurrentItem(1);
        click(mine.getWindow().getDecorView(), "删除");
        row(events, 0).performClick();
        click(mine.bindingView.getRoot(), "删除");
        click(dialog(), "确定");
        waitFor(() -> events.getAdapter().getItemCount() == 0);
        // Both server lists must be empty, so each delete reached the server.
        assertEquals(0, RetrofitUtil.createApi(mine).getMyCollection().toBlocking().first().getItems().size());
        assertEquals(0, RetrofitUtil.createApi(mine).getMyCollectionCourse().toBlocking().first().getItems().size());

        bind(my).llMyCollectioNew.performClick();
        MyCollectionMethodsActivity games = next(MyCollectionMethodsActivity.class);
        RecyclerView list = games.bindingView.recyclerView;
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(games.getWindow().getDecorView(), "删除");
        row(list, 0).performClick();
        click(games.bindingView.getRoot(), "删除");
        click(dialog(), "确定");
        // Deleting the last game shows the empty view instead of an empty list.
        waitFor(() -> games.bindingView.llEmpty.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }


    /** The account pages: joined events, points, coins, partners, and the VIP card, whose payment answers unpaid. */
    @Test
    public void accountPages() {
        MyFragment my = myTab();
        assertTrue(texts(my.getView()).containsAll(Arrays.asList("关注(0)", "粉丝(1)"))); // user 2 follows user 1
        hereAt(30.27, 120.15);
        bind(my).llMyEvent.performClick();
        MyJoinActActivity joined = next(MyJoinActActivity.class);
        // This account has joined nothing, so the empty view is what shows.
        waitFor(() -> joined.bindingView.llEmpty.getVisibility() == View.VISIBLE);
        bind(my).llMyAccount.performClick();
        MyIntegralActivity points = next(MyIntegralActivity.class);
        waitFor(() -> points.bindingView.recyclerView.getAdapter().getItemCount() > 0);
        // The points page must show the balance 20 and a row with its label and amount.
        assertTrue(texts(points.bindingView.getRoot()).containsAll(Arrays.asList("20", "自助活动收入", "￥-10元")));
        bind(my).llIntegral.performClick();
        MyTXCoinActivity coins = next(MyTXCoinActivity.class);
        waitFor(() -> coins.bindingView.tvAllTxcoin.length() > 0);
        assertEquals("5", coins.bindingView.tvAllTxcoin.getText().toString());
        // A positive height shows bg2Select is laid out.
        assertTrue(coins.bindingView.bg2Select.getHeight() > 0);
        bind(my).llMyPlaymate.performClick();
        MyPartnerActivity partners = next(MyPartnerActivity.class);
        waitFor(() -> partners.bindingView.recyclerView.getAdapter().getItemCount() > 0);
        assertTrue(texts(partners.bindingView.recyclerView).contains("周日绘画沙龙"));
        View courses = CommunityCourseTest.communityEvents("13800000191").getView(); // not a member
        waitFor(() -> find(courses, "会员详情") != null);
        click(courses, "会员详情");
        VIPPagerActivity vip = next(VIPPagerActivity.class);
        // The price loads asynchronously. Once it no longer ends in 198, the payable line must
        // read 需要支付   ¥99.
        waitFor(() -> !vip.bindingView.vipTvPrice.getText().toString().endsWith("198"));
        assertTrue(texts(vip.getWindow().getDecorView()).contains("需要支付   ¥99"));
        assertTrue(vip.bindingView.vipTvSubmit.getHeight() > 0);
        vip.bindingView.vipTvSubmit.performClick();
        // The payment answers with the cancel toast, and the VIP screen stays open.
        waitFor(() -> "用户取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!vip.isFinishing());
    }


    /** My joined events: an event's album that the user has left is entered again after the question. */
    @Test
    public void joinedEventAlbum() {
        MyFragment my = myTab("13800000003"); // a finished order for 自然科学营, whose album user 3 has left
        bind(my).llMyEvent.performClick();
        MyJoinActActivity joined = next(MyJoinActActivity.class);
        waitFor(() -> find(joined.bindingView.recyclerViewActivity, "相册") != null);
        click(joined.bindingView.recyclerViewActivity, "相册");
        // Because the user has left the album, tapping 相册 first asks whether to re-enter.
        assertTrue(texts(dialog()).contains("您已退出该相册，重新进入吗？"));
        click(dialog(), "是");
        waitFor(() -> shadowOf(joined).peekNextStartedActivity() != null);
        // Answering 是 opens the album's gallery, titled 科学营相册.
        assertEquals("科学营相册", next(ShareGalleryDetailActivity.class).getIntent().getStringExtra("extra_key_title"));
    }

    /** Settings: bind WeChat, clear the cache, send feedback (an empty text refused), about us; signing out returns to LoginActivity. */
    @Test
    public void settingsAndSignOut() {
        MyFragment my = myTab();
        click(bind(my).getRoot(), "设置");
        SettingActivity settings = next(SettingActivity.class);
        settings.bindingView.llWechat.performClick();
        // Binding WeChat toasts 绑定成功 and shows the bound account's name.
        waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("微信替身用户", settings.bindingView.tvWechatName.getText().toString());
        settings.bindingView.llClearCache.performClick();
        click(dialog(), "确定");
        // After clearing, the cache label must still start with 清理缓存.
        assertTrue(settings.bindingView.tvClearCatch.getText().toString().startsWith("清理缓存"));
        settings.bindingView.llFeedback.performClick();
        FeedBackActivity feedback = next(FeedBackActivity.class);
        // The contact is checked first (empty, then format), then the content; each refusal keeps
        // the screen open.
        feedback.bindingView.btConfirm.performClick();
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast());
        feedback.bindingView.etPhoneEmail.setText("mama@example");
        feedback.bindingView.btConfirm.performClick();
        assertEquals("请输入正确的手机号或者邮箱地址", ShadowToast.getTextOfLatestToast());
        feedback.bindingView.etPhoneEmail.setText("mama@example.com");
        // Spaces count as empty content. The contact is valid by now, so this is the message.
        feedback.bindingView.etContent.setText("   ");
        feedback.bindingView.btConfirm.performClick();
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        feedback.bindingView.etContent.setText("希望多些周末活动");
        feedback.bindingView.btConfirm.performClick();
        waitFor(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        settings.bindingView.llAboutUs.performClick();
        assertEquals("桃溪家庭版1.0", next(AboutUsActivity.class).bindingView.tvVersion.getText().toString());

        // Signing out from the tab ends at LoginActivity, finishes the home activity and clears
        // the user info and login state.
        bind(my).btExit.performClick();
        click(dialog(), "确定");
        next(LoginActivity.class);
        assertTrue(my.getActivity().isFinishing());
        assertEquals(null, BaseApplication.getInstance().getUserInfoVo());
        assertTrue(!BaseApplication.getInstance().isLogin());
    }

    /** The row at the position, once the list has laid it out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Unlike InviteFriendsTest's row, this waits for a holder to exist before reading it.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static View findPicker(View v) {
        // Returns the first NumberPicker, depth first. A dialog with several pickers yields only
        // the first, which is the one the profile and traveller tests set.
        if (v instanceof NumberPicker) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findPicker(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }
}
