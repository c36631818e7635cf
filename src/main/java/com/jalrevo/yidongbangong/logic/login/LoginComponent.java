/*
 * Declares no members; implementing it adds nothing beyond the type.
 */
package com.jalrevo.yidongbangong.logic.login;

public interface LoginComponent {

}
