/*
 * Empty component interface for the profile screen; it declares no members.
 */
package com.jalrevo.yidongbangong.logic.main.me;

public interface MeComponent {
}
