/*
 * Drives the album QR code screen end to end. After sign-in it registers Media under MediaStore's
 * authority "media", opens the code from the albums list, and checks the drawn bitmap and the
 * quoted album name. It then saves the code. Media keeps inserted rows in memory and hands out ids
 * counted from 1, so insert, update and openFile must agree on the id-1 index. Storage permissions
 * are granted just before the save button is pressed, and the saved PNG is found by the screen's
 * private token field.
 */
package com.dorrarex.taoxi_library.qr_code;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;

import com.dorrarex.taoxi_family.AppTest;
import com.dorrarex.taoxi_library.home.HomeFragment;
import com.dorrarex.taoxi_library.home.HomeTest;
import com.dorrarex.taoxi_library.multi_image_selector.utils.CacheDirUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import static com.dorrarex.taoxi_library.yober.PlayTest.click;
import static com.dorrarex.taoxi_library.yober.PlayTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class QrCodeTest extends AppTest {

    /** The host's media store, as on an old phone: keeps the rows, writes each image to its DATA path and lists them. */
    public static class Media extends ContentProvider {
        final List<ContentValues> rows = new ArrayList<>();
        public boolean onCreate() { return true; }
        /**
         * Stores a copy, so later changes to the caller's values don't reach the row; the first
         * insert returns id 1 and the second id 2, matching rows.size() after adding.
         */
        public Uri insert(Uri uri, ContentValues v) { rows.add(new ContentValues(v)); return ContentUris.withAppendedId(uri, rows.size()); }
        /**
         * Merges into an existing row; an id of 0, or one beyond rows.size(), makes rows.get throw
         * rather than add a row.
         */
        public int update(Uri uri, ContentValues v, String s, String[] a) { rows.get((int) ContentUris.parseId(uri) - 1).putAll(v); return 1; }
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the file named by the row's _data column; if neither insert nor update set it,
            // getAsString gives null and new File(null) throws NullPointerException.
            return ParcelFileDescriptor.open(new File(rows.get((int) ContentUris.parseId(uri) - 1).getAsString("_data")), ParcelFileDescriptor.parseMode(mode));
        }
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(p);
            for (ContentValues v : rows) {
                Object[] row = new Object[p.length];
                // Neither filters nor sorts: every row comes back, each requested column is read
                // by name, and a column the row lacks comes back null.
                for (int i = 0; i < p.length; i++) row[i] = v.get(p[i]);
                c.addRow(row);
            }
            return c;
        }
        public String getType(Uri uri) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
    }

    /** The launcher's albums (the home screen's 相册), once they show the user's first album, 春游相册. */
    public static View albums() {
        View albums = HomeTest.<HomeFragment>more("相册").getView();
        // Returns only once find sees 春游相册 in the fragment's view.
        waitFor(() -> find(albums, "春游相册") != null);
        return albums;
    }

    /** The album's QR code (its row's 二维码) is made from a share token that the server gives, and saved as a PNG. */
    @Test
    public void showsAndSavesTheAlbumsCode() {
        signIn();
        Robolectric.buildContentProvider(Media.class).create("media");
        click(albums(), "二维码");
        QrCodeActivity qr = next(QrCodeActivity.class);
        // The image view holds a BitmapDrawable only once the code has been set, so the condition
        // is checked until then.
        waitFor(() -> qr.bindingView.ivQrCode.getDrawable() instanceof BitmapDrawable);
        Bitmap code = ((BitmapDrawable) qr.bindingView.ivQrCode.getDrawable()).getBitmap();
        assertEquals(720, code.getWidth());
        // The album name is shown wrapped in straight double quotes.
        assertEquals("\"春游相册\"", qr.bindingView.tvClbumName.getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A height above zero means the save button has been laid out, not merely created.
        assertTrue(qr.bindingView.btnLode.getHeight() > 0);
        qr.bindingView.btnLode.performClick();
        assertEquals("二维码保存成功", ShadowToast.getTextOfLatestToast());
        String token = ReflectionHelpers.getField(qr, "token");
        // The file name is the token followed by qrCode.png, so a token abc gives abcqrCode.png in
        // the image cache folder.
        assertTrue(new File(CacheDirUtils.getImageCachePath(qr), token + "qrCode.png").length() > 0);
    }
}
