/*
 * Drives the sign-in screen end to end: SMS code sign-in, refusal of a bad number and a wrong
 * code, registration of a new number, the hidden server switch, QQ and WeChat sign-in, the
 * agreement page and token refresh. Each screen test starts with signedOutStart, which launches
 * the app through HomeTest and expects the start gate to open LoginActivity. Codes are read back
 * with Server.code(phone), so a test can enter the issued code or a deliberately altered one. The
 * number 13800000002 signs in as user id 2, which several asserts check.
 */
package com.dorrarex.taoxi_library.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import com.dorrarex.taoxi_family.AppTest;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.my.AddAddressActivity;
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.binding_phone.BindingPhoneActivity;
import com.dorrarex.taoxi_library.home.HomeActivity;
import com.dorrarex.taoxi_library.home.HomeTest;
import com.dorrarex.taoxi_library.my.ChangeInfoActivity;
import com.dorrarex.taoxi_library.network.RetrofitService;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.Constant;
import com.dorrarex.taoxi_library.util.SPHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dorrarex.taoxi_library.yober.PlayTest.click;
import static com.dorrarex.taoxi_library.yober.PlayTest.dialog;
import static com.dorrarex.taoxi_library.yober.PlayTest.find;

public class SignInTest extends AppTest {

    /** The launcher's start of a signed-out user: the gate opens LoginActivity. */
    static LoginActivity signedOutStart() {
        // With nobody signed in, the activity the launch starts must be LoginActivity; next fails
        // otherwise.
        HomeTest.launch();
        return next(LoginActivity.class);
    }

    /** From the app's start: the gate opens LoginActivity; a known user signs in with the SMS code and reaches HomeActivity. */
    @Test
    public void signInWithCode() {
        LoginActivity login = signedOutStart();
        String phone = "13800000002";
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        Button send = login.findViewById(R.id.bt_send_code);
        send.performClick();
        // The disabled button and a label ending in s后重发 show that the countdown has begun after a
        // successful send.
        waitFor(() -> !send.isEnabled());
        assertTrue(send.getText().toString().endsWith("s后重发"));
        ((EditText) login.findViewById(R.id.et_verification_code)).setText(Server.code(phone));
        login.findViewById(R.id.bt_confirm).performClick();
        // LoginActivity finishes itself after signing in, and HomeActivity must be the next
        // launch.
        waitFor(login::isFinishing);
        next(HomeActivity.class);
        assertEquals(2L, (long) SPHelper.getUserId(login));
        assertTrue(BaseApplication.getInstance().isLogin());
    }

    /** A bad number is refused with SMSUtil's message and sends nothing; a wrong code is refused with the server's message. */
    @Test
    public void refusesBadPhoneAndWrongCode() {
        LoginActivity login = signedOutStart();
        EditText phone = login.findViewById(R.id.et_phone);
        // Four digits fail the local format check. The toast comes at once, and Server.code stays
        // null because no code was issued.
        phone.setText("1234");
        login.findViewById(R.id.bt_send_code).performClick();
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        assertNull(Server.code("1234"));
        phone.setText("13800000003");
        login.findViewById(R.id.bt_send_code).performClick();
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.et_verification_code)).setText("x" + Server.code("13800000003"));
        login.findViewById(R.id.bt_confirm).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The error path must also close the loading dialog. The activity stays open and nobody is
        // signed in.
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading dialog
        assertFalse(login.isFinishing());
        assertFalse(BaseApplication.getInstance().isLogin());
    }

    /** A new number registers, fills in its profile (ChangeInfoActivity in login mode) and goes on to add an address. */
    @Test
    public void newPhoneRegisters() {
        LoginActivity login = signedOutStart();
        // A number with no account, so confirming the code registers it and leads to the profile
        // screen instead of home.
        String phone = "13911110001";
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.bt_send_code).performClick();
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.et_verification_code)).setText(Server.code(phone));
        login.findViewById(R.id.bt_confirm).performClick();
        waitFor(login::isFinishing);
        ChangeInfoActivity info = next(ChangeInfoActivity.class);
        assertTrue(BaseApplication.getInstance().isLogin());
        assertTrue(texts(info.bindingView.getRoot()).containsAll(java.util.Arrays.asList("我的兴趣", "性别", "与孩子的关系"))); // the rows' words beside their blank values
        info.findViewById(R.id.bt_confirm).performClick();
        // The next screen starts asynchronously after confirming the blank profile.
        // peekNextStartedActivity waits without consuming the intent, so next can still take it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // isWanshan must be true; an absent extra reads false and fails.
        assertTrue(next(AddAddressActivity.class).getIntent().getBooleanExtra("isWanshan", false));
    }

    /** Holding the logo 5 s offers the servers, each over https; choosing one stores it and rebuilds the API (no call is made to it). */
    @Test
    public void hiddenServerSwitch() {
        LoginActivity login = signedOutStart();
        View logo = login.findViewById(R.id.iv_change_service);
        logo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // A short press and release opens no dialog.
        logo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        logo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // firstTime holds the press time. Moving it 5100 ms back makes the release look that much
        // later, past the 5 s hold, without sleeping.
        login.firstTime -= 5100; // held for 5.1 s
        logo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The API built before the choice, kept to compare with the one built after it.
        RetrofitService before = RetrofitUtil.createApi(login);
        String item = shadowOf(dialog).getItems()[0].toString();
        for (CharSequence offered : shadowOf(dialog).getItems()) assertTrue(offered.toString(), offered.toString().startsWith("https://"));
        shadowOf(dialog).clickOnItem(0);
        // The choice is both stored by SPHelper and copied into Constant.SERVER_URL, the base that
        // page URLs such as the news detail are built from.
        assertEquals(item, SPHelper.getServerUrl(login));
        assertEquals(item, Constant.SERVER_URL);
        assertNotSame(before, RetrofitUtil.createApi(login));
    }

    /** QQ sign-in fails without its app: the loading dialog goes and a code can still be sent. */
    @Test
    public void qqSignInFailsUsably() {
        LoginActivity login = signedOutStart();
        login.findViewById(R.id.iv_qq).performClick();
        // Idling lets the failed QQ attempt close its loading dialog before the assert.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000003");
        Button send = login.findViewById(R.id.bt_send_code);
        send.performClick();
        // The send button still works afterwards: it turns disabled for the countdown.
        waitFor(() -> !send.isEnabled());
    }

    /** WeChat sign-in of an unbound account binds a phone with its code (a wrong one refused) and shows home; signed out, the next WeChat sign-in goes home as that user. */
    @Test
    public void bindPhoneAfterSocialSignIn() {
        LoginActivity login = signedOutStart();
        // A positive height shows the WeChat button is laid out, so the click below reaches a
        // visible view.
        assertTrue(login.findViewById(R.id.iv_wechat).getHeight() > 0);
        login.findViewById(R.id.iv_wechat).performClick();
        // Waits for the bind screen's launch without consuming it, so next can take
        // BindingPhoneActivity.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        BindingPhoneActivity bind = next(BindingPhoneActivity.class);
        String phone = "13800000002";
        ((EditText) bind.findViewById(R.id.et_phone)).setText(phone);
        bind.findViewById(R.id.bt_send_code).performClick();
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        EditText code = bind.findViewById(R.id.et_verification_code);
        // A leading 0 makes an otherwise issued code wrong.
        code.setText("0" + Server.code(phone));
        bind.findViewById(R.id.bt_confirm).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        code.setText(Server.code(phone));
        bind.findViewById(R.id.bt_confirm).performClick();
        waitFor(bind::isFinishing);
        // Binding 13800000002 signs in as that number's existing user, id 2.
        assertEquals(2L, (long) SPHelper.getUserId(bind));
        Intent toHome = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        // HomeActivity is built by hand from the started intent so the test can open its fourth
        // tab and sign out there.
        ActivityController<HomeActivity> started = Robolectric.buildActivity(HomeActivity.class, toHome).setup();
        View home = started.get().getWindow().getDecorView();
        home.findViewById(R.id.home_rb_tab4).performClick();
        waitFor(() -> find(home, "退出登录") != null);
        click(home, "退出登录");
        click(dialog(), "确定");
        started.destroy(); // the host ends the home screen that signing out finished
        LoginActivity again = next(LoginActivity.class);
        // The account is now bound, so this WeChat sign-in skips the bind screen and goes straight
        // home as user 2.
        again.findViewById(R.id.iv_wechat).performClick();
        waitFor(again::isFinishing);
        next(HomeActivity.class);
        assertEquals(2L, (long) SPHelper.getUserId(again));
    }

    /** The agreement link opens RegisterAgreementActivity, which loads the agreement page. */
    @Test
    public void agreement() throws Exception {
        LoginActivity login = signedOutStart();
        login.findViewById(R.id.tv_register_agreement).performClick();
        RegisterAgreementActivity agreement = next(RegisterAgreementActivity.class);
        WebView web = agreement.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url.startsWith("file:///android_asset/"));
        assertTrue(new String(readAll(agreement.getAssets().open(url.substring(22))), "UTF-8").contains("注册协议"));
    }

    /** An expired access token is refreshed through the server; a signed-in user passes the gate. */
    @Test
    public void tokenRefreshAndGate() {
        Context c = RuntimeEnvironment.getApplication();
        signIn();
        // Both copies of the token, in memory and stored, are set to expired, so the first request
        // has to go out with it.
        BaseApplication.getInstance().setAccessToken("expired");
        SPHelper.setAccessToken(c, "expired");
        // The blocking call must still return the user. Afterwards the stored token is new and
        // equal to the in-memory one.
        UserInfoVo me = RetrofitUtil.createApi(c).getTheAuthenticatedUser().toBlocking().first();
        assertEquals("小桃妈妈", me.getUserName());
        assertNotEquals("expired", SPHelper.getAccessToken(c));
        assertEquals(SPHelper.getAccessToken(c), BaseApplication.getInstance().getAccessToken());
        HomeTest.launch();
        // Drains every activity the launch started; none may be LoginActivity. An intent without a
        // component is compared as null, so it passes.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(LoginActivity.class.getName(), i.getComponent() == null ? null : i.getComponent().getClassName());
        }
    }

    private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // Reads one byte at a time until read returns -1. The stream is left open.
        for (int b; (b = in.read()) >= 0; ) out.write(b);
        return out.toByteArray();
    }
}
