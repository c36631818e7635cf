/*
 * Supplies the RequestView from the shared GeetionComponent, and fetches it from the component on
 * each get() call.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.vender.request.RequestView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

final class NoticeVenderProvider implements Provider<RequestView> {
  private final GeetionComponent component;

  NoticeVenderProvider(GeetionComponent component) {
    this.component = component;
  }

  @Override
  public RequestView get() {
    return provideNoticeVender();
  }

  /**
   * Throws NullPointerException with the given message when the component has no RequestView to
   * return.
   */
  public RequestView provideNoticeVender() {
    return Preconditions.checkNotNull(
        component.requestView(), "Cannot return null from a non-@Nullable component method");
  }
}
