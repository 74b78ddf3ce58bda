/*
 * Connects the app to the Umeng push service. Registration logs the device token or the error.
 * setTags adds tag text through the tag manager. The alias methods bind or unbind the stored user
 * id under the alias type "userId" and log the result. Both alias methods read the id from
 * SPHelper, so removeAlias must run before SPHelper.cancelUser clears it, or it targets the alias
 * "0" instead.
 */
package com.dorrarex.taoxi_library.util;

import android.content.Context;

import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

public class YMPushtUtils {

    public static void registerYMPush(Context context) {

        PushAgent mPushAgent = PushAgent.getInstance(context);

        // Registration completes asynchronously; the token arrives only in onSuccess and is
        // logged, not stored.
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                LogUtil.d("YMPush","token = " + deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
                LogUtil.d("YMPush","error = " + code + "   "+ message);
            }
        });
    }

    public static void setTags(Context context, String tags) {
        PushAgent mPushAgent = PushAgent.getInstance(context);

        TagManager tagManager = mPushAgent.getTagManager();

        TagManager.TCallBack tCallBack = new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean isSuccess, ITagManager.Result result) {

            }
        };

        tagManager.add(tCallBack,tags);

    }


    public static void setAlias(Context context) {

        // getUserId returns 0 when nothing is stored, so in that case the alias text is "0" rather
        // than empty.
        String alias = (SPHelper.getUserId(context) + "");

        PushAgent mPushAgent = PushAgent.getInstance(context);

        if(StringHelper.isText(alias)) {
            UTrack.ICallBack iCallBack = new UTrack.ICallBack() {

                @Override
                public void onMessage(boolean isSuccess, String message) {

                    LogUtil.d("YMPush","isSuccess = " + isSuccess + "message = " + message);
                }
            };
            // The alias type "userId" must match the type passed to removeAlias for the unbind to
            // reach the same alias.
            mPushAgent.addAlias(alias,"userId",iCallBack);
        }

    }

    public static void removeAlias(Context context) {
        String alias = (SPHelper.getUserId(context) + "");
        PushAgent mPushAgent = PushAgent.getInstance(context);

        if (StringHelper.isText(alias)) {
            UTrack.ICallBack iCallBack = new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, final String message) {
                 LogUtil.d("YMPush","message = " + message);
                }

            };
            mPushAgent.removeAlias(alias, "userId", iCallBack);
        }
    }
}
