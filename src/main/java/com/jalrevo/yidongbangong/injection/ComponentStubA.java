/*
 * An empty package-private class with no fields, methods or state.
 */
package com.jalrevo.yidongbangong.injection;

class ComponentStubA {
}
