package com.dorrarex.taoxi_library.util;

/**
 * App-wide constants. SERVER_URL is the backend root (ending in "/"); BaseApplication replaces it
 * at start with the stored SPHelper.getServerUrl, and LoginActivity when the server is switched,
 * so read it each time rather than copying it. The share links are built on it.
 */
public class Constant {

    public static String SERVER_URL = "http://app.example/taoxi/";

    /**
     * Turns LogUtil output and the crash reporter's debug mode on.
     */
    public static boolean isDebug = true;

    /**
     * Invite / QR share page; the share token follows.
     */
    public static String getShareUrl() {
        return SERVER_URL + "web/share/";
    }

    /**
     * Shared activity page; the share id follows.
     */
    public static String getShareActivityUrl() {
        return SERVER_URL + "web/share/activity/";
    }

    /**
     * Shared course page; the course id and its query follow.
     */
    public static String getShareCourseUrl() {
        return SERVER_URL + "web/share/course/";
    }

    /**
     * Shared photo page; the image share token follows.
     */
    public static String getShareImageUrl() {
        return SERVER_URL + "web/share/image/";
    }
}
