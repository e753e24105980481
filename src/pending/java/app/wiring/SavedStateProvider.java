/*
 * Provider bound to a ScreenComponent with the choice reversed from ComponentProvider: kind 0
 * gives ServiceModuleFactory, any other kind ModuleFactory, each new per get call and given the
 * argument 4.
 */
package app.wiring;

import inject.ProviderRef;

import app.di.ModuleFactory;
import app.di.ServiceModuleFactory;

public final class SavedStateProvider implements ProviderRef {
    public final ScreenComponent handle;
    public final int kind;

    public SavedStateProvider(ScreenComponent screenComponent, int value) {
        this.kind = value;
        this.handle = screenComponent;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ServiceModuleFactory(this.handle.self, 4);
            default:
                return new ModuleFactory(this.handle.self, 4);
        }
    }
}
