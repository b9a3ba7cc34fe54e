// Stand-in for the AMap (高德) SDK: location and geocoding need AMap's servers, which can't be reached
// here. Written from the app's calls, not the SDK's code. The position comes from one setting: system
// property "zyll.location" (or env ZYLL_LOCATION) = "lat,lng,province,city,district,road,address".
package com.amap.api.location;

import android.location.Location;

/** A position with its address parts; errorCode 0 means success. */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** Stand-in failure: no position is configured. */
    public static final int ERROR_CODE_FAILURE_LOCATION = 6;

    private String province;
    private String city;
    private String district;
    private String road;
    private String address;
    private int errorCode;
    private String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getRoad() {
        return road;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }
}
