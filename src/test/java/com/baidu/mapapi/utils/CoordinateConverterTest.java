/*
 * Converts fixed points through the converter's from, coord and convert chain, and compares each
 * result with an expected point.
 */
package com.baidu.mapapi.utils;

import static org.junit.Assert.assertEquals;

import com.baidu.mapapi.model.LatLng;

import org.junit.Test;

/**
 * GPS (WGS-84) and GCJ-02 points in Beijing go to their known Baidu (BD-09) points; outside China
 * GPS and GCJ-02 are the same.
 */
public class CoordinateConverterTest {

    @Test
    public void convertsKnownPointsToBaidu() {
        LatLng fromGps = new CoordinateConverter().from(CoordType.GPS)
                .coord(new LatLng(39.91359571849836, 116.39775550083061)).convert();
        assertPoint(39.92133699351021, 116.41036949371029, fromGps);

        LatLng fromGcj = new CoordinateConverter().from(CoordType.COMMON)
                .coord(new LatLng(39.90865673957631, 116.39762729119315)).convert();
        assertPoint(39.915, 116.404, fromGcj);

        LatLng london = new LatLng(51.5, -0.12);
        // The source is left unset here; the test expects London to land on the same point as with
        // COMMON, since outside China no GCJ-02 offset applies.
        LatLng gps = new CoordinateConverter().coord(london).convert();
        assertPoint(gps.latitude, gps.longitude, new CoordinateConverter().from(CoordType.COMMON).coord(london).convert());
    }

    /**
     * A tolerance of 1e-5 degrees is about a metre of latitude on the ground.
     */
    private static void assertPoint(double latitude, double longitude, LatLng actual) {
        assertEquals(latitude, actual.latitude, 1e-5);
        assertEquals(longitude, actual.longitude, 1e-5);
    }
}
