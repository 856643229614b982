/* Stand-in for AMap's location result (see AMapLocationClient): error code and text, and the address parts. */
package com.amap.api.location;

public class AMapLocation {
    private final int errorCode;
    private final String errorInfo;
    private final String[] address;

    AMapLocation(int errorCode, String errorInfo, String[] address) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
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
