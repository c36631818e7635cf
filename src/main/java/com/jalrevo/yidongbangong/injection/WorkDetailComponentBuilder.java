/*
 * Gathers a GeetionComponent and a WorkModule for DaggerWorkDetailComponent, whose initialize()
 * reads these package-private fields directly. The setters return this for chaining, can run in
 * any order, and the last call wins.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.WorkModule;

public final class WorkDetailComponentBuilder {
  WorkModule workModule;
  GeetionComponent geetionComponent;
  WorkDetailComponentBuilder() {
  }

  public WorkDetailComponentBuilder geetionComponent(
      GeetionComponent geetionComponent) {
    // checkNotNull throws NullPointerException on null, so a field that has been set cannot be
    // cleared back to null.
    this.geetionComponent = dagger.internal.Preconditions.checkNotNull(geetionComponent);
    return this;
  }

  public WorkDetailComponentBuilder workModule(
      WorkModule workModule) {
    this.workModule = dagger.internal.Preconditions.checkNotNull(workModule);
    return this;
  }

  /**
   * workModule is checked before geetionComponent, so with neither set the exception names
   * WorkModule; the component is created only when both are present.
   */
  public WorkDetailFragmentInjector build() {
    if (workModule == null) {
      throw new IllegalStateException(WorkModule.class.getCanonicalName() + " must be set");
    }
    if (geetionComponent == null) {
      throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerWorkDetailComponent(this);
  }

}
