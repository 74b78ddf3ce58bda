// Stand-in for the Tencent downloader (a download service that can't be had here): it fetches each
// URL over HTTP into its cache file (under the app's cache dir, named by the URL), at most
// maxConcurrent at a time, resuming a partial file with a Range request when that is enabled, and
// reports progress, success, failure or cancel to the listener from its worker thread.
package com.tencent.download;

import android.content.Context;

import com.tencent.download.core.DownloadResult;
import com.tencent.download.global.Global;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class Downloader {
    public interface DownloadListener {
        void onDownloadCanceled(String url);

        void onDownloadFailed(String url, DownloadResult result);

        void onDownloadSucceed(String url, DownloadResult result);

        void onDownloadProgress(String url, long totalSize, float progress);
    }

    private final File cacheDir;
    private ExecutorService workers = Executors.newFixedThreadPool(2);
    private final Map<String, Future<?>> running = new ConcurrentHashMap<>();
    private final Map<String, DownloadListener> listeners = new ConcurrentHashMap<>();
    private boolean httpRange;
    private boolean keepAlive;

    public Downloader(Context context, String appId, String persistId) {
        Global.init(context);
        cacheDir = new File(context.getCacheDir(), "downloader_" + persistId);
        cacheDir.mkdirs();
    }

    public void setMaxConcurrent(int max) {
        workers.shutdown();
        workers = Executors.newFixedThreadPool(Math.max(1, max));
    }

    public void enableHTTPRange(boolean enable) {
        httpRange = enable;
    }

    public void enableKeepAlive(boolean enable) {
        keepAlive = enable;
    }

    public void cleanCache() {
        File[] files = cacheDir.listFiles();
        if (files != null) for (File f : files) f.delete();
    }

    public boolean hasCache(String url) {
        return cacheFile(url).exists();
    }

    public String getCacheFile(String url) {
        return cacheFile(url).getAbsolutePath();
    }

    public boolean download(final String url, final DownloadListener listener) {
        if (running.containsKey(url)) return false;
        listeners.put(url, listener);
        running.put(url, workers.submit(() -> fetch(url, listener)));
        return true;
    }

    public void cancelAll() {
        for (Map.Entry<String, Future<?>> e : running.entrySet()) {
            if (e.getValue().cancel(true)) {
                DownloadListener l = listeners.remove(e.getKey());
                if (l != null) l.onDownloadCanceled(e.getKey());
            }
        }
        running.clear();
    }

    private void fetch(String url, DownloadListener listener) {
        File target = cacheFile(url);
        File part = new File(target.getPath() + ".part");
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
            http.setRequestProperty("Connection", keepAlive ? "keep-alive" : "close");
            long have = httpRange && part.exists() ? part.length() : 0;
            if (have > 0) http.setRequestProperty("Range", "bytes=" + have + "-");
            int status = http.getResponseCode();
            if (status >= 400) throw new java.io.IOException("HTTP " + status);
            boolean append = status == HttpURLConnection.HTTP_PARTIAL;
            if (!append) have = 0;
            long total = http.getContentLength() < 0 ? -1 : have + http.getContentLength();
            byte[] buf = new byte[16384];
            try (InputStream in = http.getInputStream(); OutputStream out = new FileOutputStream(part, append)) {
                for (int n; (n = in.read(buf)) > 0; ) {
                    if (Thread.currentThread().isInterrupted()) return;
                    out.write(buf, 0, n);
                    have += n;
                    listener.onDownloadProgress(url, total, total > 0 ? (float) have / total : 0f);
                }
            }
            if (!part.renameTo(target)) throw new java.io.IOException("can't write " + target);
            listener.onDownloadSucceed(url, new DownloadResult(url, target.getAbsolutePath()));
        } catch (Exception e) {
            if (!Thread.currentThread().isInterrupted()) listener.onDownloadFailed(url, new DownloadResult(url, null));
        } finally {
            running.remove(url);
            listeners.remove(url);
        }
    }

    private File cacheFile(String url) {
        return new File(cacheDir, Integer.toHexString(url.hashCode()) + "_" + url.length());
    }
}
