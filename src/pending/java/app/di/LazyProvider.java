/*
 * A Vd.h that creates a new object bound to the owning AppComponent on every get. Kind 0 gives a
 * ComponentProvider, kind 1 a ServiceFactory, and any other kind a ModuleFactory; the objects are
 * not cached between calls.
 */
package app.di;

import app.support.ComponentProvider;

public final class LazyProvider implements Vd.h {
    public final AppComponent owner;
    public final int kind;

    public LazyProvider(AppComponent owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.owner;
        switch (this.kind) {
            case 0:
                // Reads the owner through its self field, which AppComponent sets in its first
                // field initializer.
                return new ComponentProvider(appComponent.self, 29);
            case 1:
                return new ServiceFactory(appComponent.self, 0);
            default:
                return new ModuleFactory(appComponent.self, 0);
        }
    }
}
