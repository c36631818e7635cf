// Stand-in for the Baidu map SDK (not served anywhere): a map. Its view draws nothing (no tiles
// can be had here), so a change of its centre and zoom shows nowhere.
package com.baidu.mapapi.map;

public class BaiduMap {

    BaiduMap() {
    }

    public void setMapStatus(MapStatusUpdate update) {
    }
}
