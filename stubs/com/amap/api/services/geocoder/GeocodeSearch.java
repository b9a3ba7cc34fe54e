// Stand-in for the AMap (高德) SDK: location and geocoding need AMap's servers, which can't be reached
// here. Written from the app's calls, not the SDK's code. The position comes from one setting: system
// property "zyll.location" (or env ZYLL_LOCATION) = "lat,lng,province,city,district,road,address".
// Geocoding without a server: a query matching the setting's city or address answers the setting's
// point; else the address of a shop that the backend stand-in (same JVM) holds, with or without its
// province/city/district in front, answers the shop's lat/lng; anything else answers an empty list
// with AMapException.CODE_AMAP_NO_RESULT.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread through the listener. */
    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final List<GeocodeAddress> list = new ArrayList<>();
        String[] p = setting();
        if (p != null && matches(query, p)) {
            try {
                LatLonPoint point = new LatLonPoint(Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim()));
                list.add(new GeocodeAddress(p[6].trim(), point));
            } catch (NumberFormatException ignored) {
                // a malformed setting gives no result
            }
        }
        double[] shop = list.isEmpty() ? backend.StandInServer.shopPoint(query.getLocationName()) : null;
        if (shop != null) {
            list.add(new GeocodeAddress(query.getLocationName(), new LatLonPoint(shop[0], shop[1])));
        }
        final OnGeocodeSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onGeocodeSearched(new GeocodeResult(query, list),
                            list.isEmpty() ? AMapException.CODE_AMAP_NO_RESULT : AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private static String[] setting() {
        String s = System.getProperty("zyll.location");
        if (s == null || s.trim().isEmpty()) {
            s = System.getenv("ZYLL_LOCATION");
        }
        if (s == null) {
            return null;
        }
        String[] p = s.split(",", 7);
        return p.length == 7 ? p : null;
    }

    /** Same city (when the query names one), and the name is the city or one address contains the other. */
    private static boolean matches(GeocodeQuery q, String[] p) {
        String name = strip(q.getLocationName());
        String city = strip(p[3]);
        String address = strip(p[6]);
        if (name.isEmpty()) {
            return false;
        }
        String qCity = strip(q.getCity());
        if (!qCity.isEmpty() && !qCity.equals(city) && !(qCity + "市").equals(city)) {
            return false;
        }
        if (name.equals(city)) {
            return true;
        }
        return !address.isEmpty() && (address.contains(name) || name.contains(address));
    }

    private static String strip(String s) {
        return s == null ? "" : s.replaceAll("\\s+", "");
    }
}
