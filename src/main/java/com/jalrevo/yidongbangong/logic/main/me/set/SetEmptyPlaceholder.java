/*
 * Declares an empty package-private class with no members.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

class SetEmptyPlaceholder {

}
