// Stand-in for the Baidu map SDK (not served anywhere): a point in the map's Mercator metres
// (x easting, y northing).
package com.baidu.mapapi.model.inner;

public class Point {

    private final double x;
    private final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getmPtx() {
        return x;
    }

    public double getmPty() {
        return y;
    }
}
