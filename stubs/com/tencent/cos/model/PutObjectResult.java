// Stand-in for Tencent COS's upload result: the URL the stored file is served under.
package com.tencent.cos.model;

public class PutObjectResult extends COSResult {
    public String source_url;
}
