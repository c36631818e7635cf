/*
 * Empty interface that declares no methods.
 */
package com.jalrevo.yidongbangong.logic.login.register;

public interface RegisterListener {
}
