/*
 * Gathers a GeetionComponent and a UserModule for DaggerSearchFriendsComponent, whose initialize()
 * reads these package-private fields directly. The setters return this for chaining, can run in
 * any order, and the last call wins.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.UserModule;

public final class SearchFriendsComponentBuilder {
  UserModule userModule;
  GeetionComponent geetionComponent;
  SearchFriendsComponentBuilder() {
  }

  public SearchFriendsComponentBuilder geetionComponent(
      GeetionComponent geetionComponent) {
    // checkNotNull throws NullPointerException on null, so a field that has been set cannot be
    // cleared back to null.
    this.geetionComponent = dagger.internal.Preconditions.checkNotNull(geetionComponent);
    return this;
  }

  public SearchFriendsComponentBuilder userModule(
      UserModule userModule) {
    this.userModule = dagger.internal.Preconditions.checkNotNull(userModule);
    return this;
  }

  /**
   * userModule is checked before geetionComponent, so with neither set the exception names
   * UserModule; the component is created only when both are present.
   */
  public SearchFriendsFragmentInjector build() {
    if (userModule == null) {
      throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
    }
    if (geetionComponent == null) {
      throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerSearchFriendsComponent(this);
  }

}
