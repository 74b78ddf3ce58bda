/*
 * OkHttp interceptor that adds a DeviceType header to every request, plus a Bearer Authorization
 * header when an access token is held. On a 401 it closes the response and gets new tokens through
 * a blocking refresh call in getNewToken. It stores them in BaseApplication and SPHelper, then
 * repeats the request once.
 */
package com.dorrarex.taoxi_library.network;

import android.content.Context;
import android.os.StrictMode;

import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.result.TokenResult;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.SPHelper;
import com.dorrarex.taoxi_library.util.StringHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Call;

public class TokenInterceptor implements Interceptor {
    private static final String TAG = "TokenInterceptor";
    private Context context;

    TokenInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = BaseApplication.getInstance().getAccessToken();
        Request initialRequest = chain.request().newBuilder().addHeader("DeviceType", "app").build();
        // With no token text the first try goes out without Authorization; a 401 still leads to a
        // refresh.
        if (StringHelper.isText(token)) {
            initialRequest = initialRequest.newBuilder().addHeader("Authorization", "Bearer " + token).build();
        }
        Response response = chain.proceed(initialRequest);
        boolean unauthorized = response.code() == 401;

        if (unauthorized) {
            // The unread 401 response is closed before the chain proceeds again, so its connection
            // is released.
            response.close();
            token = getNewToken();
            // Built from chain.request(), not initialRequest, so neither header is added twice.
            Request newRequest = chain.request().newBuilder().addHeader("Authorization", "Bearer " + token).addHeader("DeviceType", "app").build();
            // The retry's answer is passed on with the status the server gave it.
            return chain.proceed(newRequest);
        } else {
            return response;
        }
    }

    /**
     * Synchronized, so concurrent 401s refresh one at a time, though each caller still sends its
     * own refresh.
     */
    private synchronized String getNewToken() throws IOException {
        RequestBody requestBody = RetrofitUtil.getRequestBody(new String[]{"refresh_token"}, new Object[]{BaseApplication.getInstance
                ().getRefreshToken()});
        Call<TokenResult> call = RetrofitUtil.createApi(context).refreshToken(requestBody);
        // Lifts StrictMode checks for this thread so the blocking execute below is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        TokenResult tokenResult = call.execute().body();
        // A null body fails the original call with an IOException rather than retrying with no
        // token.
        if (tokenResult == null) {
            throw new IOException("token refresh failed");
        }
        BaseApplication.getInstance().setRefreshToken(tokenResult.getRefresh_token());
        BaseApplication.getInstance().setAccessToken(tokenResult.getAccess_token());
        SPHelper.setRefreshToken(context, tokenResult.getRefresh_token());
        SPHelper.setAccessToken(context, tokenResult.getAccess_token());
        LogUtil.i(TAG, "access token refreshed");
        return tokenResult.getAccess_token();
    }
}
