/*
 * Provider that builds a new factory bound to its AppComponent on every get call: kind 0 gives
 * ModuleFactory and any other kind ServiceModuleFactory, both with the argument 3.
 */
package app.wiring;

import inject.ProviderRef;

import app.di.ModuleFactory;
import app.di.ServiceModuleFactory;

public final class ComponentProvider implements ProviderRef {
    public final AppComponent component;
    public final int kind;

    public ComponentProvider(AppComponent appComponent, int value) {
        this.kind = value;
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ModuleFactory(this.component.self, 3);
            default:
                return new ServiceModuleFactory(this.component.self, 3);
        }
    }
}
