// Stand-in for the WeChat open SDK's answer base: what the WeChat app answers (errCode 0 done,
// -1 failed, -2 cancelled), carried in the intent that it starts.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
    public static final int ERR_USER_CANCEL = -2;

    public int errCode;
    public String errStr;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("wxapi_command_type", getType());
        bundle.putInt("wxapi_resp_errcode", errCode);
        bundle.putString("wxapi_resp_errstr", errStr);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("wxapi_resp_errcode");
        errStr = bundle.getString("wxapi_resp_errstr");
    }
}
