// Stand-in for UMeng push's message: the fields the app reads, made from the message's JSON
// {"msg_id", "display_type" ("notification" or "custom"), "title", "text", "after_open"
// ("go_app" or "go_custom"), "custom", "extra": {key: value}}.
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {
    public static final String DISPLAY_TYPE_CUSTOM = "custom";
    public static final String NOTIFICATION_GO_CUSTOM = "go_custom";

    public final String msg_id;
    public final String display_type;
    public final String title;
    public final String text;
    public final String after_open;
    public final String custom;
    public final Map<String, String> extra = new HashMap<>();
    private final String raw;

    public UMessage(JSONObject json) throws JSONException {
        raw = json.toString();
        msg_id = json.optString("msg_id");
        display_type = json.optString("display_type", "notification");
        title = json.optString("title");
        text = json.optString("text");
        after_open = json.optString("after_open", "go_app");
        custom = json.optString("custom");
        JSONObject ex = json.optJSONObject("extra");
        if (ex != null) {
            for (Iterator<String> keys = ex.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, ex.getString(key));
            }
        }
    }

    public String getRaw() {
        return raw;
    }
}
