/*
 * Declares no members, so implementing it adds only a type.
 */
package com.jalrevo.yidongbangong.logic.chat;

public interface ChatMarker {
}
