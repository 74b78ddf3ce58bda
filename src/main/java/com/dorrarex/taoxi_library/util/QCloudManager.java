/*
 * Queues local photo paths per album key and face-crop paths per image id, uploads them one at a
 * time to Tencent COS from background threads, and then registers each resulting URL with the
 * app's backend. Uploads need a signature with an expiry; when it is missing or past due,
 * getQQSign fetches one, and operationResult restarts both queues and retries any pending user
 * photo. Network state from setNetwordChange gates every run, and on network types other than 1
 * the user's consent from a dialog sets mobileUpload. A queue's head leaves only when the COS
 * success callback fires, so the upload loops detect failure by finding the head unchanged. A
 * successful album upload extracts faces from the photo, and these feed the face queue.
 */
package com.dorrarex.taoxi_library.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.result.QCloudSignResult;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.photos.ShareGalleryDetailActivity;
import com.dorrarex.taoxi_library.util.Luban.Luban;
import com.dorrarex.taoxi_library.views.AlertDialog;
import com.tencent.cos.COSClient;
import com.tencent.cos.COSClientConfig;
import com.tencent.cos.common.COSEndPoint;
import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.PutObjectRequest;
import com.tencent.cos.model.PutObjectResult;
import com.tencent.cos.task.Task;
import com.tencent.cos.task.listener.ITaskListener;
import com.tencent.cos.task.listener.IUploadTaskListener;

import java.io.File;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QCloudManager {
    public static final String TAG = "QCloudManager";
    private Hashtable<String, List<String>> upLoadMap = new Hashtable<>();//key  相册ID - value 图片路径集合
    /**
     * Keyed by the image id the backend returns for an album upload (see addImage2Album); values
     * are local face-crop paths.
     */
    private Hashtable<String, List<String>> upLoadFaceMap = new Hashtable<>();
    /**
     * Only read by the count methods and cleared by cancleUpload in this class; its entries add to
     * the pending totals.
     */
    private Map<String, List<String>> tempMap = new HashMap<>();
    /**
     * Keyed like upLoadMap and created lazily on the first add. The listener's type decides how
     * uploadImageSuccess treats an album upload.
     */
    private Map<String, ITaskListener> uploadTaskMapListeners;
    /**
     * Absolute expiry in milliseconds, compared against new Date().getTime(); 0 until the first
     * signature arrives, so every upload first requests one.
     */
    private long expired_date;
    /**
     * Id of the most recent put request only; cancleUpload cancels just this one.
     */
    private int currentRequestId;
    private Context context;
    protected COSClient cos;
    protected COSClientConfig config;
    protected COSEndPoint cosEndPoint;

    private boolean netIsConneted;
    /**
     * Set only by the mobile-network dialog's buttons, and it stays set until the user picks the
     * other button in a later dialog.
     */
    private boolean mobileUpload;
    /**
     * Run on a fresh thread by startUploadThread; the guards in getImageUrls make extra starts
     * return at once.
     */
    Runnable uploadRunable = () -> getImageUrls();

    Runnable uploadFaceRunable = () -> {
        uploadFaces();
    };
    /**
     * Set while a face run is looping; cleared when the run exits, on disconnect and when a new
     * signature arrives.
     */
    private boolean isUploadFace;
    private int networkType;
    /**
     * Lock object for getInstance only.
     */
    protected static byte[] object = new byte[0];
    /**
     * Claimed through the synchronized beginUpload so that two threads cannot both enter the album
     * loop.
     */
    private volatile boolean isUpload;
    private static QCloudManager instance;

    /**
     * Sets the COS endpoint and a limit of 3 connections, then builds the client; the context is
     * kept for the singleton's lifetime.
     */
    private QCloudManager(Context context) {
        this.context = context;
        config = new COSClientConfig();
        cosEndPoint = COSEndPoint.COS_TJ;
        config.setEndPoint(cosEndPoint);
        config.setMaxConnectionsCount(3);
        cos = new COSClient(context, "YOUR_APP_ID", config, "taoxi");
    }

    /**
     * The lock is taken only while instance is null, and the first caller's context is the one
     * that is kept; later contexts are ignored.
     */
    public static QCloudManager getInstance(Context context) {
        if (instance == null) {
            synchronized (object) {
                instance = new QCloudManager(context);
            }
        }
        return instance;
    }

    /**
     * 添加cos监听
     *
     * @param key                 key
     * @param iUploadTaskListener 监听对象
     */
    @SuppressLint("NewApi")
    public void addIUploadTaskListener(String key, ITaskListener iUploadTaskListener) {
        // Created on first use. Whether the key is new or not, the put/replace pair leaves exactly
        // one listener per key.
        if (uploadTaskMapListeners == null) uploadTaskMapListeners = new HashMap<>();
        if (!uploadTaskMapListeners.containsKey(key)) {
            uploadTaskMapListeners.put(key, iUploadTaskListener);
        } else {
            uploadTaskMapListeners.replace(key, iUploadTaskListener);
        }
    }

    /**
     * 删除监听
     *
     * @param key                 key
     * @param iUploadTaskListener 监听对象
     */
    public void removeIUploadTaskListener(String key, ITaskListener iUploadTaskListener) {
        // Removal goes by key alone; the listener argument is not compared.
        if (uploadTaskMapListeners != null && uploadTaskMapListeners.containsKey(key)) {
            uploadTaskMapListeners.remove(key);
        }
    }

    /**
     * 压缩并上传待上传的相册图片，签名失效时重新获取签名
     */
    public void getImageUrls() {
            // Returns without work when nothing is queued, when offline, or when a run is already
            // active.
            if (upLoadMap.isEmpty() || !netIsConneted || isUpload || (!mobileUpload && networkType != 1)) return;
            // With a valid signature the run starts; otherwise getQQSign's success path calls
            // startUpload, which runs this method again.
            if (expired_date > 0 && new Date().getTime() < expired_date) {
                if (!beginUpload()) return;
                while (upLoadMap.size() > 0) {
                    // After each pass the iterator is taken afresh from the current key set,
                    // because success callbacks remove keys from the Hashtable on other threads;
                    // each pass therefore works on whatever key comes first at that moment.
                    for (Iterator<String> iterator = upLoadMap.keySet().iterator(); iterator.hasNext(); iterator = upLoadMap.keySet().iterator()) {
                        String keyPath = iterator.next();
                        List<String> paths = upLoadMap.get(keyPath);
                        // The head path leaves the list only in IUploadListenerHandler on success.
                        // A list no shorter with the same entry at its head means the upload
                        // failed: the run stops and the path waits for the next run.
                        while (upLoadMap.get(keyPath) != null && upLoadMap.get(keyPath).size() > 0) {
                            String headPath = paths.get(0);
                            int left = paths.size();
                            String realPath = headPath;
                            // Luban returns null when it makes no compressed copy, and then the
                            // original is uploaded. realPath differs from headPath only for a
                            // copy, which addImage2Album later deletes.
                            String cmpressPath = Luban.get(context).launch(realPath);
                            if (cmpressPath != null) realPath = cmpressPath;
                            // True means only that the put was issued under a valid signature; the
                            // queue shrinks when IUploadListenerHandler reports success.
                            boolean success = getImageUrl(keyPath, realPath, UploadType.UPLOAD_IMAGE);
                            // An early return clears isUpload so that a new sign, a reconnect or
                            // consent can start a new run. networkType 1 needs no consent;
                            // any other value needs mobileUpload.
                            if (!success || !netIsConneted || (!mobileUpload && networkType != 1) || (paths.size() >= left && paths.get(0) == headPath)) {
                                isUpload = false;
                                return;
                            }
                        }
                    }
                }
                // Reached only once every album queue has drained.
                isUpload = false;
            } else {
                getQQSign();
            }
    }

    /**
     * The check and the set happen under one lock, so a concurrent caller gets false and leaves.
     */
    private synchronized boolean beginUpload() {
        if (isUpload) return false;
        isUpload = true;
        return true;
    }

    /**
     * The signature is checked again per file because it can expire partway through a run; on
     * false the caller ends its run and waits for the new signature to restart it.
     */
    public boolean getImageUrl(String keyPath, String realPath, UploadType imageType) {
        if (expired_date > 0 && new Date().getTime() < expired_date) {
            putObjcetForSmallFile(keyPath, realPath, imageType);
            return true;
        } else {
            getQQSign();
            return false;
        }
    }

    /**
     * Works like getImageUrls but without compression, and it claims the run by setting
     * isUploadFace directly rather than through a lock.
     */
    private void uploadFaces() {
        if (upLoadFaceMap.isEmpty() || !netIsConneted || isUploadFace || (!mobileUpload && networkType != 1)) return;
        if (expired_date > 0 && new Date().getTime() < expired_date) {
            isUploadFace = true;
            while (upLoadFaceMap.size() > 0) {
                for (Iterator<String> iterator = upLoadFaceMap.keySet().iterator(); iterator.hasNext(); iterator = upLoadFaceMap.keySet().iterator()) {
                    String keyPath = iterator.next();
                    List<String> paths = upLoadFaceMap.get(keyPath);
                    while (upLoadFaceMap.get(keyPath) != null && upLoadFaceMap.get(keyPath).size() > 0) {
                        String realPath = paths.get(0);
                        int left = paths.size();
                        boolean success = getImageUrl(keyPath, realPath, UploadType.UPLOAD_FACE);
                        // A list no shorter with the same entry at its head means the upload
                        // failed; the path waits for the next run.
                        if (!success || !netIsConneted || (!mobileUpload && networkType != 1) || (paths.size() >= left && paths.get(0) == realPath)) {
                            isUploadFace = false;
                            return;
                        }
                    }
                }
            }
            isUploadFace = false;
        } else {
            getQQSign();
        }
    }

    /**
     * 上传图片到相册需要做类型和Id的区分
     *
     * @param galleryId 相册Id
     * @param filePaths 图片路径集合
     */
    public void putUploadFilePaths(String galleryId, List<String> filePaths) {
        // The caller's list is copied into a Vector, which is synchronized, because success
        // callbacks remove its head from other threads. The same path added twice is uploaded
        // twice.
        Vector<String> vector = new Vector<>();
        vector.addAll(filePaths);
        if (upLoadMap.containsKey(galleryId)) {
            upLoadMap.get(galleryId).addAll(vector);
        } else {
            upLoadMap.put(galleryId, vector);
        }
        // While a run is active, the new paths are picked up by its loops, which re-read the map
        // on every pass.
        if (!isUpload) {
            showUploadDialog();
        }
    }

    /**
     * Unlike album paths, no consent dialog is shown here; uploadFaces checks the network itself.
     */
    public void pubUploadFaceFilePaths(String id, List<String> faceFilePaths) {
        Vector<String> vector = new Vector<>();
        vector.addAll(faceFilePaths);
        if (upLoadFaceMap.containsKey(id)) {
            upLoadFaceMap.get(id).addAll(vector);
        } else {
            upLoadFaceMap.put(id, vector);
        }
        if (!isUploadFace) {
            // Starts a face thread only when no face run is in its loop.
            startUploadFaceThread();
        }
    }

    private void startUploadFaceThread() {
        new Thread(uploadFaceRunable).start();
    }

    private void startUploadThread() {
        new Thread(uploadRunable).start();
    }

    /**
     * Each put carries the current signature and a listener holding the key, path and type, so
     * that the success callback knows which queue to pop. The COS path is only the file name, so
     * files with the same name in different folders share one COS path.
     */
    protected void putObjcetForSmallFile(String keyPath, String realPath, UploadType imageType) {
        PutObjectRequest putObjectRequest = new PutObjectRequest();
        putObjectRequest.setBucket("taoxi");
        putObjectRequest.setCosPath(getFileName(realPath));
        putObjectRequest.setSrcPath(realPath);
        putObjectRequest.setInsertOnly("1");
        putObjectRequest.setSign(sign);
        putObjectRequest.setListener(new IUploadListenerHandler(keyPath, realPath, imageType));
        // Recorded for cancleUpload before the request is handed to the client.
        currentRequestId = putObjectRequest.getRequestId();
        cos.putObject(putObjectRequest);
    }

    /**
     * A single pending user photo, kept outside the queues. operationResult retries it after each
     * new signature, and it is cleared when a form listener receives its success.
     */
    String photoKey;
    String photoPath;

    public void uploadUserPhoto(String userId, String picPath) {
        // Empty values return at once, which is also how operationResult's retry does nothing once
        // the fields are cleared.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(picPath)) return;
        photoKey = userId;
        photoPath = picPath;
        new Thread() {
            @Override
            public void run() {
                // When the signature has expired, getImageUrl requests a new one and
                // operationResult calls this method again with the stored fields.
                getImageUrl(photoKey, photoPath, UploadType.UPLOAD_IMAGE);
            }
        }.start();
    }

    /**
     * A readable file gives its bare name, e.g. "/sdcard/a/b.jpg" gives "b.jpg"; otherwise the
     * current milliseconds are used as the name.
     */
    public String getFileName(String pathandname) {
        File file = new File(pathandname);
        if (file.exists() && !file.isDirectory() && file.canRead()) {
            return file.getName();
        } else {
            return System.currentTimeMillis() + "";
        }
    }


    private String sign;

    /**
     * 获取腾讯云 上传签名
     */
    public void getQQSign() {
        // The request runs on the io scheduler and the result arrives on the main thread. A
        // failure is only logged, so the queues wait for the next trigger, such as a network
        // change or newly added paths.
        RetrofitUtil.createApi(context).getQCloudSign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) operationResult(result);
                }, throwable -> LogUtil.i(TAG, "获取QQ云签名失败"));
    }

    private void operationResult(QCloudSignResult result) {
        // Only error code 0 is accepted; the expiration is read in seconds and stored in
        // milliseconds, e.g. 1000 becomes 1000000.
        if (result != null && result.getError_code() == 0) {
            sign = result.getSign();
            long time = result.getExpiration() * 1000L;
            expired_date = time;
            // Clears a stale face flag so the face thread started next can run; isUpload is not
            // reset here.
            isUploadFace = false;
            startUpload();
            // Retries the pending user photo; it returns at once when none is pending.
            uploadUserPhoto(photoKey, photoPath);
        }
    }

    /**
     * 添加人脸Url
     *
     * @param urlKey   图片Id
     * @param realPath 本地人脸截图路径，提交后删除
     * @param url      图片地址
     */
    private void addImage2Face(String urlKey, String realPath, String url) {
        // Posts the face URL with the image id. With no observeOn, both callbacks run off the main
        // thread, and on success the local crop is deleted.
        RetrofitUtil.createApi(context).addImage2Face(RetrofitUtil.getRequestBody(new String[]{"face_url", "imageId"},
                new String[]{url, urlKey})).subscribeOn(Schedulers.io()).subscribe(baseBean -> {
                    File oldFile = new File(realPath);
                    oldFile.delete();
                },
                throwable -> {
                    // Not added: the face goes back on its queue and waits for the next run.
                    requeue(upLoadFaceMap, urlKey, realPath);
                });
    }


    private void addImage2Album(String key, String sourcePath, String realPath, COSRequest request, COSResult result) {
        // Registers the upload with the album under the original source path, not the compressed
        // copy's path.
        String url = getRemoteImgUrl(result);
        RetrofitUtil.createApi(context).addImage2Album(key, RetrofitUtil.getRequestBody(new String[]{"url", "localPath"}, new String[]{url, "Android&&Platform:" + sourcePath})).subscribeOn(Schedulers.io()).subscribe(baseBean -> {
            // Read, increment and write, e.g. a stored count of 5 becomes 6.
            int numb = SPHelper.getAlbumImagesCount(context, key);
            numb++;
            SPHelper.setAlbumImageCount(context, key, numb);
            ITaskListener iUploadTaskListener = uploadTaskMapListeners.get(key);
            if (iUploadTaskListener != null) {
                iUploadTaskListener.onSuccess(request, result);
            }
            // Faces are read from the uploaded file before it is deleted, because afterwards the
            // file is gone. Only a compressed copy is deleted; an original file is kept.
            List<String> facePaths = FaceUtil.getInstance().getFacePaths(realPath, context);
            File oldFile = new File(realPath);
            if (!realPath.equals(sourcePath) && !realPath.equals(photoPath)) oldFile.delete();
            if (facePaths != null) {
                pubUploadFaceFilePaths(baseBean.getId(), facePaths);
            }
        }, throwable -> {
            // Not added: the photo goes back on the album's queue and waits for the next run.
            requeue(upLoadMap, key, sourcePath);
        });
    }

    /** Puts a path back at the end of the key's queue without starting a run. */
    private void requeue(Hashtable<String, List<String>> queue, String key, String path) {
        // The path goes to the end of the queue, behind the waiting ones. A new Vector is made
        // when the key was dropped after its list emptied.
        if (queue.containsKey(key)) {
            queue.get(key).add(path);
        } else {
            queue.put(key, new Vector<>(Collections.singletonList(path)));
        }
    }

    private String getRemoteImgUrl(COSResult cosResult) {
        // The cast holds because this is reached only from callbacks of the put requests made in
        // putObjcetForSmallFile.
        PutObjectResult result = (PutObjectResult) cosResult;
        String url = result.source_url;
        if (!TextUtils.isEmpty(url)) {
            // 将存储域名换成图片服务域名
            url = url.replace("taoxi-YOUR_APP_ID.costj.myqcloud.com", "taoxi-YOUR_APP_ID.pictj.myqcloud.com");
        }
        return url;
    }

    /**
     * One handler per put request, holding the queue key, the path that was actually uploaded
     * (possibly a compressed copy) and which queue it came from.
     */
    protected class IUploadListenerHandler implements IUploadTaskListener {
        private String key;
        private String filePath;
        private UploadType uploadType;

        public IUploadListenerHandler(String key, String realPath, UploadType imageType) {
            this.key = key;
            this.filePath = realPath;
            this.uploadType = imageType;
        }

        /**
         * Progress and cancellation are ignored; a cancelled path stays queued.
         */
        @Override
        public void onProgress(COSRequest request, long currentSize, long totalSize) {

        }

        @Override
        public void onCancel(COSRequest request, COSResult result) {

        }

        @Override
        public void onSuccess(COSRequest request, COSResult result) {
            uploadImageSuccess(request, result, uploadType);
        }

        private void uploadImageSuccess(COSRequest request, COSResult result, UploadType imageType) {
            if (imageType == UploadType.UPLOAD_IMAGE) {
                // Pops the head of the album queue, which is the original source path, while
                // filePath may be the compressed copy. A photo sent by uploadUserPhoto has no
                // queue, so the pop yields "".
                String sourcePath = removeKeyFromMap(key, upLoadMap);//记录图片路径
                ITaskListener iTaskListener = uploadTaskMapListeners.get(key);
                // Album uploads go to the backend when no listener is registered or the listener
                // is the gallery screen; any other listener is told directly, and the pending user
                // photo is cleared so operationResult does not retry it.
                if (iTaskListener == null || iTaskListener instanceof ShareGalleryDetailActivity) {
                    addImage2Album(key, sourcePath, filePath, request, result);
                } else {
                    photoKey = null;
                    photoPath = null;
                    iTaskListener.onSuccess(request, result);
                }
                LogUtil.d("upload", "upload_image_success");
            } else if (imageType == UploadType.UPLOAD_FACE) {
                // Pops the face queue head; filePath is the crop that addImage2Face deletes after
                // registering it.
                removeKeyFromMap(key, upLoadFaceMap);
                String url = getRemoteImgUrl(result);
                addImage2Face(key, filePath, url);
                LogUtil.d("upload", "upload_face_success");
            }
        }

        /**
         * Returns the removed head, or "" when the list is missing or empty. The key is dropped
         * once the list empties, which ends the upload loops; e.g. ["a","b"] gives "a" and leaves
         * ["b"], then gives "b" and removes the key.
         */
        private String removeKeyFromMap(String urlKey, Map<String, List<String>> map) {
            List<String> imgs = map.get(urlKey);
            String imgPath = "";
            if (imgs == null || imgs.size() == 0) {
                map.remove(urlKey);
            } else {
                imgPath = imgs.remove(0);
                if (imgs.size() == 0) map.remove(urlKey);
            }
            return imgPath;
        }

        @Override
        public void onFailed(COSRequest request, COSResult result) {
            // The path stays in the queue, so the next pass uploads it again. A form's listener
            // (any but the gallery screen) is told instead, and its paths leave the queue, as the
            // form uploads them again on its next submit.
            cos.cancelTask(request.getRequestId());
            LogUtil.d("upload", "onFailed");
            ITaskListener iTaskListener = uploadTaskMapListeners.get(key);
            if (uploadType == UploadType.UPLOAD_IMAGE && iTaskListener != null && !(iTaskListener instanceof ShareGalleryDetailActivity)) {
                upLoadMap.remove(key);
                iTaskListener.onFailed(request, result);
            }
        }
    }

    /**
     * 获取当前相册上传图片数量
     *
     * @param key 相册Id
     */
    public int getUploadingCount(final String key) {
        // Sums the queued and tempMap entries for one key; an empty key gives 0.
        if (TextUtils.isEmpty(key)) return 0;
        List<String> list1 = upLoadMap.get(key);
        int count1 = getListSize(list1);
        List<String> list2 = tempMap.get(key);
        return count1 + getListSize(list2);
    }

    /**
     * 获取图片总数
     */
    public int getUploadingCount() {
        // Sums both maps for every key in upLoadMap, then for every key in tempMap. The face queue
        // is not counted.
        int count = 0;
        for (String key : upLoadMap.keySet()) {
            int uploadingCount = getUploadingCount(key);
            count += uploadingCount;
        }
        for (String key : tempMap.keySet()) {
            int uploadingCount = getUploadingCount(key);
            count += uploadingCount;
        }
        return count;
    }

    private int getListSize(List<String> list) {
        if (list == null) return 0;
        return list.size();
    }

    public void setNetwordChange(boolean isConneted, int net_mobile) {
        // Does nothing unless the connection or the network type actually changed.
        if (this.netIsConneted == isConneted && net_mobile == this.networkType) return;
        this.netIsConneted = isConneted;
        this.networkType = net_mobile;
        if (isConneted) {
            // A reconnect either starts uploading or asks the user for consent.
            showUploadDialog();
        } else {//没网
            // Only the first task listed by the client is cancelled. The loops also stop on their
            // own, since they check netIsConneted after each file.
            List<Task> list = cos.listTasks();
            if (list != null && !list.isEmpty())
                cos.cancelTask(list.get(0).getHttpRequest().getRequest().getRequestId());
            // Both flags are cleared so that the next reconnect can start fresh runs.
            isUpload = false;
            isUploadFace = false;
        }
    }

    //启动线程前判断有没有上传中的状态 是否WiFi 是否用户允许使用移动网络
    private void showUploadDialog() {
        if (netIsConneted) {
            // Network type 1 starts both queues at once. Any other type asks first, and only when
            // album photos are pending, showing their count.
            if (networkType == 1) {
                startUpload();
            } else {
                int uploadingCount = getUploadingCount();
                if (uploadingCount > 0) {//移动网络 上传中
                    AlertDialog dialog = new AlertDialog(context);
                    dialog.builder().setTitle("等待上传" + uploadingCount + "?")
                            .setMsg("您正在使用移动网络，是否继续上传照片")
                            .setImgBgVisible(R.drawable.album_yidong)
                            .setSystemAlert(true)
                            .setNegativeButton("继续上传", (View v) -> {
                                // The negative button is the one that consents; the positive
                                // button withdraws consent, which makes a running loop stop at its
                                // next check.
                                mobileUpload = true;
                                startUpload();
                            }).setPositiveButton("取消上传", (View v) -> {
                        mobileUpload = false;
                    }).show();
                }
            }
        }
    }

    /**
     * Starts two new threads on each call; when a run is already active, their guards make them
     * return.
     */
    private void startUpload() {
        startUploadThread();
        startUploadFaceThread();
    }

    /**
     * Clears the album queues and tempMap and cancels only the latest request; the face queue and
     * its run are left as they are.
     */
    public void cancleUpload() {
        if (upLoadMap != null) {
            upLoadMap.clear();
            if (tempMap != null) tempMap.clear();
            cos.cancelTask(currentRequestId);
        }
    }

    /**
     * Tells the success callback which queue to pop and whether the URL is registered as an album
     * photo or as a face.
     */
    enum UploadType {
        UPLOAD_IMAGE, UPLOAD_FACE
    }
}
