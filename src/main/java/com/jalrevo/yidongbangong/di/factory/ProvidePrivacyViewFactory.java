/*
 * Dagger factory that returns the PrivacyView held by BindingModule, reading it through
 * getSetBinding on each get() and rejecting a null result with a NullPointerException.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.main.me.set.PrivacyView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePrivacyViewFactory implements Factory<PrivacyView> {
  private static final boolean assertionsOff;
  private final BindingModule module;

  static
  {
    assertionsOff = !ProvidePrivacyViewFactory.class.desiredAssertionStatus();
  }

  public ProvidePrivacyViewFactory(BindingModule module)
  {
    // Checked only when assertions are enabled; otherwise a null module is stored and fails at the
    // first get().
    assert assertionsOff || module != null;
    this.module = module;
  }

  public static Factory<PrivacyView> create(BindingModule module)
  {
    return new ProvidePrivacyViewFactory(module);
  }

  @Override
  public PrivacyView get()
  {
    return providePrivacyView();
  }

  public PrivacyView providePrivacyView()
  {
    PrivacyView result = Preconditions.checkNotNull(module.getSetBinding(), "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
