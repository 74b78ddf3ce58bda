package com.dorrarex.taoxi_library.yober;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrarex.taoxi_family.AppTest;
import com.dorrarex.taoxi_library.qr_code.QrCodeTest;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.home.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the tests of the games, pin-play, partner and self-help screens share (a tall screen shows whole lists). */
@Config(qualifiers = "w400dp-h2000dp")
public abstract class PlayTest extends AppTest {

    /** The host's position: a fix in Hangzhou, near the data file's games and partners. */
    public static void here() {
        hereAt(30.27, 120.15);
    }

    /** here(), taken in by the app (a first home screen locates it), so that the screens opened next ask from there. */
    public static void locatedHere() {
        here();
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> BaseApplication.getInstance().getLat() != 0);
    }

    /** The host for picking and uploading photos: Wi-Fi (announced as Android does), camera and storage granted, a photo in its media store. */
    public static void photoOnDevice(String name) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File photo = new File(pictures, name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.buildContentProvider(QrCodeTest.Media.class).create("media");
        ContentValues scanned = new ContentValues(); // as the host's media scanner records it
        scanned.put(MediaStore.Images.Media.DATA, photo.getPath());
        scanned.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        scanned.put(MediaStore.Images.Media.DATE_ADDED, photo.lastModified() / 1000);
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, scanned);
    }

    /** Taps the first shown text under root that is the given one (the tap reaches the view that takes it). */
    public static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no " + text + " in " + texts(root));
        while (!v.hasOnClickListeners() && v != root && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The dialog shown last. */
    public static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d.getWindow().getDecorView();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the toast with the given text. */
    public static void toast(String text) {
        if (!idleUntil(() -> text.equals(toast()), 10000)) throw new AssertionError("toast " + toast() + ", not " + text);
    }

    /** Hands the finished child's result back to the parent that started it. */
    public static void result(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /**
     * Brings the open form back for the CLEAR_TOP intent that a picker started, as the host does: a
     * singleTop form gets it in onNewIntent, a standard one is finished and made anew from it.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T back(ActivityController<T> form) throws PackageManager.NameNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(form.get().getClass().getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        if (RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                == ActivityInfo.LAUNCH_SINGLE_TOP) {
            return form.newIntent(intent).get();
        }
        form.pause().stop().destroy();
        return Robolectric.buildActivity((Class<T>) form.get().getClass(), intent).setup().get();
    }
}
