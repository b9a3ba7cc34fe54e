// Stand-in for com.sunrun.sunrunframwork.http.NAction: a small working replacement written from
// the app's calls, not the library's code.
package com.sunrun.sunrunframwork.http;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * One request: URL, params, request code (client-side only), the type that "data" is parsed
 * into, and whether a cached copy may stand in when the network fails. Every setter returns this.
 */
public class NAction {
    private final Map<String, Object> params = new LinkedHashMap<>();
    private String url;
    private int requestCode;
    private Type type;
    private boolean useCache;

    public NAction setUrl(String url) {
        this.url = url;
        return this;
    }

    /** A later put of the same key wins; a null value removes the key (it is not sent). */
    public NAction put(String key, Object value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return this;
    }

    public NAction setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public NAction setTypeToken(Class<?> cls) {
        this.type = cls;
        return this;
    }

    public NAction setTypeToken(TypeToken<?> token) {
        this.type = token == null ? null : token.getType();
        return this;
    }

    public NAction setUseCache() {
        this.useCache = true;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Type getType() {
        return type;
    }

    public boolean isUseCache() {
        return useCache;
    }

    /** Key of the cached copy: URL plus the params in key order. */
    String cacheKey() {
        return url + "?" + new TreeMap<>(params);
    }
}
