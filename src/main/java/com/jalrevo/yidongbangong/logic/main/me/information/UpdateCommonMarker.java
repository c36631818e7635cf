/*
 * Empty interface with no methods; implementing it only adds a type.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

public interface UpdateCommonMarker {
}
