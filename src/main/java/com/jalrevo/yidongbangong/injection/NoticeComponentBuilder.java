/*
 * Stores a WorkModule and a GeetionComponent for NoticeComponentImpl, which reads both
 * package-private fields directly. Each setter rejects null, and build() will not run until both
 * are set.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.WorkModule;

import dagger.internal.Preconditions;

public final class NoticeComponentBuilder {
  WorkModule module;

  GeetionComponent appComponent;

  NoticeComponentBuilder() {}

  public NoticeComponentBuilder workModule(WorkModule module) {
    this.module = Preconditions.checkNotNull(module);
    return this;
  }

  /**
   * Only stores the GeetionComponent and returns the builder, despite the name.
   */
  public NoticeComponentBuilder initialize(GeetionComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }

  /**
   * Reports the first missing value, checking WorkModule before GeetionComponent, with an
   * IllegalStateException.
   */
  public NoticeFragmentInjector build() {
    if (module == null) {
      throw new IllegalStateException(WorkModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
    }
    return new NoticeComponentImpl(this);
  }
}
