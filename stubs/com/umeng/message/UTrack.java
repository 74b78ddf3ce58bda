// Stand-in for UMeng push's tracking (message statistics sent to the push service): it logs what
// the app reports.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.entity.UMessage;

public class UTrack {
    private static final UTrack instance = new UTrack();

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }

    public static UTrack getInstance(Context context) {
        return instance;
    }

    public void trackMsgClick(UMessage msg) {
        Log.i("UTrack", "click " + msg.msg_id);
    }

    public void trackMsgDismissed(UMessage msg) {
        Log.i("UTrack", "dismissed " + msg.msg_id);
    }
}
