package com.dorrarex.taoxi_library.util;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * JSON helpers on Gson.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * Reads a JSON array into a modifiable list, e.g. jsonToList("[...]", PhotoShareVo[].class).
     * Null or "null" text gives null.
     */
    public static <T> List<T> jsonToList(String json, Class<T[]> clazz) {
        T[] array = GSON.fromJson(json, clazz);
        if (array == null) {
            return null;
        }
        return new ArrayList<>(Arrays.asList(array));
    }
}
