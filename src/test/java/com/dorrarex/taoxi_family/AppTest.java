package com.dorrarex.taoxi_family;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.result.TokenResult;
import com.dorrarex.taoxi_library.network.RetrofitService;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.Constant;
import com.dorrarex.taoxi_library.util.DownloadManager;
import com.dorrarex.taoxi_library.util.QCloudManager;
import com.dorrarex.taoxi_library.util.SPHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.RequestBody;

import server.Server;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric (the host) against the stand-in server, started in-process on a free
 * port afresh from its seed data for each test; each test points the app's server setting at it as
 * the hidden server switch does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static Server server;

    @Before
    public void pointAtServer() {
        if (server != null) {
            server.stop();
        }
        server = Server.start(0);
        // Each test is a new process on a phone: the app's singletons that keep a Context start afresh.
        for (Class<?> type : new Class<?>[]{DownloadManager.class, QCloudManager.class, BaseActivity.class}) {
            try {
                java.lang.reflect.Field instance = type.getDeclaredField(type == BaseActivity.class ? "api" : "instance");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        String url = "http://127.0.0.1:" + server.getPort() + "/";
        SPHelper.setSerVerUrl(RuntimeEnvironment.getApplication(), url);
        Constant.SERVER_URL = url;
        RetrofitUtil.resetServer();
    }

    /** The host's location: granted to the app and reported by the network provider. */
    public static void hereAt(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** Lets the main looper run until the condition holds (the app's calls answer on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        if (!idleUntil(condition, 30000)) {
            throw new AssertionError("timed out");
        }
    }

    /** Runs the main looper until the condition holds or the time is up; tells which. */
    public static boolean idleUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }

    /** Runs the steps, then the main looper a while; fails if the app crashed meanwhile (where a phone ends it). */
    public static void noCrash(Runnable steps) {
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler host = main.getUncaughtExceptionHandler();
        Throwable[] crash = {null};
        main.setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try {
            steps.run();
            if (idleUntil(() -> crash[0] != null, 3000)) {
                throw new AssertionError("the app crashed", crash[0]);
            }
        } finally {
            main.setUncaughtExceptionHandler(host);
        }
    }

    /** Starts the activity that the last one started, as the host would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts that a view tree shows. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Signs in the seeded user 1 (a known user). */
    public static TokenResult signIn() {
        return signIn("13800000001");
    }

    /**
     * Signs in as the app does (sendcode, auth, reg for a new phone), stores the answer as
     * LoginActivity.saveToken does, and gives a new user a name so that it is known ('changed').
     */
    public static TokenResult signIn(String phone) {
        android.content.Context c = RuntimeEnvironment.getApplication();
        RetrofitService api = RetrofitUtil.createApi(c);
        api.sendCaptch(RetrofitUtil.getRequestBody(new String[]{"phone"}, new Object[]{phone})).toBlocking().first();
        RequestBody body = RetrofitUtil.getRequestBody(new String[]{"type", "name", "phone", "captcha"},
                new Object[]{BaseApplication.getInstance().getType(), phone, phone, Server.code(phone)});
        TokenResult t = api.authenticate(body).toBlocking().first();
        if (t.getError_code() == 1004) {
            t = api.register(body).toBlocking().first();
        }
        BaseApplication.getInstance().setRefreshToken(t.getRefresh_token());
        BaseApplication.getInstance().setAccessToken(t.getAccess_token());
        BaseApplication.getInstance().setUserId(t.getUser_id());
        SPHelper.setRefreshToken(c, t.getRefresh_token());
        SPHelper.setAccessToken(c, t.getAccess_token());
        SPHelper.setUserId(c, t.getUser_id());
        if (t.isChanged() != 1) {
            t = api.updateTheAuthenticatedUser(RetrofitUtil.getRequestBody(new String[]{"name"}, new Object[]{phone})).toBlocking().first();
        }
        SPHelper.setUserInfoIsChanged(c, t.getUser_id() + "", 1);
        return t;
    }
}
