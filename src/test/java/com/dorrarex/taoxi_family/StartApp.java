package com.dorrarex.taoxi_family;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.dorrarex.taoxi_library.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import server.Server;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start (README: `mvn -B test -Dtest=StartApp`): the stand-in server is started
 * and the server setting points at it (AppTest), the launcher activity of the manifest is launched as a
 * phone would (at a place the phone reports), following the screens it opens; the texts on screen are printed and a screenshot is
 * saved to target/screen.png. With -Dphone=NUMBER a user then signs in on that screen with the code
 * the server sends, and the screen it opens is shown too (target/screen-signed-in.png). The normal
 * test run leaves this class out.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        hereAt(30.25, 120.15); // the phone's place, near the stand-in server's events
        Activity shown = follow(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        show(shown, "target/screen.png");
        String phone = System.getProperty("phone");
        if (phone != null && shown instanceof LoginActivity) {
            ((EditText) shown.findViewById(R.id.et_phone)).setText(phone);
            shown.findViewById(R.id.bt_send_code).performClick();
            waitFor(() -> Server.code(phone) != null);
            ((EditText) shown.findViewById(R.id.et_verification_code)).setText(Server.code(phone));
            shown.findViewById(R.id.bt_confirm).performClick();
            waitFor(shown::isFinishing);
            show(follow(null), "target/screen-signed-in.png");
        }
    }

    /** Starts the intent (else the one last started), then each activity that it starts, as the host would. */
    private static Activity follow(Intent intent) throws ClassNotFoundException {
        Activity activity = null;
        Intent next = intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        for (; next != null; next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            if (next.getComponent() == null) {
                continue; // the system's own screens, such as a permission request
            }
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        return activity;
    }

    private static void show(Activity shown, String png) throws Exception {
        idleUntil(() -> false, 5000); // the screen loads what it fetches
        View root = shown.getWindow().getDecorView();
        System.out.println("Screen: " + shown.getClass().getName());
        for (String text : texts(root)) {
            System.out.println("  " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
