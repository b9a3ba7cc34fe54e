// Stand-in for com.sunrun.sunrunframwork.http.BaseConfig: a small working replacement written
// from the app's calls, not the library's code.
package com.sunrun.sunrunframwork.http;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sunrun.sunrunframwork.app.BaseApplication;

import java.util.Map;

/**
 * Statics the app's Config inherits.
 * <ul>
 * <li>Data cache: typed objects kept as Gson JSON in the SharedPreferences file
 * {@value #DATA_PREFS}, plus one in-memory instance per key (held by the BaseApplication), so
 * getDataCache hands back the same object until the key is rewritten.</li>
 * <li>Config info: plain strings in the SharedPreferences file {@value #CONFIG_PREFS}.</li>
 * </ul>
 */
public class BaseConfig {
    public static final String DATA_PREFS = "sunrun_data_cache";
    public static final String CONFIG_PREFS = "sunrun_config";
    public static final String LOGIN_INFO = "login_info";

    private static final Gson GSON = new Gson();

    /** The cached object for key, read back with the type; null when absent. */
    @SuppressWarnings("unchecked")
    public static <T> T getDataCache(String key, TypeToken<T> type) {
        BaseApplication app = BaseApplication.getInstance();
        Map<String, Object> memory = app.getDataCacheMemory();
        synchronized (memory) {
            if (memory.containsKey(key)) {
                return (T) memory.get(key);
            }
            String json = app.getSharedPreferences(DATA_PREFS, Context.MODE_PRIVATE).getString(key, null);
            if (json == null) {
                return null;
            }
            T value;
            try {
                value = GSON.fromJson(json, type.getType());
            } catch (RuntimeException e) {
                return null;
            }
            memory.put(key, value);
            return value;
        }
    }

    /** Write-through (memory and disk); null clears the key. */
    public static void setDataCache(String key, Object value) {
        BaseApplication app = BaseApplication.getInstance();
        Map<String, Object> memory = app.getDataCacheMemory();
        synchronized (memory) {
            SharedPreferences.Editor ed = app.getSharedPreferences(DATA_PREFS, Context.MODE_PRIVATE).edit();
            if (value == null) {
                memory.remove(key);
                ed.remove(key);
            } else {
                memory.put(key, value);
                ed.putString(key, GSON.toJson(value));
            }
            ed.commit();
        }
    }

    /** Stores the logged-in user under "login_info" (read by Config.getLoginInfo); null logs out. */
    public static void putLoginInfo(Object info) {
        setDataCache(LOGIN_INFO, info);
    }

    public static String getConfigInfo(Context context, String key, String def) {
        return context.getSharedPreferences(CONFIG_PREFS, Context.MODE_PRIVATE).getString(key, def);
    }

    public static void putConfigInfo(Context context, String key, String value) {
        context.getSharedPreferences(CONFIG_PREFS, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }
}
