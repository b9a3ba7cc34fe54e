// Stand-in for the request pipeline of com.sunrun.sunrunframwork.http: a small working
// replacement written from the app's calls, not the library's code.
package com.sunrun.sunrunframwork.http;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sunrun.sunrunframwork.app.BaseApplication;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.UIUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs NActions: HTTP on a background thread (HttpURLConnection), the answer parsed with Gson
 * into a BaseBean and handed to the handler on the main thread.
 * <ul>
 * <li>The origin (scheme://host[:port]/) of every URL is replaced by the system property
 * {@value #API_PROPERTY}, or else the environment variable {@value #API_ENV}, when set.</li>
 * <li>{@link #pendingCount()} counts requests from submit until their callback has run on the
 * main thread: wait (idling the main looper) until it is 0.</li>
 * <li>The loading dialog of UIUtils is closed when the last pending request ends, before its
 * callback runs.</li>
 * </ul>
 */
public final class NetRequest {
    public static final String API_PROPERTY = "zyll.api";
    public static final String API_ENV = "ZYLL_API";

    private static final String TAG = "NetRequest";
    private static final String CACHE_PREFS = "sunrun_http_cache";
    private static final String NET_ERROR = "网络连接失败，请检查网络";
    private static final String PARSE_ERROR = "数据解析失败";
    private static final Pattern ORIGIN = Pattern.compile("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*/?");
    private static final Gson GSON = new Gson();
    private static final AtomicInteger PENDING = new AtomicInteger();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "sunrun-http");
        t.setDaemon(true);
        return t;
    });

    private NetRequest() {
    }

    /** Requests sent and not yet answered on the main thread. */
    public static int pendingCount() {
        return PENDING.get();
    }

    /** The URL after the {@value #API_PROPERTY} / {@value #API_ENV} redirect (unchanged when unset). */
    public static String resolveUrl(String url) {
        String base = System.getProperty(API_PROPERTY);
        if (base == null || base.isEmpty()) {
            base = System.getenv(API_ENV);
        }
        if (base == null || base.isEmpty() || url == null) {
            return url;
        }
        Matcher m = ORIGIN.matcher(url);
        if (!m.find()) {
            return url;
        }
        if (!base.endsWith("/")) {
            base += "/";
        }
        return base + url.substring(m.end());
    }

    static void request(final NetRequestHandler handler, final NAction action, final boolean post) {
        PENDING.incrementAndGet();
        EXECUTOR.execute(() -> {
            BaseBean bean = null;
            boolean ok = false;
            try {
                String body = exchange(action, post);
                bean = parse(body, action.getType());
                ok = true;
                if (action.isUseCache() && bean.status > 0) {
                    putCache(action.cacheKey(), body);
                }
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, action.getUrl() + " failed: " + e);
                String cached = action.isUseCache() ? getCache(action.cacheKey()) : null;
                if (cached != null) {
                    try {
                        bean = parse(cached, action.getType());
                        ok = true;
                    } catch (RuntimeException ignored) {
                        bean = null;
                    }
                }
                if (bean == null) {
                    bean = new BaseBean();
                    bean.msg = e instanceof IOException ? NET_ERROR : PARSE_ERROR;
                }
            }
            final BaseBean result = bean;
            final boolean success = ok;
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    if (PENDING.get() == 1) {
                        UIUtils.cancelLoadDialog();
                    }
                    if (alive(handler)) {
                        if (success) {
                            handler.nofityUpdate(action.getRequestCode(), result);
                        } else {
                            handler.loadFaild(action.getRequestCode(), result);
                        }
                    }
                } finally {
                    PENDING.decrementAndGet();
                }
            });
        });
    }

    /** Callbacks for destroyed activities and detached fragments are dropped. */
    private static boolean alive(NetRequestHandler h) {
        if (h instanceof Activity) {
            return !((Activity) h).isDestroyed();
        }
        if (h instanceof Fragment) {
            return ((Fragment) h).getActivity() != null && !((Fragment) h).isDetached();
        }
        return true;
    }

    private static String exchange(NAction action, boolean post) throws IOException {
        String url = resolveUrl(action.getUrl());
        Map<String, Object> params = action.getParams();
        HttpURLConnection c;
        if (!post) {
            String query = formEncode(params);
            if (!query.isEmpty()) {
                url += (url.contains("?") ? "&" : "?") + query;
            }
            c = open(url);
            c.setRequestMethod("GET");
        } else {
            c = open(url);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            if (hasFiles(params)) {
                writeMultipart(c, params);
            } else {
                byte[] body = formEncode(params).getBytes(StandardCharsets.UTF_8);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body);
                }
            }
        }
        Log.d(TAG, (post ? "POST " : "GET ") + url);
        int code = c.getResponseCode();
        InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
        String body = in == null ? "" : read(in);
        c.disconnect();
        if (code >= 400) {
            // An error page that still carries the envelope is delivered like any answer.
            try {
                parse(body, null);
            } catch (RuntimeException e) {
                throw new IOException("HTTP " + code);
            }
        }
        return body;
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(15000);
        c.setReadTimeout(30000);
        c.setUseCaches(false);
        return c;
    }

    /** int/float/Object via String.valueOf, JSONObject as its JSON text; Files are not sent here. */
    private static String text(Object value) {
        return String.valueOf(value);
    }

    private static String formEncode(Map<String, Object> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            Object v = e.getValue();
            if (v instanceof File || v instanceof Iterable) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(text(v), "UTF-8"));
        }
        return sb.toString();
    }

    private static boolean hasFiles(Map<String, Object> params) {
        for (Object v : params.values()) {
            if (v instanceof File || v instanceof Iterable) {
                return true;
            }
        }
        return false;
    }

    /** multipart/form-data; missing files are skipped, a List of Files goes out as key[] parts. */
    private static void writeMultipart(HttpURLConnection c, Map<String, Object> params) throws IOException {
        String boundary = "----sunrun" + System.nanoTime();
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = c.getOutputStream()) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                Object v = e.getValue();
                if (v instanceof File) {
                    writeFilePart(out, boundary, e.getKey(), (File) v);
                } else if (v instanceof Iterable) {
                    for (Object f : (Iterable<?>) v) {
                        if (f instanceof File) {
                            writeFilePart(out, boundary, e.getKey() + "[]", (File) f);
                        }
                    }
                } else {
                    out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                            + "\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    out.write(text(v).getBytes(StandardCharsets.UTF_8));
                    out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                }
            }
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void writeFilePart(OutputStream out, String boundary, String name, File f) throws IOException {
        if (f == null || !f.isFile()) {
            return;
        }
        String type = URLConnection.guessContentTypeFromName(f.getName());
        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\"; filename=\""
                + f.getName() + "\"\r\nContent-Type: " + (type == null ? "application/octet-stream" : type)
                + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        try (InputStream in = new FileInputStream(f)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
        out.write("\r\n".getBytes(StandardCharsets.UTF_8));
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = is.read(buf)) > 0) {
                bo.write(buf, 0, n);
            }
            return new String(bo.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Envelope → BaseBean. With a type, data is parsed into it (a failing status may carry any
     * data, which is then dropped); without, data is kept raw: the string value, or the JSON text.
     */
    static BaseBean parse(String body, Type type) {
        JsonElement root = new JsonParser().parse(body);
        if (!root.isJsonObject()) {
            throw new JsonParseException("not an envelope");
        }
        JsonObject o = root.getAsJsonObject();
        BaseBean b = new BaseBean();
        JsonElement s = o.get("status");
        b.status = s == null || s.isJsonNull() ? 0 : s.getAsInt();
        JsonElement m = o.get("msg");
        b.msg = m == null || m.isJsonNull() ? null : m.isJsonPrimitive() ? m.getAsString() : m.toString();
        JsonElement d = o.get("data");
        if (d == null || d.isJsonNull()) {
            b.data = null;
        } else if (type == null) {
            b.data = d.isJsonPrimitive() ? d.getAsString() : d.toString();
        } else {
            try {
                b.data = GSON.fromJson(d, type);
            } catch (RuntimeException e) {
                if (b.status > 0) {
                    throw e;
                }
                b.data = null;
            }
        }
        return b;
    }

    private static SharedPreferences cachePrefs() {
        BaseApplication app = BaseApplication.getInstance();
        return app == null ? null : app.getSharedPreferences(CACHE_PREFS, Context.MODE_PRIVATE);
    }

    private static void putCache(String key, String body) {
        SharedPreferences sp = cachePrefs();
        if (sp != null) {
            sp.edit().putString(key, body).apply();
        }
    }

    private static String getCache(String key) {
        SharedPreferences sp = cachePrefs();
        return sp == null ? null : sp.getString(key, null);
    }
}
