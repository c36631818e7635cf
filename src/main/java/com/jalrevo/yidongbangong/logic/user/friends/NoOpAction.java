/*
 * A do-nothing Action that filterFriends uses in its doAfterTerminate slot. One stateless shared
 * instance serves every call.
 */
package com.jalrevo.yidongbangong.logic.user.friends;

import io.reactivex.functions.Action;

final class NoOpAction implements Action {

  private static final NoOpAction INSTANCE = new NoOpAction();

  private NoOpAction() {
  }

  public static Action getInstance() {
    return INSTANCE;
  }

  @Override
  public void run() throws Exception {
  }
}
