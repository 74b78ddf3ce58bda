/*
 * Robolectric tests of the partner tab's people features: following someone from the nearby list,
 * joining a priced post twice, applying to become a teacher and a teacher editing that
 * application. Each test starts by signing in, and the teacher tests also open the teachers'
 * centre through teachersCentre(). They check outcomes through toasts and through server reads,
 * such as the current user's teacher record returned by myApplication(). pickPhoto() stands in for
 * the image selector by choosing its first photo and delivering the selection to the screen that
 * opened it.
 */
package com.dorrarex.taoxi_library.partner;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.Teacher;
import com.dorrarex.taoxi_library.bean.TeacherImage;
import com.dorrarex.taoxi_library.databinding.ItemAttentionFansListBinding;
import com.dorrarex.taoxi_library.home.HomeActivity;
import com.dorrarex.taoxi_library.home.HomeTest;
import com.dorrarex.taoxi_library.multi_image_selector.MultiImageSelectorActivity;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.Constant;
import com.dorrarex.taoxi_library.yober.JoinSuccessActivity;
import com.dorrarex.taoxi_library.yober.PlayTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PeopleTest extends PlayTest {

    /**
     * Blocks until the first response and returns the signed-in user's teacher record as the
     * server holds it; the tests read its status and credential images.
     */
    static Teacher myApplication() {
        return RetrofitUtil.createApi(RuntimeEnvironment.getApplication()).updateTeacher().toBlocking().first();
    }

    /** Picks the device's photo in the selector that the screen opened and hands it back. */
    static void pickPhoto(Activity screen) {
        // The selector's first cell is not a photo, so the grid must hold more than one cell
        // before cell 1, the first photo, can be chosen by clicking its second child view.
        MultiImageSelectorActivity picker = next(MultiImageSelectorActivity.class);
        waitFor(() -> ((RecyclerView) picker.bindingView.imageGrid.getChildAt(0)).getChildCount() > 1);
        ((ViewGroup) ((RecyclerView) picker.bindingView.imageGrid.getChildAt(0)).getChildAt(1)).getChildAt(1).performClick();
        picker.findViewById(R.id.tv_right).performClick();
        // The result is delivered as RESULT_OK with the selector's result data, whatever result
        // code the selector itself set.
        shadowOf(screen).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    /** The teachers' centre, opened by its picture at the top of the partner tab. */
    static TeachersCenterActivity teachersCentre() {
        HomeActivity home = HomeTest.atTab(2);
        while (shadowOf(home).getNextStartedActivity() != null) ;
        // The loop above empties the queue of started activities, so next() returns the centre
        // opened by this click and not an activity started earlier.
        home.findViewById(R.id.iv_teacher_center).performClick();
        return next(TeachersCenterActivity.class);
    }

    /** The partner tab's nearby people, nearest first with their distance from here: one is followed from the list. */
    @Test
    public void followSomeoneNearby() {
        signIn();
        locatedHere();
        HomeActivity home = HomeTest.atTab(2);
        click(root(home), "附近人");
        // The wait ends once the distance label of the farther person shows; the loop below climbs
        // from that label to the row, the direct child of the list.
        waitFor(() -> find(root(home), "4.9km") != null); // 王老师, farther than 乐乐爸爸 (2.2km)
        View row = find(root(home), "4.9km");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        List<String> people = texts((View) row.getParent());
        // The whole list's texts, in order, show the nearer person listed first.
        assertTrue(people.indexOf("乐乐爸爸") < people.indexOf("王老师") && people.contains("2.2km"));
        int before = PartnersTest.following();
        ((ItemAttentionFansListBinding) DataBindingUtil.getBinding(row)).itemFansAttention.performClick();
        toast("关注成功");
        assertEquals(before + 1, PartnersTest.following());
    }

    /** Joining a priced post says what to pay the teacher; joining again is refused. */
    @Test
    public void joinPricedPostOnce() {
        signIn("13800000002");
        here();
        PartnerDetailActivity detail = PartnersTest.openPost("周日绘画沙龙");
        PartnerDetailActivity.JsToJava page = (PartnerDetailActivity.JsToJava) shadowOf(detail.bindingView.webView).getJavascriptInterface("mobileMethod");
        // The first join succeeds and shows the fee to pay offline; the same join sent again is
        // refused with 已加入.
        page.join("2");
        toast("加入成功");
        assertTrue(texts(root(next(JoinSuccessActivity.class))).contains("需在线下找老师支付费用¥20"));
        page.join("2");
        toast("已加入");
    }

    /** From the teachers' centre a parent applies as a teacher: the form's checks, two photos uploaded, sent for review. */
    @Test
    public void applyAsTeacher() throws Exception {
        signIn();
        photoOnDevice("diploma.png");
        TeachersCenterActivity center = teachersCentre();
        waitFor(() -> find(root(center), "王老师") != null);
        click(root(center), "加入");
        TeacherAuthActivity auth = next(TeacherAuthActivity.class);
        // The form's checks come in a fixed order: name, then education, then credentials. A
        // single credential photo is refused, and the second one lets the form through.
        auth.bindingView.submit.performClick();
        toast("请输入姓名");
        auth.bindingView.etName.setText("小桃妈妈");
        auth.bindingView.submit.performClick();
        toast("请选择学历信息");
        auth.bindingView.layoutEducation.performClick();
        click(dialog(), "本科");
        auth.bindingView.etMajor.setText("美术");
        auth.bindingView.layoutCertificate.performClick();
        click(dialog(), "身份证");
        auth.bindingView.etNumber.setText("330100199001010001");
        auth.bindingView.layout1.performClick();
        pickPhoto(auth);
        auth.bindingView.submit.performClick();
        toast("至少上传两个证件信息");
        auth.bindingView.layout3.performClick();
        pickPhoto(auth);
        auth.bindingView.submit.performClick();
        toast("已提交，会在3个工作日审核出结果");

        Teacher sent = myApplication();
        assertEquals(0, sent.getStatus());
        assertEquals(2, sent.getCredential_image().size());
        // Each stored credential image must point under the server's files/ path, which shows that
        // the picked photos were uploaded rather than kept as device paths.
        for (TeacherImage i : sent.getCredential_image()) assertTrue(i.getSrc(), i.getSrc().startsWith(Constant.SERVER_URL + "files/"));
    }

    /** A teacher's centre opens the own application filled in; sending it again puts it back under review. */
    @Test
    public void teacherEditsApplication() {
        signIn("13800000003");
        TeachersCenterActivity center = teachersCentre();
        waitFor(() -> find(root(center), "乐乐爸爸") != null);
        click(root(center), "加入");
        // The form opens only after a fetch, so the test waits until an activity has been started
        // before taking it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        TeacherAuthActivity auth = next(TeacherAuthActivity.class);
        assertTrue(texts(root(auth)).contains("修改老师身份资料"));
        assertEquals("王老师", auth.bindingView.etName.getText().toString());
        auth.bindingView.submit.performClick();
        toast("修改成功，重新审核中");
        // After an edit is sent, the server puts the record back to status 0, the same value a new
        // application gets.
        assertEquals(0, myApplication().getStatus());
    }
}
