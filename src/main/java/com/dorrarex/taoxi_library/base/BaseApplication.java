/*
 * Holds process-wide state for the app and sets up the third-party services it uses. onCreate
 * applies a saved server URL, stores the singleton, starts RongIM and UMeng, copies saved tokens
 * and user id into fields, records the screen size, registers a network receiver and installs the
 * push handlers. The network receiver keeps the static mIsNetWorkAvailable flag current and passes
 * each change to QCloudManager and DownloadManager. The push message handler stores message ids in
 * preferences and reports their count to the listener, and the click handler opens a screen chosen
 * by the pushed type. isLogin reads preferences directly, while the other getters and setters only
 * read and write in-memory fields.
 */
package com.dorrarex.taoxi_library.base;

import android.app.Application;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.widget.Toast;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.ClubEventVo;
import com.dorrarex.taoxi_library.bean.ExData;
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.listeners.OnMessageUpdateListener;
import com.dorrarex.taoxi_library.multi_image_selector.utils.ScreenUtils;
import com.dorrarex.taoxi_library.new_community.NewCommunityDetailActivity;
import com.dorrarex.taoxi_library.partner.PartnerDetailActivity;
import com.dorrarex.taoxi_library.system_message.SystemMessageActivity;
import com.dorrarex.taoxi_library.util.Constant;
import com.dorrarex.taoxi_library.util.DownloadManager;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.QCloudManager;
import com.dorrarex.taoxi_library.util.SPHelper;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置全局应用的变量
 */

public class BaseApplication extends Application {

    /**
     * Set in onCreate; getInstance throws before that.
     */
    private static BaseApplication instance;

    /**
     * The following in-memory fields are read from preferences at startup or set by callers;
     * changing them does not change what isLogin returns, since isLogin reads preferences.
     */
    private UserInfoVo userInfoVo;
    private String rongyunToken;

    private long userId;
    private String accessToken;
    private String refreshToken;
    private boolean isFamily;
    private int type;

    /**
     * Static and true by default until the first connectivity broadcast arrives.
     */
    public static boolean mIsNetWorkAvailable = true;

    /**
     * Only one listener is held at a time; it receives the number of stored push message ids.
     */
    public OnMessageUpdateListener onMessageUpdateListener;


    private ConnectivityManager connectivityManager;

    private NetworkInfo networkInfo;
    private boolean intoHome;


    private LatLng latlng;//存户的当前定位地址
    private PoiItem poiItem;//附近选择的需要定位的地址


    /**
     * Registered once from onCreate through registerNetWorkReceiver.
     */
    private BroadcastReceiver netWorkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //判断网络状态
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                networkInfo = connectivityManager.getActiveNetworkInfo();
                // Stays -1 when there is no usable network; otherwise it is the
                // ConnectivityManager network type.
                int type = -1;
                // A network counts as up only when it exists and isAvailable returns true.
                if (networkInfo != null && networkInfo.isAvailable()) {
                    mIsNetWorkAvailable = true;
                    type = networkInfo.getType();
                } else {
                    mIsNetWorkAvailable = false;
                }

                // Both managers get the same flag and type so their transfers can react to the
                // change.
                QCloudManager.getInstance(getApplicationContext()).setNetwordChange(mIsNetWorkAvailable, type);

                DownloadManager.getInstance(getApplicationContext()).setNetwordChange(mIsNetWorkAvailable, type);
            }
        }
    };


    @Override
    public void onCreate() {
        super.onCreate();

        // A non-empty saved URL replaces Constant.SERVER_URL before any other startup step runs;
        // an empty one keeps the default.
        String serverUrl = SPHelper.getServerUrl(this);

        if (!TextUtils.isEmpty(serverUrl)) {
            Constant.SERVER_URL = serverUrl;
        }

        // Set after the server URL so getInstance callers see the final URL.
        instance = this;
        //融云适配
        RongIM.init(this);

        // Runs before pushCustomMessage below, which sets the PushAgent handlers.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");

        // Copies the saved refresh token, access token and user id into memory for the getters.
        setRefreshToken(SPHelper.getRefreshToken(this));
        setAccessToken(SPHelper.getAccessToken(this));
        setUserId(SPHelper.getUserId(this));

        // Screen width and height in pixels are stored statically for ImgLoadUtil.
        ImgLoadUtil.SCREEN_WIDTH = ScreenUtils.getScreenSize(getApplicationContext()).x;
        ImgLoadUtil.SCREEN_HEIGHT = ScreenUtils.getScreenSize(getApplicationContext()).y;

        registerNetWorkReceiver();

        //自定推送消息
        pushCustomMessage();

        // LogUtil's debug logging follows Constant.isDebug.
        LogUtil.isDebug = Constant.isDebug;

    }

    public void setOnMessageUpdateListener(OnMessageUpdateListener onMessageUpdateListener) {
        this.onMessageUpdateListener = onMessageUpdateListener;
    }

    /**
     * 推送消息
     */
    protected void pushCustomMessage() {

        // BaseActivity.onCreate repeats this call each time an activity is created.
        PushAgent.getInstance(getApplicationContext()).onAppStart();

        PushAgent mPushAgent = PushAgent.getInstance(getApplicationContext());

        // The click handler is set before the message handler; the two are independent of each
        // other.
        pushCustomClick(mPushAgent);
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public Notification getNotification(Context context, UMessage msg) {

                // The map uses the message id as both key and value, so a repeated id does not
                // raise the count: with {a, b} saved, id b keeps size 2, while id c makes it 3,
                // tells the listener 3 and saves it.
                HashMap<String, String> messagesMap = SPHelper.getMessage(context);
                LogUtil.d("YMPush", "messageCount = "+ messagesMap.size());
                for (Map.Entry<String, String> entry : msg.extra.entrySet()) {

                    String key = entry.getKey();
                    String value = entry.getValue();
                    LogUtil.d("YMPush", "key = " + key + "value = " + value);

                    if (key.equals("messageId")) {
                        messagesMap.put(value, value);
                        if (onMessageUpdateListener != null) {
                            onMessageUpdateListener.onMessageUpdate(messagesMap.size());
                        }
                        SPHelper.setMessages(context, messagesMap);
                    }

                    // The parsed extData goes into fields; the click handler in pushCustomClick
                    // parses the tapped message itself. Each new notification with extData
                    // overwrites them.
                    if (key.equals("extData")) {

                        Gson gson = new Gson();

                        exData = gson.fromJson(value, ExData.class);

                        data = exData.getData();

                    }

                }
                LogUtil.d("YMPush", "messageCount = "+ messagesMap.size());

                // The default notification is still built and shown after the bookkeeping above.
                return super.getNotification(context, msg);
            }

            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // Posts to the main looper so the Toast is shown on the main thread.
                new Handler(getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {
                        boolean isClickOrDismissed = true;
                        if (isClickOrDismissed) {
                            //自定义消息的点击统计
                            UTrack.getInstance(BaseApplication.this.getApplicationContext()).trackMsgClick(msg);
                        } else {
                            //自定义消息的忽略统计
                            UTrack.getInstance(BaseApplication.this.getApplicationContext()).trackMsgDismissed(msg);
                        }
                        // Shows the custom message body as a long Toast.
                        Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
                    }
                });

            }
        };
        mPushAgent.setMessageHandler(messageHandler);

    }

    /**
     * The screen opened depends on the type of the extData carried by the tapped msg itself.
     */
    private void pushCustomClick(PushAgent mPushAgent) {
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                Intent intent = null;
                // A missing extra map, a missing extData key or an empty value all lead to the
                // early return below.
                String extData = msg.extra == null ? null : msg.extra.get("extData");
                ExData exData = TextUtils.isEmpty(extData) ? null : new Gson().fromJson(extData, ExData.class);
                if (exData == null) {
                    return;
                }
                ExData.Data data = exData.getData();
                // 0 opens system messages with no extras, 1 opens partner detail with string
                // extras, 2 opens community detail with a ClubEventVo; types 1 and 2 without data,
                // and any other type, leave intent null.
                switch (exData.getType()) {
                    case 0:
                        intent = new Intent(context, SystemMessageActivity.class);
                        break;
                    case 1:
                        if (data == null) {
                            break;
                        }
                        intent = new Intent(getApplicationContext(), PartnerDetailActivity.class);

                        // The "" + concatenation turns a null field into the string "null"; for
                        // example, an id of 12 becomes "12".
                        intent.putExtra("id", "" + data.getId());
                        intent.putExtra("name", "" + data.getTitle());
                        intent.putExtra("shareUrl", "" + data.getShareurl());
                        intent.putExtra("detailUrl", "" + data.getDetailurl());
                        intent.putExtra("type", data.getType());
                        break;
                    case 2:
                        if (data == null) {
                            break;
                        }
                        intent = new Intent(getApplicationContext(), NewCommunityDetailActivity.class);
                        ClubEventVo eventVo = new ClubEventVo();
                        eventVo.setId(data.getId());
                        eventVo.setActivityName(data.getTitle());
                        eventVo.setShareUrl(data.getShareurl());
                        eventVo.setDetailUrl(data.getDetailurl());
                        intent.putExtra("data", eventVo);
                        break;
                    default:
                        break;
                }
                // 未知类型不跳转
                if (intent == null) {
                    return;
                }
                // NEW_TASK is needed because the start comes from a non-activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
    }

    public boolean isLogin() {
        // Reads preferences on every call, so it reflects what was last saved rather than the
        // in-memory fields.
        Long userId = SPHelper.getUserId(this);
        String accessToken = SPHelper.getAccessToken(this);

        // Both parts must hold: for example, user id 0 with a token gives false, and id 5 with an
        // empty token gives false.
        return (userId != 0 && !TextUtils.isEmpty(accessToken));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext, before onCreate, so classes in secondary dex files can
        // load during startup.
        MultiDex.install(this);
    }

    /**
     * Not called from onCreate; the caller supplies the app id, and Constant.isDebug sets the
     * debug mode.
     */
    public void initBugly(String appId) {
        Bugly.init(getApplicationContext(), appId, Constant.isDebug);
        Beta.smallIconId = R.drawable.yuantoux;
    }

    /**
     * Throws IllegalStateException before onCreate has set instance.
     */
    public static BaseApplication getInstance() {

        if (instance == null) {
            throw new IllegalStateException();
        }

        return instance;
    }

    public UserInfoVo getUserInfoVo() {
        return userInfoVo;
    }

    public void setUserInfoVo(UserInfoVo userInfoVo) {
        this.userInfoVo = userInfoVo;
    }

    /**
     * Returns the in-memory id loaded at startup or set with setUserId, not the saved value that
     * isLogin checks.
     */
    public long getUserId_2() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getRongyunToken() {
        return rongyunToken;
    }

    public void setRongyunToken(String rongyunToken) {
        this.rongyunToken = rongyunToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public boolean isFamily() {
        return isFamily;
    }

    public void setFamily(boolean family) {
        isFamily = family;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Listens only for CONNECTIVITY_ACTION, which is the one action netWorkReceiver handles.
     */
    private void registerNetWorkReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkReceiver, intentFilter);
    }

    /**
     * 是否进入到了主界面
     *
     * @return
     */
    public boolean isIntoHome() {
        return intoHome;
    }

    public void setIntoHome(boolean intoHome) {
        this.intoHome = intoHome;
    }

    public LatLng getLatlng() {
        return latlng;
    }

    public void setLatlng(LatLng latlng) {
        this.latlng = latlng;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    /**
     * A picked POI with a non-empty shop id wins; otherwise it uses the current fix, and if there
     * is none it returns 0.
     */
    public double getLat() {
        if (poiItem != null && !TextUtils.isEmpty(poiItem.getShopID())) {
            return poiItem.getLatLonPoint().getLatitude();
        } else {
            return latlng != null ? latlng.latitude : 0;
        }
    }

    /**
     * Uses the same choice as getLat, so a latitude and longitude pair always comes from the same
     * source.
     */
    public double getLng() {
        if (poiItem != null && !TextUtils.isEmpty(poiItem.getShopID())) {
            return poiItem.getLatLonPoint().getLongitude();
        } else {
            return latlng != null ? latlng.longitude : 0;
        }
    }

    /***
     * 推送相关
     */
    private ExData exData;

    /**
     * Like exData, overwritten by getNotification from the latest extData.
     */
    private ExData.Data data;
}
