package com.jalrevo.yidongbangong.logic.main.me.set;

/**
 * Declares a public interface with no methods or constants.
 */
public interface SetMarkerInterface2 {
}
