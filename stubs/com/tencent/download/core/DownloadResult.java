// Stand-in for the Tencent downloader's result: which URL landed in which file.
package com.tencent.download.core;

public class DownloadResult {
    private final String url;
    private final String path;

    public DownloadResult(String url, String path) {
        this.url = url;
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }
}
