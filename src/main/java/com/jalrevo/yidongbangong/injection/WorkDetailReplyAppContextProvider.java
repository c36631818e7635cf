package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.base.service.BaseService;

/**
 * Supplies the GeetionComponent's BaseService to the work detail reply screen's component;
 * the component is asked on each call.
 */
class WorkDetailReplyAppContextProvider implements javax.inject.Provider<BaseService> {
  private final GeetionComponent geetionComponent;

  WorkDetailReplyAppContextProvider(GeetionComponent geetionComponent) {
    this.geetionComponent = geetionComponent;
  }

  @Override
  public BaseService get() {
    return dagger.internal.Preconditions.checkNotNull(
        geetionComponent.baseService(),
        "Cannot return null from a non-@Nullable component method");
  }
}
