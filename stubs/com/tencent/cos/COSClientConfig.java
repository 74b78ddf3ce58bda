// Stand-in for Tencent COS's client settings: the stand-in client uploads to the stand-in server,
// so the region and connection count change nothing.
package com.tencent.cos;

import com.tencent.cos.common.COSEndPoint;

public class COSClientConfig {
    public void setEndPoint(COSEndPoint endPoint) {
    }

    public void setMaxConnectionsCount(int maxConnectionsCount) {
    }
}
