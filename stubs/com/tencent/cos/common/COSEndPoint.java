// Stand-in for Tencent COS's storage regions.
package com.tencent.cos.common;

public enum COSEndPoint {
    COS_TJ
}
