// Stand-in for the Baidu map SDK (not served anywhere): coordinate maths. WGS-84 and GCJ-02
// points are taken to Baidu's BD-09 degrees, and BD-09 degrees to and from the map's Mercator
// metres (a spherical Mercator on the 6378137 m equatorial radius).
package com.baidu.mapapi.model;

import com.baidu.mapapi.model.inner.GeoPoint;
import com.baidu.mapapi.model.inner.Point;

public class CoordUtil {

    private static final double MERCATOR_RADIUS = 6378137.0;
    /** Krasovsky 1940 ellipsoid, on which GCJ-02 is defined. */
    private static final double KRASOVSKY_A = 6378245.0;
    private static final double KRASOVSKY_EE = 0.00669342162296594323;
    private static final double BD_PI = Math.PI * 3000.0 / 180.0;

    /**
     * Takes a WGS-84 ("wgs84") or GCJ-02 ("gcj02") point to BD-09 and returns it in Mercator
     * metres; null for any other type.
     */
    public static Point Coordinate_encryptEx(float longitude, float latitude, String type) {
        double[] gcj;
        if ("wgs84".equals(type)) {
            gcj = wgs84ToGcj02(longitude, latitude);
        } else if ("gcj02".equals(type)) {
            gcj = new double[]{longitude, latitude};
        } else {
            return null;
        }
        double[] bd = gcj02ToBd09(gcj[0], gcj[1]);
        GeoPoint mc = ll2mc(new LatLng(bd[1], bd[0]));
        return new Point(mc.getLongitudeE6(), mc.getLatitudeE6());
    }

    /** Mercator metres to degrees. */
    public static LatLng mc2ll(GeoPoint point) {
        double longitude = Math.toDegrees(point.getLongitudeE6() / MERCATOR_RADIUS);
        double latitude = Math.toDegrees(2 * Math.atan(Math.exp(point.getLatitudeE6() / MERCATOR_RADIUS)) - Math.PI / 2);
        return new LatLng(latitude, longitude);
    }

    /** Degrees to Mercator metres. */
    public static GeoPoint ll2mc(LatLng latLng) {
        double x = MERCATOR_RADIUS * Math.toRadians(latLng.longitude);
        double y = MERCATOR_RADIUS * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latLng.latitude) / 2));
        return new GeoPoint(y, x);
    }

    /** The GCJ-02 offset applies inside China only; elsewhere GCJ-02 equals WGS-84. */
    private static double[] wgs84ToGcj02(double lon, double lat) {
        if (lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            return new double[]{lon, lat};
        }
        double dLat = offsetLat(lon - 105.0, lat - 35.0);
        double dLon = offsetLon(lon - 105.0, lat - 35.0);
        double radLat = Math.toRadians(lat);
        double magic = 1 - KRASOVSKY_EE * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = Math.toDegrees(dLat / ((KRASOVSKY_A * (1 - KRASOVSKY_EE)) / (magic * sqrtMagic)));
        dLon = Math.toDegrees(dLon / (KRASOVSKY_A / sqrtMagic * Math.cos(radLat)));
        return new double[]{lon + dLon, lat + dLat};
    }

    private static double offsetLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double offsetLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    private static double[] gcj02ToBd09(double lon, double lat) {
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * BD_PI);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * BD_PI);
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }
}
