package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.vender.request.RequestView;

/**
 * Supplies the GeetionComponent's RequestView to the add-friend screen's component;
 * the component is asked on each call.
 */
class AddFriendApiServiceProvider implements javax.inject.Provider<RequestView> {
  private final GeetionComponent geetionComponent;

  AddFriendApiServiceProvider(GeetionComponent geetionComponent) {
    this.geetionComponent = geetionComponent;
  }

  @Override
  public RequestView get() {
    return dagger.internal.Preconditions.checkNotNull(
        geetionComponent.requestView(),
        "Cannot return null from a non-@Nullable component method");
  }
}
