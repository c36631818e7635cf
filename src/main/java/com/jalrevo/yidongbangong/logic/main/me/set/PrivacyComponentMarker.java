/*
 * An empty interface, declaring no methods or constants.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

public interface PrivacyComponentMarker {
}
