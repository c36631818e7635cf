/*
 * Gathers a GeetionComponent and a MeInformationDataModule for DaggerUpdateCommonComponent, whose
 * initialize() reads these package-private fields directly. The component setter is named
 * appComponent yet stores into the geetionComponent field. The setters chain, may come in any
 * order, and the last call wins.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.MeInformationDataModule;

public final class UpdateCommonComponentBuilder {
  MeInformationDataModule meInformationDataModule;
  GeetionComponent geetionComponent;
  UpdateCommonComponentBuilder() {
  }

  public UpdateCommonComponentBuilder appComponent(
      GeetionComponent geetionComponent) {
    // Null is rejected with NullPointerException right away, instead of later in build().
    this.geetionComponent = dagger.internal.Preconditions.checkNotNull(geetionComponent);
    return this;
  }

  public UpdateCommonComponentBuilder meInformationDataModule(
          MeInformationDataModule meInformationDataModule) {
    this.meInformationDataModule = dagger.internal.Preconditions.checkNotNull(meInformationDataModule);
    return this;
  }

  /**
   * The module is checked first, so build() with nothing set reports MeInformationDataModule as
   * missing; the component is created only when both are set.
   */
  public UpdateCommonFragmentInjector build() {
    if (meInformationDataModule == null) {
      throw new IllegalStateException(MeInformationDataModule.class.getCanonicalName() + " must be set");
    }
    if (geetionComponent == null) {
      throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerUpdateCommonComponent(this);
  }

}
