// Stand-in for the Baidu map SDK (not served anywhere): the source coordinate systems.
package com.baidu.mapapi.utils;

public enum CoordType {
    /** WGS-84, as a GPS gives it. */
    GPS,
    /** GCJ-02, the offset system of Chinese maps. */
    COMMON
}
