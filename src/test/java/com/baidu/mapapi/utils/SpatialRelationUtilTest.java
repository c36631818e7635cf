package com.baidu.mapapi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.baidu.mapapi.model.LatLng;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class SpatialRelationUtilTest {

    @Test
    public void nearestPointOnRouteIsTheFootOrTheNearerEnd() {
        // Near the equator the map's Mercator is plain degrees to 1e-7, so the foot of (0.1, 0) on
        // the first leg is (0.05, 0.05).
        LatLng start = new LatLng(0, 0);
        List<LatLng> route = Arrays.asList(start, new LatLng(0.1, 0.1), new LatLng(0.1, 0.3));

        LatLng foot = SpatialRelationUtil.getNearestPointFromLine(route, new LatLng(0.1, 0));
        assertEquals(0.05, foot.latitude, 1e-6);
        assertEquals(0.05, foot.longitude, 1e-6);

        assertSame(start, SpatialRelationUtil.getNearestPointFromLine(route, new LatLng(-0.1, -0.1)));
    }

    @Test
    public void circleAndPolygonContainment() {
        // 0.001 degree of latitude is about 111.2 m.
        LatLng center = new LatLng(30, 120);
        LatLng north = new LatLng(30.001, 120);
        assertTrue(SpatialRelationUtil.isCircleContainsPoint(center, 112, north));
        assertFalse(SpatialRelationUtil.isCircleContainsPoint(center, 111, north));

        List<LatLng> square = Arrays.asList(new LatLng(0, 0), new LatLng(0, 1), new LatLng(1, 1), new LatLng(1, 0));
        assertTrue(SpatialRelationUtil.isPolygonContainsPoint(square, new LatLng(0.5, 0.5)));
        assertTrue(SpatialRelationUtil.isPolygonContainsPoint(square, new LatLng(1, 1)));
        assertFalse(SpatialRelationUtil.isPolygonContainsPoint(square, new LatLng(0.5, 1.5)));
    }
}
