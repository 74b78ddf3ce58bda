/*
 * Validates phone and verification-code input before an SMS step. It returns true only when every
 * check passes. Otherwise it shows one toast, through the application context, for the first check
 * that failed.
 */
package com.dorrarex.taoxi_library.util;

import com.dorrarex.taoxi_library.base.BaseApplication;

import es.dmoral.toasty.Toasty;

/**
 * Sms Util class
 */

public class SMSUtil {

    //获取验证码成功
    public static final int SMS_GET_SUCESS = 19;
    //验证验证码成功
    public static final int SMS_AUTHENTICATION_SUCESS = 18;
    //短信发送错误
    public static final int SMS_ERROR = 20;

    /**
     * verify phone
     */
    public static boolean verifyPhone(String phone) {
        boolean flag = false;
        // Emptiness is checked before format, so an empty phone gets the missing-number toast
        // rather than the format-error toast.
        if (StringHelper.isText(phone)) {
            if (StringHelper.isPhoneNumberValid(phone)) {
                flag = true;
            } else {
                Toasty.normal(BaseApplication.getInstance(), "手机号格式错误").show();
            }
        } else {
            Toasty.normal(BaseApplication.getInstance(), "请输入手机号").show();
        }
        return flag;
    }

    /**
     * verify Code
     */
    public static boolean verifyCode (String phone,String code) {
        boolean flag = false;
        if (StringHelper.isText(phone)) {
            if (StringHelper.isPhoneNumberValid(phone)) {
                // The code is only checked for being non-empty; its length and content are not
                // validated here.
                if (StringHelper.isText(code)) {
                    flag = true;
                } else {
                    Toasty.normal(BaseApplication.getInstance(), "请输入验证码").show();
                }
            } else {
                Toasty.normal(BaseApplication.getInstance(), "手机号格式错误").show();
            }
        } else {
            Toasty.normal(BaseApplication.getInstance(), "请输入手机号").show();
        }
        return flag;
    }
}
