// Stand-in for the Baidu location SDK (not served anywhere): one location fix, in BD-09
// coordinates with its street address.
package com.baidu.location;

public class BDLocation {

    /** The fix succeeded (a satellite fix). */
    public static final int TypeGpsLocation = 61;
    /** The fix succeeded (an offline fix). */
    public static final int TypeOffLineLocation = 66;
    /** The fix succeeded (a network fix). */
    public static final int TypeNetWorkLocation = 161;
    /** No fix could be had. */
    public static final int TypeServerError = 167;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String address;

    BDLocation(int locType, double latitude, double longitude, String address) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return address;
    }
}
