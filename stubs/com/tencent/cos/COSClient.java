// Stand-in for Tencent COS's client (cloud storage that can't be had here). putObject uploads the
// file to the stand-in server (POST <server>upload?name=<cos path>, the file as the body, the sign
// in the Authorization header), which answers {"error_code":0,"url":...}; the listener then gets a
// PutObjectResult whose source_url is that URL. Like the SDK's call it runs on the caller's thread
// and reports progress, success, failure or cancel before it returns. The server is the app's
// backend root, Constant.SERVER_URL (BaseApplication sets it from the server setting).
package com.tencent.cos;

import android.content.Context;

import com.dorrarex.taoxi_library.util.Constant;
import com.tencent.cos.model.PutObjectRequest;
import com.tencent.cos.model.PutObjectResult;
import com.tencent.cos.task.Task;
import com.tencent.cos.task.listener.IUploadTaskListener;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class COSClient {
    private final List<Task> tasks = new ArrayList<>();

    /**
     * This stub ignores all four arguments, so the app id and the settings in config change
     * nothing here; the COS SDK's client is built from the app id and the config's region.
     */
    public COSClient(Context context, String appId, COSClientConfig config, String persistenceId) {
    }

    public PutObjectResult putObject(PutObjectRequest request) {
        Task task = new Task(request);
        synchronized (tasks) {
            tasks.add(task);
        }
        IUploadTaskListener listener = request.getListener();
        PutObjectResult result = new PutObjectResult();
        try {
            File file = new File(request.getSrcPath());
            String base = Constant.SERVER_URL.endsWith("/") ? Constant.SERVER_URL : Constant.SERVER_URL + "/";
            HttpURLConnection http = (HttpURLConnection) new URL(base + "upload?name="
                    + URLEncoder.encode(request.getCosPath(), "UTF-8")).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setFixedLengthStreamingMode(file.length());
            http.setRequestProperty("Content-Type", "application/octet-stream");
            if (request.getSign() != null) http.setRequestProperty("Authorization", request.getSign());
            byte[] buf = new byte[16384];
            long sent = 0;
            try (InputStream in = new FileInputStream(file); OutputStream out = http.getOutputStream()) {
                for (int n; (n = in.read(buf)) > 0; ) {
                    if (task.isCancelled()) {
                        http.disconnect();
                        result.code = -1;
                        result.msg = "cancelled";
                        if (listener != null) listener.onCancel(request, result);
                        return result;
                    }
                    out.write(buf, 0, n);
                    sent += n;
                    if (listener != null) listener.onProgress(request, sent, file.length());
                }
            }
            int status = http.getResponseCode();
            InputStream body = status < 400 ? http.getInputStream() : http.getErrorStream();
            JSONObject answer = new JSONObject(body == null ? "{}" : read(body));
            if (status >= 400 || answer.optInt("error_code", -1) != 0 || answer.optString("url").isEmpty()) {
                result.code = status >= 400 ? status : answer.optInt("error_code", -1);
                result.msg = answer.optString("error_message", "upload failed");
                if (listener != null) listener.onFailed(request, result);
            } else {
                result.code = 0;
                result.msg = "ok";
                result.source_url = answer.getString("url");
                if (listener != null) listener.onSuccess(request, result);
            }
        } catch (Exception e) {
            result.code = -1;
            result.msg = String.valueOf(e);
            if (listener != null) listener.onFailed(request, result);
        } finally {
            synchronized (tasks) {
                tasks.remove(task);
            }
        }
        return result;
    }

    public List<Task> listTasks() {
        synchronized (tasks) {
            return new ArrayList<>(tasks);
        }
    }

    public boolean cancelTask(int requestId) {
        synchronized (tasks) {
            for (Task t : tasks) {
                if (t.getHttpRequest().getRequest().getRequestId() == requestId) {
                    t.cancel();
                    return true;
                }
            }
        }
        return false;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toString("UTF-8");
    }
}
