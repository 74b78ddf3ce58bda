package com.dorrarex.taoxi_library.bean;

/**
 * Status part of every server answer: error_code 0 means success, otherwise error_message says why.
 */
public class BaseBean {
    private int error_code;
    private String error_message;

    public int getError_code() {
        return error_code;
    }

    public String getError_message() {
        return error_message;
    }
}
