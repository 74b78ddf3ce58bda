package com.dorrarex.taoxi_library.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * SharePreferences Helper class
 */

public class SPHelper {

    private static final String SERVER_URL = "server_url";
    private static final String NAME = "taoxi";
    private static final String SP_ALBUM_NAME = "sp_albums";
    private static final String SP_ORDER_NAME = "sp_order";

    /**
     * 获取serverUrl ( get server url by sp )
     *
     * @return
     */
    public static String getServerUrl(Context context) {
        // The server URL lives in its own file, separate from the user file, so cancelUser()
        // leaves it in place. Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sp = context.getSharedPreferences(SERVER_URL, 0);
        return sp.getString("serverUrl", "");
    }

    /**
     * 暂存“服务器地址”的serverUrl 到 sp中 ( save server url to and sp)
     *
     * @param context
     * @param serverUrl
     */
    public static void setSerVerUrl(Context context, String serverUrl) {
        SharedPreferences sp = context.getSharedPreferences(SERVER_URL, 0);
        if (sp != null) {
            SharedPreferences.Editor mEditor = sp.edit();
            mEditor.putString("serverUrl", serverUrl);
            // apply() updates the in-memory copy at once and writes to disk in the background, so
            // a read straight after this sees the new value.
            mEditor.apply();
        }
    }

    /**
     * 保存“refresh_token”到 sp中 ( save refresh_token to and sp)
     *
     * @param context
     * @param refresh_token
     */
    public static void setRefreshToken(Context context, String refresh_token) {
        SharedPreferences sp = context.getSharedPreferences(NAME, 0);
        if (sp != null) {
            SharedPreferences.Editor mEditor = sp.edit();
            mEditor.putString("refresh_token", refresh_token);
            mEditor.apply();
        }
    }

    /**
     * 获取 refresh_token ( get refresh_token by sp )
     *
     * @return
     */
    public static String getRefreshToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME, 0);
        return sp.getString("refresh_token", "");
    }


    /**
     * 保存“access_token”到 sp中 (save access_token to and sp)
     *
     * @param context
     * @param access_token
     */
    public static void setAccessToken(Context context, String access_token) {
        SharedPreferences sp = context.getSharedPreferences(NAME, 0);
        if (sp != null) {
            SharedPreferences.Editor mEditor = sp.edit();
            mEditor.putString("access_token", access_token);
            mEditor.apply();
        }
    }

    /**
     * 获取 access_token ( get access_token by sp )
     *
     * @param context
     */
    public static String getAccessToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME, 0);
        return sp.getString("access_token", "");
    }


    /**
     * 保存“rongImToken”到 sp中 ( save rongImToken to and sp)
     *
     * @param context
     * @param rongImToken
     */
    public static void setRongImToken(Context context, String rongImToken) {
        SharedPreferences sp = context.getSharedPreferences(NAME, 0);
        if (sp != null) {
            SharedPreferences.Editor mEditor = sp.edit();
            mEditor.putString("rongImToken", rongImToken);
            mEditor.apply();
        }
    }

    /**
     * 获取 rongImToken ( get rongImToken by sp )
     *
     * @return
     */
    public static String getRongImToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME, 0);
        return sp.getString("rongImToken", "");
    }


    /**
     * 保存“userId”到 sp中 ( save userId to and sp)
     *
     * @param context
     * @param userId
     */
    public static void setUserId(Context context, Long userId) {
        // The id is unboxed for putLong, so a null userId throws NullPointerException.
        SharedPreferences sp = context.getSharedPreferences(NAME, 0);
        if (sp != null) {
            SharedPreferences.Editor mEditor = sp.edit();
            mEditor.putLong("user_id", userId);
            mEditor.apply();
        }
    }

    /**
     * 获取 userId ( get userId by sp )
     *
     * @param context
     * @return
     */
    public static Long getUserId(Context context) {
        // Returns 0 when no id has been stored. Callers that turn this into a String get "0", not
        // an empty string.
        SharedPreferences sp = context.getSharedPreferences(NAME, 0);
        return sp.getLong("user_id", 0);
    }

    /**
     * 消除用户数据 ( clear all data in the user sp file )
     *
     * @param context
     */
    public static void cancelUser(Context context) {
        // Clears everything in the user file: tokens, user id, user JSON, unread-message maps and
        // changed flags. The server URL, album counts and order data are in other files and are
        // kept.
        SharedPreferences sp = context.getSharedPreferences(NAME, 0);
        sp.edit().clear().apply();
    }

    /**
     * 设置相册图片数量数据 ( set album's images Count by sp )
     */
    public static void setAlbumImageCount(Context context, String album_id, int imageCount) {
        // The album id itself is the key in a file of its own, so ids cannot clash with other
        // keys.
        SharedPreferences sp = context.getSharedPreferences(SP_ALBUM_NAME, 0);
        sp.edit().putInt(album_id, imageCount).apply();
    }


    /**
     * 获取相册图片数量数据 ( get album's images Count by sp )
     */
    public static int getAlbumImagesCount(Context context, String album_id) {
        SharedPreferences sp = context.getSharedPreferences(SP_ALBUM_NAME, 0);
        // Unknown albums read as 0.
        return sp.getInt(album_id, 0);
    }


    /**
     * Only isChanged == 1 stores true; any other value stores false. The key is per user, e.g.
     * userId "42" gives "user_info_is_changed42".
     */
    public static void setUserInfoIsChanged(Context context, String userId, int isChanged) {
        SharedPreferences sp = context.getSharedPreferences(NAME, 0);
        if (sp != null) {
            boolean boo = false;
            if (isChanged == 1) {
                boo = true;
            }
            SharedPreferences.Editor mEditor = sp.edit();
            mEditor.putBoolean("user_info_is_changed" + userId, boo);
            mEditor.apply();
        }
    }

    public static boolean getUserInfoIsChanged(Context context, String userId) {
        SharedPreferences sp = context.getSharedPreferences(NAME, 0);
        return sp.getBoolean("user_info_is_changed" + userId, false);
    }


    /**
     * set not read Messages count to SP
     */
    public static void setMessages(Context context, HashMap hasMap) {

        // Unread counts are keyed by the stored user id. With no user stored this is "0", giving
        // the key "notReadMessage0".
        String userId = getUserId(context) + "";

        // A null or empty map returns without writing, so earlier counts stay. Use clearMessages()
        // to reset them.
        if(!StringHelper.isText(userId) || hasMap == null || hasMap.size() == 0) {
            return;
        }

        Gson gson = new Gson();
        String json = gson.toJson(hasMap);
        SharedPreferences sp = context.getSharedPreferences(NAME, 0);
        SharedPreferences.Editor mEditor = sp.edit();
        mEditor.putString("notReadMessage" + userId, json);
        mEditor.apply();
    }

    /**
     * clear Message
     */
    public static void clearMessages(Context context) {
        String userId = getUserId(context) + "";

        if(!StringHelper.isText(userId)) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(NAME, 0);
        SharedPreferences.Editor mEditor = sp.edit();
        // "{}" parses back to an empty map, so getMessage() then returns an empty map.
        mEditor.putString("notReadMessage" + userId, "{}");
        mEditor.apply();

    }

    /**
     * get Message
     */
    public static HashMap<String,String> getMessage(Context context) {

        String userId = getUserId(context) + "";

        // The result is never null: with no stored data, empty JSON or an empty parsed map, this
        // empty map is returned.
        HashMap<String,String> hashMap = new HashMap<>();

        if(!StringHelper.isText(userId)) {
            return hashMap;
        }

        SharedPreferences sp = context.getSharedPreferences(NAME, 0);

        String text = sp.getString("notReadMessage" + userId, "");

        if(StringHelper.isText(text)) {
            Gson gson = new Gson();

            // Gson throws JsonSyntaxException if the stored text is not valid JSON for a
            // String-to-String map.
            HashMap<String,String> messageMap = gson.fromJson(text,new TypeToken<HashMap<String,String>>(){}.getType());

            if(messageMap != null && messageMap.size() > 0) {
                hashMap = messageMap;
            }
        }
        return hashMap;
    }

    /**
     * 存储订单联系人信息 (set order contact name)
     * @param context
     * @param name
     */
    public static void setOrderContactName(Context context, String name) {
        SharedPreferences sp = context.getSharedPreferences(SP_ORDER_NAME, 0);
        sp.edit().putString("contact_name", name).apply();
    }

    /**
     * 获取订单联系人信息 (get order contact name)
     * @param context
     * @return
     */
    public static String getOrderContactName(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_ORDER_NAME, 0);
        return sp.getString("contact_name","");
    }


    /**
     * 存储订单联系人电话 (set order contact phone)
     * @param context
     * @param name
     */
    public static void setOrderContactPhone(Context context, String name) {
        SharedPreferences sp = context.getSharedPreferences(SP_ORDER_NAME, 0);
        sp.edit().putString("contact_phone", name).apply();
    }


    /**
     * 获取订单联系人电话 (get order contact phone)
     *
     * @param context
     * @return
     */
    public static String getOrderContactPhone(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_ORDER_NAME, 0);
        return sp.getString("contact_phone", "");
    }

    /**
     * 将地图中选中的数据存入sp (set map poi item json)
     *
     * @param context
     * @param poiItem
     */
    public static void setPoiItem(Context context, String poiItem) {
        SharedPreferences sp = context.getSharedPreferences(SP_ORDER_NAME, 0);
        sp.edit().putString("poiItemJson", poiItem).apply();
    }

    /**
     * 在sp 中获取地图中相关的数据 (get map poi item json)
     * @param context
     * @return
     */
    public static String getPoiItem(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_ORDER_NAME, 0);
        return sp.getString("poiItemJson", "");
    }

    /**
     * Stored in the user file, so cancelUser() removes it too.
     */
    public static void saveUser(Context context, String user) {
        SharedPreferences sp = context.getSharedPreferences(NAME, 0);
        sp.edit().putString("userJson", user).apply();

    }

    /**
     * 在sp 中获取用户信息 (get user json)
     * @param context
     * @return
     */
    public static String getUser(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME, 0);
        return sp.getString("userJson", "");
    }
}
