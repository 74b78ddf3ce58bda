// Stand-in for Tencent COS's result base: a code (0 success) and a message.
package com.tencent.cos.model;

public class COSResult {
    public int code;
    public String msg;
}
