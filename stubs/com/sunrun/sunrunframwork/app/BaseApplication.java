// Stand-in for com.sunrun.sunrunframwork.app.BaseApplication: a small working replacement written
// from the app's calls, not the library's code.
package com.sunrun.sunrunframwork.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Application singleton. Keeps the stack of open activities (every Activity, tracked by
 * lifecycle callbacks), the session store and the in-memory side of BaseConfig's data cache.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    private final List<Activity> activities = new ArrayList<>();
    private final Map<String, Object> dataCacheMemory = new HashMap<>();
    private final Session session = new Session();

    public BaseApplication() {
        instance = this;
        // Registered here, so tracking does not depend on a subclass calling super.onCreate().
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** Finishes every open activity whose class is exactly cls. */
    public void closeActivitys(Class<?> cls) {
        for (Activity a : new ArrayList<>(activities)) {
            if (a.getClass() == cls && !a.isFinishing()) {
                a.finish();
            }
        }
    }

    public Session getSession() {
        return session;
    }

    /** In-memory instances of BaseConfig's data cache. */
    public Map<String, Object> getDataCacheMemory() {
        return dataCacheMemory;
    }
}
