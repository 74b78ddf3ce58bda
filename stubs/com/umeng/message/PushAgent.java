// Stand-in for UMeng push's agent (a push service that can't be had here). It keeps the handlers
// the app sets, the aliases and the tags; register answers with this device's token (made once and
// kept in the app's preferences). A run delivers a push with deliverMessage; the notification's tap
// comes back through a broadcast to the click handler, as on a phone.
package com.umeng.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public class PushAgent {
    static final String ACTION_NOTIFICATION_CLICK = "com.umeng.message.NOTIFICATION_CLICK";
    static final String EXTRA_MESSAGE = "umeng_message";
    /** One agent an application, so work left from an earlier application does not replace this one's. */
    private static final Map<Context, PushAgent> instances = new WeakHashMap<>();

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TagManager tagManager = new TagManager();
    private final Map<String, String> aliases = new HashMap<>();
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();

    public static synchronized PushAgent getInstance(Context context) {
        Context app = context.getApplicationContext();
        PushAgent instance = instances.get(app);
        if (instance == null) {
            instance = new PushAgent(app);
            instances.put(app, instance);
        }
        return instance;
    }

    private PushAgent(Context context) {
        this.context = context;
        BroadcastReceiver clicks = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                try {
                    clickHandler.handleMessage(c, new UMessage(new JSONObject(intent.getStringExtra(EXTRA_MESSAGE))));
                } catch (org.json.JSONException e) {
                    Log.w("PushAgent", "bad notification click", e);
                }
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_NOTIFICATION_CLICK);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(clicks, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(clicks, filter);
        }
    }

    /** Marks the app as started for the push statistics; nothing to do here. */
    public void onAppStart() {
    }

    public void register(final IUmengRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", token).apply();
        }
        final String deviceToken = token;
        handler.post(() -> callback.onSuccess(deviceToken));
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callBack) {
        synchronized (aliases) {
            aliases.put(type, alias);
        }
        callBack.onMessage(true, "alias " + type + "=" + alias + " added");
    }

    public void removeAlias(String alias, String type, UTrack.ICallBack callBack) {
        boolean removed;
        synchronized (aliases) {
            removed = alias.equals(aliases.get(type));
            if (removed) aliases.remove(type);
        }
        callBack.onMessage(removed, removed ? "alias " + type + "=" + alias + " removed" : "no such alias");
    }

    public void setMessageHandler(UmengMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    /** Delivers a push to this device: the message handler gets it on the main thread. */
    public void deliverMessage(final UMessage msg) {
        handler.post(() -> messageHandler.handleMessage(context, msg));
    }
}
