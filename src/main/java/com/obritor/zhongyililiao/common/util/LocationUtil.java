package com.obritor.zhongyililiao.common.util;

import android.app.Activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;

/**
 * AMap positioning: set a LocationChange with initOnceLocation, then getLocation(true) asks for a
 * fix. The LocationChange gets the fix, or null when positioning failed.
 * getLatlngForAddress turns an address into coordinates (AMap geocoding).
 */
public class LocationUtil {
    private final Activity activity;
    private AMapLocationClient client;
    private LocationChange locationChange;

    public LocationUtil(Activity activity) {
        this.activity = activity;
    }

    public void initOnceLocation(LocationChange locationChange) {
        this.locationChange = locationChange;
    }

    /** Starts positioning; once = stop after the first answer. */
    public void getLocation(final boolean once) {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
        }
        client = new AMapLocationClient(activity.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(once);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        final AMapLocationClient c = client;
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (once) {
                    c.stopLocation();
                    c.onDestroy();
                }
                if (locationChange != null) {
                    boolean ok = location != null && location.getErrorCode() == 0;
                    locationChange.locationChanged(ok ? location : null);
                }
            }
        });
        client.startLocation();
    }

    /** Geocodes address (city may be null: nationwide); the answer goes to listener. */
    public static void getLatlngForAddress(Activity activity, String city, String address,
                                           GeocodeSearch.OnGeocodeSearchListener listener) {
        GeocodeSearch search = new GeocodeSearch(activity);
        search.setOnGeocodeSearchListener(listener);
        search.getFromLocationNameAsyn(new GeocodeQuery(address, city == null ? "" : city));
    }

    /** Receives a fix (null = failed). */
    public static class LocationChange {
        public void locationChanged(AMapLocation location) {
        }
    }
}
