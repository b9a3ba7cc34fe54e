// Stand-in for the AMap (高德) SDK: location and geocoding need AMap's servers, which can't be reached
// here. Written from the app's calls, not the SDK's code. The position comes from one setting: system
// property "zyll.location" (or env ZYLL_LOCATION) = "lat,lng,province,city,district,road,address".
package com.amap.api.services.geocoder;

/** An address to look up, optionally within a city. */
public class GeocodeQuery {
    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getCity() {
        return city;
    }
}
