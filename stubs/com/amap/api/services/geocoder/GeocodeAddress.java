// Stand-in for the AMap (高德) SDK: location and geocoding need AMap's servers, which can't be reached
// here. Written from the app's calls, not the SDK's code. The position comes from one setting: system
// property "zyll.location" (or env ZYLL_LOCATION) = "lat,lng,province,city,district,road,address".
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final String formatAddress;
    private final LatLonPoint latLonPoint;

    public GeocodeAddress(String formatAddress, LatLonPoint latLonPoint) {
        this.formatAddress = formatAddress;
        this.latLonPoint = latLonPoint;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
