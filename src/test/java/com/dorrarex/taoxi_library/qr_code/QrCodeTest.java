package com.dorrarex.taoxi_library.qr_code;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.dorrarex.taoxi_family.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class QrCodeTest extends AppTest {

    /** The album's QR code is made from a share token that the server gives. */
    @Test
    public void showsTheAlbumsCode() {
        signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QrCodeActivity.class);
        open.putExtra("photoId", "1"); // as HomeFragment and PhotoMemberActivity send it
        open.putExtra("album_name", "春游相册");
        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class, open).setup().get();
        waitFor(() -> qr.bindingView.ivQrCode.getDrawable() instanceof BitmapDrawable);
        Bitmap code = ((BitmapDrawable) qr.bindingView.ivQrCode.getDrawable()).getBitmap();
        assertEquals(720, code.getWidth());
        assertEquals("\"春游相册\"", qr.bindingView.tvClbumName.getText().toString());
    }
}
