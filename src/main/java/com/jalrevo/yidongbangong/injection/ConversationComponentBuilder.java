/*
 * Collects the two inputs a ConversationComponent needs, a ConversationModule and a
 * GeetionComponent, and then builds it. Each setter rejects null and returns the builder for
 * chaining; build() throws IllegalStateException naming whichever input is still unset, checking
 * the module first.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.ConversationModule;

import dagger.internal.Preconditions;

public final class ConversationComponentBuilder {
  ConversationModule conversationModule;

  GeetionComponent geetionComponent;

  ConversationComponentBuilder() {
  }

  public ConversationComponentBuilder initialize(GeetionComponent geetionComponent) {
    this.geetionComponent = Preconditions.checkNotNull(geetionComponent);
    return this;
  }

  public ConversationComponentBuilder conversationModule(ConversationModule conversationModule) {
    this.conversationModule = Preconditions.checkNotNull(conversationModule);
    return this;
  }

  public ConversationComponent build() {
    if (conversationModule == null) {
      throw new IllegalStateException(ConversationModule.class.getCanonicalName()
          + " must be set");
    }
    if (geetionComponent == null) {
      throw new IllegalStateException(GeetionComponent.class.getCanonicalName()
          + " must be set");
    }
    // Passes the builder itself, so both fields must be set before this point, which the checks
    // above ensure.
    return new DaggerConversationComponent(this);
  }
}
