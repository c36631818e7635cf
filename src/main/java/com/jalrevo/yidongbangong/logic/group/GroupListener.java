/*
 * Marker interface with no methods declared.
 */
package com.jalrevo.yidongbangong.logic.group;

public interface GroupListener {
}
