package com.jalrevo.yidongbangong.logic.main.me.set;

/**
 * 标记
 */

public interface SetMarkerInterface {
}
