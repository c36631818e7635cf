/*
 * Callback interface that delivers a single string result through onResult.
 */
package com.jalrevo.yidongbangong.logic.conversation;

interface StringCallback {

  void onResult(String text);

}
