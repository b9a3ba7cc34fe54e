// Stand-in for the AMap (高德) SDK: location and geocoding need AMap's servers, which can't be reached
// here. Written from the app's calls, not the SDK's code. The position comes from one setting: system
// property "zyll.location" (or env ZYLL_LOCATION) = "lat,lng,province,city,district,road,address".
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Delivers the configured position (or a failure when none is set) on the main thread. */
public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(current());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void startLocation() {
        if (!started) {
            started = true;
            handler.post(deliver);
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The position from the setting, read on each fix. */
    static AMapLocation current() {
        AMapLocation loc = new AMapLocation("lbs");
        String setting = System.getProperty("zyll.location");
        if (setting == null || setting.trim().isEmpty()) {
            setting = System.getenv("ZYLL_LOCATION");
        }
        String[] p = setting == null ? new String[0] : setting.split(",", 7);
        try {
            if (p.length < 7) {
                throw new NumberFormatException();
            }
            loc.setLatitude(Double.parseDouble(p[0].trim()));
            loc.setLongitude(Double.parseDouble(p[1].trim()));
        } catch (NumberFormatException e) {
            loc.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            loc.setErrorInfo("定位失败：未设置 zyll.location");
            return loc;
        }
        loc.setProvince(p[2].trim());
        loc.setCity(p[3].trim());
        loc.setDistrict(p[4].trim());
        loc.setRoad(p[5].trim());
        loc.setAddress(p[6].trim());
        loc.setTime(System.currentTimeMillis());
        return loc;
    }
}
