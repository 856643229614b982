/* Stand-in for AMap's location result (see AMapLocationClient): error code and the address parts. */
package com.amap.api.location;

/**
 * Unlike AMap's AMapLocation, which extends android.location.Location, this stub holds no
 * coordinates.
 */
public class AMapLocation {
    private final int errorCode;
    private final String[] address;

    AMapLocation(int errorCode, String[] address) {
        this.errorCode = errorCode;
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getProvince() {
        return part(0);
    }

    public String getCity() {
        return part(1);
    }

    public String getDistrict() {
        return part(2);
    }

    public String getAoiName() {
        return part(3);
    }

    private String part(int i) {
        return address != null && i < address.length ? address[i] : "";
    }
}
