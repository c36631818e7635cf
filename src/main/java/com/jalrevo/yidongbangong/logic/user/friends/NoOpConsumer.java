/*
 * A do-nothing Consumer that filterFriends uses in its doOnSubscribe slot, so filtering shows no
 * loading indicator. One stateless shared instance is reused.
 */
package com.jalrevo.yidongbangong.logic.user.friends;

import io.reactivex.functions.Consumer;

final class NoOpConsumer implements Consumer {

  private static final NoOpConsumer INSTANCE = new NoOpConsumer();

  private NoOpConsumer() {
  }

  public static Consumer getInstance() {
    return INSTANCE;
  }

  @Override
  public void accept(Object o) throws Exception {
  }
}
