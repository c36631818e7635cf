/*
 * Declares an empty package-private class with no members.
 */
package com.jalrevo.yidongbangong.injection;

class PasswordComponentPlaceholder {}
