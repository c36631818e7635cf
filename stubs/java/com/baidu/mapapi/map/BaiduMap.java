// Stand-in for the Baidu map SDK (not served anywhere): a map's camera, kept as set.
package com.baidu.mapapi.map;

public class BaiduMap {

    private MapStatus status = new MapStatus(null, 12f);

    BaiduMap() {
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.status();
    }

    public MapStatus getMapStatus() {
        return status;
    }
}
