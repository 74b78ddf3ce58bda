/*
 * Screen that shows a group QR code and saves it to the device gallery. onCreate reads photoId and
 * album_name from the intent and asks the server for a share token on the io scheduler.
 * handleInvite receives that token on the main thread, encodes the share URL plus token as a QR
 * bitmap and shows it. The save button requests storage permission; on success the layout holding
 * the QR is snapshotted into viewBG and written as a PNG through MediaStore by saveImage. token
 * and viewBG are shared between the async token callback and the permission callback, so a save
 * can run before or after the token arrives.
 */
package com.dorrarex.taoxi_library.qr_code;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.result.ShareTokenResult;
import com.dorrarex.taoxi_library.databinding.ActivityQrCodeBinding;
import com.dorrarex.taoxi_library.multi_image_selector.utils.CacheDirUtils;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.Constant;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.PermissionUtil;
import com.dorrarex.taoxi_library.util.StringHelper;
import com.dorrarex.taoxi_library.util.ZXingUtils;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.OutputStream;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionSuccess;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QrCodeActivity extends BaseActivity<ActivityQrCodeBinding> {
    /**
     * Snapshot of linearLayout's drawing cache; null means the next save must capture the layout
     * again.
     */
    Bitmap viewBG;
    private String photoId;
    private String albumName;
    /**
     * Null until the server responds; once set it supplies the QR content and the saved file name.
     */
    private String token;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        setToolBarTitle("群二维码");
        Intent intent = getIntent();
        photoId = intent.getStringExtra("photoId");
        albumName = intent.getStringExtra("album_name");
        // The album name is shown wrapped in quotes, and only when StringHelper.isText accepts it.
        if (StringHelper.isText(albumName)) {
            bindingView.tvClbumName.setText("\"" + albumName + "\"");
        }
        // Fires once per onCreate; the result arrives asynchronously, so the QR view starts empty.
        getShareToken();
        bindingView.btnLode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The grant or denial comes back through the methods annotated with
                // PermissionUtil.PERMISSION below.
                PermissionUtil.settingStoragePermission(QrCodeActivity.this);
            }
        });


    }

    @PermissionSuccess(requestCode = PermissionUtil.PERMISSION)
    public void permissionSuccess() {
        // The layout snapshot is captured on the first grant and reused on later saves until the
        // QR image is set, which clears it so the next save captures the layout again.
        if (viewBG == null){
            bindingView.linearLayout.setDrawingCacheEnabled(true);
            viewBG = bindingView.linearLayout.getDrawingCache();
        }

        // The file name prefers the token over the album name, so token "abc" gives
        // "abcqrCode.png"; with neither set, nothing is saved and no toast is shown.
        if (viewBG != null) {
            if (StringHelper.isText(token)) {
                saveImage(getApplicationContext(), viewBG, token + "qrCode");
            }else if (StringHelper.isText(albumName)){
                saveImage(getApplicationContext(), viewBG, albumName + "qrCode");
            }
        }
    }

    @PermissionFail(requestCode = PermissionUtil.PERMISSION)
    private void permissionFail() {
        Toasty.normal(this,"读写SD卡权限获取失败").show();
    }
    /**
     * Without a photoId no request is made; errors are only logged, so the QR image then stays
     * empty.
     */
    private void getShareToken() {
        if (StringHelper.isText(photoId)) {
            retrofitService.getShareToken(RetrofitUtil.getRequestBody(new String[]{"album_id"}, new Object[]{photoId}))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> handleInvite(res), throwable -> LogUtil.i("Throwable----->", "" + throwable));
        }
    }

    /**
     * Runs on the main thread. token is stored before the bitmap check, so later saves use it for
     * the file name even if QR generation returns null.
     */
    final void handleInvite(ShareTokenResult tokenResult) {

        if (tokenResult != null) {
            token = tokenResult.getToken();
            if (StringHelper.isText(token)) {
                String shareUrl = Constant.getShareUrl() + token;
                Bitmap bitmap = ZXingUtils.createQRImage(shareUrl, 720, 720);
                if (bitmap != null) {
                    bindingView.ivQrCode.setImageBitmap(bitmap);
                    // Clearing the snapshot makes the next save capture the layout with the QR
                    // code now drawn in it.
                    viewBG = null;
                }
            }
        }
    }
    /**
     * Writes bmp to <cache dir>/Images/<imgname>.png through a MediaStore insert and then asks the
     * media scanner to index that path. If a file already exists at that path, nothing is written
     * and success is reported straight away, so a repeated save with the same name keeps the first
     * image.
     */
    public void saveImage(Context context, Bitmap bmp, String imgname) {
        try {
            // 首先保存图片
            File appDir = new File(CacheDirUtils.createTaoxiCacheDir(context), "/Images/");
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            String fileName = imgname + ".png";
            String absolutePath = appDir.getAbsolutePath() + "/" + fileName;

            File file = new File(absolutePath);
            if (!file.exists()) {
                ContentValues values = new ContentValues();
                ContentResolver resolver = context.getContentResolver();
                // DATA ties the new MediaStore row to absolutePath, so the resolver stream writes
                // to that path.
                values.put(MediaStore.MediaColumns.DATA, absolutePath);
                values.put(MediaStore.MediaColumns.TITLE, fileName);
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
                values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis());
                values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis());
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");

                Uri insert = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                OutputStream stream = resolver.openOutputStream(insert);
                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
                stream.close();
                values.clear();
                // After the stream closes, the row's SIZE is updated from the length of the File
                // at absolutePath.
                values.put(MediaStore.MediaColumns.SIZE, file.length());
                resolver.update(insert,values,null,null);
                Toasty.normal(getApplicationContext(), "二维码保存成功").show();
            }else {
                Toasty.normal(getApplicationContext(), "二维码保存成功").show();
            }
            // 其次把文件插入到系统图库
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            scannerIntent.setData(uri);
            context.sendBroadcast(scannerIntent);
        } catch (Exception e) {
            e.printStackTrace();
            Toasty.normal(getApplicationContext(), "二维码保存失败").show();
        }catch (OutOfMemoryError error){
            error.printStackTrace();
        }
    }
}
