/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package com.jalrevo.yidongbangong.logic.user;

public interface UserListener {

}
