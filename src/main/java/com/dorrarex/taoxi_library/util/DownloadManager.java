/*
 * Queues image URLs, then uses the stored network state to fetch them at once, ask the user first,
 * or cancel them; each fetched image is copied into an app cache folder and registered with the
 * media store. The public downloadImages call stores the list and listener and goes through
 * showUploadDialog, which runs downloadImage for each queued URL on Wi-Fi, or on another
 * connection once the user confirms. downloadImage tries the local copy, then the downloader's
 * cache, then the network, passing results to the caller's listener. A URL leaves the queue only
 * when it succeeds or fails. netIsConneted starts false, so downloads only start after
 * setNetwordChange has reported a connection.
 */
package com.dorrarex.taoxi_library.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.multi_image_selector.utils.CacheDirUtils;
import com.dorrarex.taoxi_library.views.AlertDialog;
import com.tencent.download.Downloader;
import com.tencent.download.core.DownloadResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class DownloadManager {
	private Downloader downloader;
	private List<String> urls = new ArrayList<>();
	private Downloader.DownloadListener listener;
	private Context context;
	private static DownloadManager instance;
	// 获得被锁的对象
	protected static byte[] object = new byte[0];

	private File cacheDirs;
	private boolean netIsConneted;
	private int networkType;
	private DownloadStopListener stopListener;

	public void setStopListener(DownloadStopListener stopListener) {
		this.stopListener = stopListener;
	}

	private DownloadManager(Context context) {
		this.context =context;

		// One download runs at a time, with range requests and keep-alive enabled; the
		// downloader's cache is cleared each time this singleton is built.
		downloader = new Downloader(context, "YOUR_APP_ID", "taoxi");
		downloader.setMaxConcurrent(1);
		downloader.enableHTTPRange(true);
		downloader.enableKeepAlive(true);
		downloader.cleanCache();
	}

	public static DownloadManager getInstance(Context context) {
		if (null == instance) {
			synchronized (object) {
				// Only the context from the first call is kept; contexts passed on later calls are
				// ignored.
				instance = new DownloadManager(context);
			}
		}
		return instance;
	}

	public void downloadImages(List<String> urls,Downloader.DownloadListener listener) {
		this.listener = listener;
		// A new call replaces the queue rather than adding to it.
		this.urls.clear();
		this.urls.addAll(urls);

		//判断网络状态
		showUploadDialog(netIsConneted,networkType);

	}

	private void downloadImages() {
		if (!urls.isEmpty()) {
			// Iterates over a copy because downloadImage removes settled URLs from urls, which
			// happens during the loop on cache hits.
			Observable.from(new ArrayList<>(urls))
					.subscribe(s -> {

						downloadImage(s,listener);
					});
		}

	}

	public boolean hasLocalCache(String url){
		initCacheDir();
		// The name is the URL's hash code plus the extension from StringHelper.getFileDot, or png
		// if that is empty; for "abc" with no extension this gives 96354.png.
		String fileName = getLocalFileName(url);
		String dot = StringHelper.getFileDot(url);
		if(TextUtils.isEmpty(dot)){
			dot = "png";
		}
		fileName = fileName+"."+dot;
		String path = cacheDirs.getAbsolutePath() +"/"+ fileName;
		File localFile = new File(path);
		return localFile.exists();
	}

	@NonNull
	private String getLocalFileName(String url) {
		// Two URLs with the same hash code and extension map to one file, so the second counts as
		// already cached.
		String fileName = url.hashCode() + "";
		return fileName;
	}

	public void downloadImage(String s,Downloader.DownloadListener listener) {

		// An empty URL is reported as failed with a null result and stays in the queue.
		if(TextUtils.isEmpty(s)){
			if(null!=listener){
				listener.onDownloadFailed(s,null);
			}
			return;
		}
		if(hasLocalCache(s)){
			if(null!=listener){
				listener.onDownloadSucceed(s,null);
			}
			urls.remove(s);
			return;
		}
		// A hit in the downloader's own cache is first copied into the local folder, so later
		// calls are answered by hasLocalCache.
		if(downloader.hasCache(s)){
			savaImage(downloader.getCacheFile(s),s);
			if(null!=listener){
				listener.onDownloadSucceed(s,null);
			}
			urls.remove(s);
		}else{
			downloader.download(s, new Downloader.DownloadListener() {
				@Override
				public void onDownloadCanceled(String s) {

				}

				@Override
				public void onDownloadFailed(String s, DownloadResult downloadResult) {
					if(null!=listener){
						listener.onDownloadFailed(s,downloadResult);
					}
					urls.remove(s);
				}

				@Override
				public void onDownloadSucceed(String s, DownloadResult downloadResult) {
					//保存图片
					savaImage(downloadResult.getPath(),downloadResult.getUrl());
					if(null!=listener){
						listener.onDownloadSucceed(s,downloadResult);
					}
					urls.remove(s);

				}

				@Override
				public void onDownloadProgress(String s, long l, float v) {

					if(null!=listener){
						listener.onDownloadProgress(s,l,v);
					}
				}
			});
		}
	}

	public void savaImage(File file,String fileName) {
		initCacheDir();
		if(file!=null&&file.exists()){
			try {
				String fileDir = "";
				fileDir = getLocalFileName(fileName);
				String dot = StringHelper.getFileDot(fileName);
				if(TextUtils.isEmpty(dot)){
					dot = "png";
				}
				fileName = fileDir+"."+dot;
				String path = cacheDirs.getAbsolutePath() +"/"+ fileName;
				File localFile = new File(path);
				// An existing file is neither copied again nor inserted again, but the scan
				// broadcast below is still sent.
				if(!localFile.exists()){
					FileUtils.copyFile(file, localFile);
					//将图片存入系统相册
					ContentValues values = new ContentValues();
					ContentResolver resolver = context.getContentResolver();
					values.put(MediaStore.Images.Media.DATA, path);
					values.put(MediaStore.Images.Media.TITLE,fileName);
					values.put(MediaStore.Images.Media.DISPLAY_NAME,fileName);
					values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
					values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis());
					values.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis());
					// "jpg" becomes image/jpeg; any other extension is used as is, so png gives
					// image/png.
					values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + ("jpg".equalsIgnoreCase(dot) ? "jpeg" : dot));

					Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

					// The size is written in a second update because it is read from the file only
					// after the copy.
					values.clear();
					values.put(MediaStore.MediaColumns.SIZE, localFile.length());
					resolver.update(uri, values, null, null);
				}

				Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				Uri uri = Uri.fromFile(localFile);
				intent.setData(uri);
				context.sendBroadcast(intent);

			} catch (Exception e) {
				e.printStackTrace();
			}catch (OutOfMemoryError error){
				error.printStackTrace();
			}
		}
	}
	private void initCacheDir() {
		if(null==cacheDirs){
			// Created on first use, as an Images folder under the directory from
			// CacheDirUtils.createTaoxiCacheDir.
			cacheDirs = new File(CacheDirUtils.createTaoxiCacheDir(context), "/Images/");
			if(!cacheDirs.exists()){
				cacheDirs.mkdirs();
			}
		}
	}

	public void savaImage(String path,String fileName){
		if(!TextUtils.isEmpty(path)){
			savaImage(new File(path),fileName);

		}
	}

	public void cancelDowanload(){
		downloader.cancelAll();
	}
	//网络状态改变处理
	public void setNetwordChange(boolean netIsConneted, int networkType) {
		// Acts only when the state changes. Losing the connection cancels downloads but keeps the
		// queue, so reconnecting restarts the URLs that have not settled.
		if(this.netIsConneted != netIsConneted||networkType!=this.networkType){
			this.netIsConneted = netIsConneted;
			this.networkType = networkType;
			if(netIsConneted){
				showUploadDialog(netIsConneted,networkType);
			}else{
				cancelDowanload();
			}
		}
	}


	private void showUploadDialog(boolean netIsConneted, int networkType) {
		if(netIsConneted){
			if(networkType==ConnectivityManager.TYPE_WIFI){
				startUpload();
			}else{
				// On a non-Wi-Fi connection with an empty queue, nothing happens and no dialog is
				// shown.
				int size = urls.size();
				if (size > 0) {
					AlertDialog dialog = new AlertDialog(context);
					dialog.builder().setCancelable(false)
							.setTitle("您正在使用移动网络，是否\n继续下载照片")
							.setImgBgVisible(R.drawable.album_yidong)
							.setSystemAlert(true)
							.setMsg("")
							.setNegativeButton("继续下载", v -> {
								startUpload();
							}).setPositiveButton("取消下载", v -> {
						cancelDowanload();
						if(null!=stopListener){
							stopListener.stopByMobileNetwork();
						}
					}).show();
				}
			}
		}
	}

	private void startUpload() {
		downloadImages();
	}

	/**
	 * Drops the listeners and the queue without cancelling downloads in progress; cancelDowanload
	 * does that.
	 */
	public void clear() {
		listener = null;
		stopListener = null;
		urls.clear();
	}

	public interface DownloadStopListener{
		void stopByMobileNetwork();
	}
}
