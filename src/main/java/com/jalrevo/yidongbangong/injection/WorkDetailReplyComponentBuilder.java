/*
 * Holds a WorkModule and a GeetionComponent in package-visible fields and turns them into a
 * WorkDetailReplyComponent backed by DaggerWorkDetailReplyComponent. Each setter rejects null
 * immediately and returns this for chaining. The package-private constructor limits creation to
 * code in this package.
 */
package com.jalrevo.yidongbangong.injection;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.di.factory.WorkModule;

import dagger.internal.Preconditions;

public final class WorkDetailReplyComponentBuilder {
    WorkModule workModule;

    GeetionComponent geetionComponent;

    WorkDetailReplyComponentBuilder() {
    }

    public WorkDetailReplyComponentBuilder geetionComponent(GeetionComponent geetionComponent) {
        this.geetionComponent = Preconditions.checkNotNull(geetionComponent);
        return this;
    }

    public WorkDetailReplyComponentBuilder workModule(WorkModule workModule) {
        this.workModule = Preconditions.checkNotNull(workModule);
        return this;
    }

    public WorkDetailReplyComponent build() {
        // The WorkModule is checked before the GeetionComponent. If neither was supplied, the
        // IllegalStateException message mentions only WorkModule's fully qualified name.
        if (workModule == null) {
            throw new IllegalStateException(WorkModule.class.getCanonicalName() + " must be set");
        }
        if (geetionComponent == null) {
            throw new IllegalStateException(GeetionComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerWorkDetailReplyComponent(this);
    }

}
