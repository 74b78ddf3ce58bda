// Stand-in for Tencent COS's running task: the request it carries out, and whether it was
// cancelled.
package com.tencent.cos.task;

import com.tencent.cos.model.COSRequest;

public class Task {
    public static class HttpRequest {
        private final COSRequest request;

        HttpRequest(COSRequest request) {
            this.request = request;
        }

        public COSRequest getRequest() {
            return request;
        }
    }

    private final HttpRequest httpRequest;
    private volatile boolean cancelled;

    public Task(COSRequest request) {
        this.httpRequest = new HttpRequest(request);
    }

    public HttpRequest getHttpRequest() {
        return httpRequest;
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
