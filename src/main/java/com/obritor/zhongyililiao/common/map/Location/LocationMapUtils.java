package com.obritor.zhongyililiao.common.map.Location;

import android.app.Activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * One AMap position fix with its address, handed to a LocationChangeListener (check
 * getErrorCode() == 0). Positioning stops after the first answer.
 */
public class LocationMapUtils {
    private final Activity activity;

    public LocationMapUtils(Activity activity) {
        this.activity = activity;
    }

    public void initOnLocationMap(final LocationChangeListener listener) {
        final AMapLocationClient client = new AMapLocationClient(activity.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                client.stopLocation();
                client.onDestroy();
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
        client.startLocation();
    }

    /** Receives the fix as AMap gives it. */
    public static class LocationChangeListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation location) {
        }
    }
}
