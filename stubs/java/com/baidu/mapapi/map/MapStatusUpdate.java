// Stand-in for the Baidu map SDK (not served anywhere): a change of a map's centre and zoom.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {

    MapStatusUpdate() {
    }
}
