package com.baidu.mapapi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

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

}
