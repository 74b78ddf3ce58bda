package com.dorrarex.taoxi_library.network;

import android.content.Context;

import com.dorrarex.taoxi_library.util.Constant;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one RetrofitService on Constant.SERVER_URL, with TokenInterceptor on every call,
 * Gson for the bodies and RxJava Observables. resetServer drops it, so the next createApi uses
 * the SERVER_URL in force then.
 */
public class RetrofitUtil {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final Gson GSON = new Gson();

    private static RetrofitService retrofitService;

    public static synchronized RetrofitService createApi(Context context) {
        if (retrofitService == null) {
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new TokenInterceptor(appContext))
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.SERVER_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GSON))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            retrofitService = retrofit.create(RetrofitService.class);
        }
        return retrofitService;
    }

    /**
     * Forgets the service built on the old SERVER_URL.
     */
    public static synchronized void resetServer() {
        retrofitService = null;
    }

    /**
     * A JSON object body: keys[i] maps to values[i], in order. Values are written as JSON
     * (strings quoted, numbers and booleans bare, lists as arrays); null values are left out.
     * For example {"gid"}, {"12"} gives {"gid":"12"}.
     */
    public static RequestBody getRequestBody(String[] keys, Object[] values) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keys.length; i++) {
            map.put(keys[i], values[i]);
        }
        return RequestBody.create(JSON, GSON.toJson(map));
    }

    /**
     * The object's fields as a JSON body (Gson's field names; null fields left out).
     */
    public static RequestBody getRequestBody(Object object) {
        return RequestBody.create(JSON, GSON.toJson(object));
    }
}
