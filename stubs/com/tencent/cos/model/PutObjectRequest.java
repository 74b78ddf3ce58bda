// Stand-in for Tencent COS's upload request: the local file, its name in the bucket, the upload
// sign and the listener; the bucket and insert-only settings are not used (the stand-in server
// keeps one set of files).
package com.tencent.cos.model;

import com.tencent.cos.task.listener.IUploadTaskListener;

public class PutObjectRequest extends COSRequest {
    private String cosPath;
    private String srcPath;
    private String sign;
    private IUploadTaskListener listener;

    public void setBucket(String bucket) {
    }

    public String getCosPath() {
        return cosPath;
    }

    public void setCosPath(String cosPath) {
        this.cosPath = cosPath;
    }

    public String getSrcPath() {
        return srcPath;
    }

    public void setSrcPath(String srcPath) {
        this.srcPath = srcPath;
    }

    public void setInsertOnly(String insertOnly) {
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public IUploadTaskListener getListener() {
        return listener;
    }

    public void setListener(IUploadTaskListener listener) {
        this.listener = listener;
    }
}
