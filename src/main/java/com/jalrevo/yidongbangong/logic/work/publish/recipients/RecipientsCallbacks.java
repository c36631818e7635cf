/*
 * Declares an interface with no methods, so it only serves as a type.
 */
package com.jalrevo.yidongbangong.logic.work.publish.recipients;

public interface RecipientsCallbacks {
}
