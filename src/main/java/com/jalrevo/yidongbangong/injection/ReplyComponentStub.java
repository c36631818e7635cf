package com.jalrevo.yidongbangong.injection;

/**
 * Declares an empty package-private class with no members of its own.
 */
class ReplyComponentStub {
}
