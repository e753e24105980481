/*
 * Provider whose kind picks its product. Kind 0 returns a new ServiceFactory, and any other value
 * returns a new ModuleFactory, each built from the owner's component with argument 1 on every get
 * call.
 */
package app.di2;

import app.di.ModuleFactory;
import app.di.ServiceFactory;

import inject.ProviderRef;

public final class ProviderFactory implements ProviderRef {
    public final int kind;

    public final AppComponent owner;

    public ProviderFactory(AppComponent owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ServiceFactory(this.owner.component, 1);
            default:
                return new ModuleFactory(this.owner.component, 1);
        }
    }
}
