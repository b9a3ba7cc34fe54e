// Stand-in for the session store of com.sunrun.sunrunframwork (what BaseActivity.getSession()
// returns): a small working replacement written from the app's calls, not the library's code.
package com.sunrun.sunrunframwork.app;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/** App-wide in-memory key/value store that hands values between screens. */
public class Session {
    private final Map<String, Object> values = new HashMap<>();

    public synchronized Session put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    /** The value stored under key (the type only documents what the caller expects); null if absent. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T getBean(String key, TypeToken<T> type) {
        return (T) values.get(key);
    }

    /** The value as text; null if absent. */
    public synchronized String getString(String key) {
        Object v = values.get(key);
        return v == null ? null : v.toString();
    }
}
