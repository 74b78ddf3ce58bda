// Stand-in for Tencent COS's request base: each request has its own id.
package com.tencent.cos.model;

import java.util.concurrent.atomic.AtomicInteger;

public class COSRequest {
    private static final AtomicInteger ids = new AtomicInteger();
    private final int requestId = ids.incrementAndGet();

    public int getRequestId() {
        return requestId;
    }
}
