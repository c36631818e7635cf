package com.jalrevo.yidongbangong.logic.main.me.information;

/**
 * Empty marker interface; implementing it adds no methods or behavior.
 */
public interface RegionMarker {

}
