package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.vender.request.RequestView;

/**
 * Supplies the GeetionComponent's RequestView to the conversation screen's component;
 * the component is asked on each call.
 */
class ConversationVendorProvider implements javax.inject.Provider<RequestView> {
  private final GeetionComponent geetionComponent;

  ConversationVendorProvider(GeetionComponent geetionComponent) {
    this.geetionComponent = geetionComponent;
  }

  @Override
  public RequestView get() {
    return dagger.internal.Preconditions.checkNotNull(
        geetionComponent.requestView(),
        "Cannot return null from a non-@Nullable component method");
  }
}
