/*
 * Dagger-style factory that builds a new SetModel on each get(). It takes a BaseService from the
 * provider and passes it to the constructor, then runs the members injector over the result. Each
 * call creates a separate model, and the asserts check the dependencies only when assertions are
 * enabled.
 */
package com.jalrevo.yidongbangong.logic.main.me.set;

import com.peldelor.geetionlib.base.service.BaseService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SetModel_MembersInjector implements Factory<SetModel> {
  private final MembersInjector<SetModel> membersInjector;
  private final Provider<BaseService> provider;

  public SetModel_MembersInjector(MembersInjector<SetModel> membersInjector, Provider<BaseService> provider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<SetModel> create(MembersInjector<SetModel> membersInjector, Provider<BaseService> provider) {
    return new SetModel_MembersInjector(membersInjector, provider);
  }

  @Override
  public SetModel get() {
    // The model is constructed first and then member-injected, and the injected instance is the
    // one returned.
    return MembersInjectors.injectMembers(this.membersInjector, new SetModel(this.provider.get()));
  }

}
