/*
 * Collects the two inputs DaggerReplyComponent needs, a GeetionComponent and a WorkModule, and
 * build() checks both before creating it. The setters chain and may run in any order, and the last
 * call wins. geetionComponent() stores into the appComponent field and workModule() into
 * replyModule, and initialize() reads those fields directly.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.WorkModule;

public final class ReplyComponentBuilder {
  WorkModule replyModule;
  GeetionComponent appComponent;
  ReplyComponentBuilder() {
  }

  public ReplyComponentBuilder geetionComponent(
      GeetionComponent appComponent) {
    // checkNotNull throws NullPointerException on null, so a field that has been set can never go
    // back to null.
    this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
    return this;
  }

  public ReplyComponentBuilder workModule(
      WorkModule replyModule) {
    this.replyModule = dagger.internal.Preconditions.checkNotNull(replyModule);
    return this;
  }

  /**
   * Checks the module before the component, so calling build() with neither set reports WorkModule
   * as missing.
   */
  public ReplyFragmentInjector build() {
    if (replyModule == null) {
      throw new IllegalStateException(WorkModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerReplyComponent(this);
  }

}
