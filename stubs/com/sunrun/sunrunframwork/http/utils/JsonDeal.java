// Stand-in for com.sunrun.sunrunframwork.http.utils.JsonDeal: a small working replacement written
// from the app's calls, not the library's code.
package com.sunrun.sunrunframwork.http.utils;

import com.google.gson.Gson;

public class JsonDeal {
    private static final Gson GSON = new Gson();

    /** Gson parse; null on empty or bad input. */
    public static <T> T json2Object(String json, Class<T> cls) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
