/*
 * An empty package-private class with no members or behaviour.
 */
package com.jalrevo.yidongbangong.injection;

class GroupComponentStub {
}
