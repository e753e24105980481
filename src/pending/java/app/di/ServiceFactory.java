/*
 * Creates a new ScopedComponent on each build, pairing the owner, cast by kind, with the given
 * configuration. Kinds 0 to 3 cast the owner to AppComponent, SheetComponent, FlowComponent or
 * WiringComponent, and any other kind to ScreenComponent.
 */
package app.di;

import app.component.FlowComponent;
import app.compose.lambdas.Configuration2;
import app.di2.SheetComponent;
import app.payments.ScopedComponent;
import app.viewmodel.ScopedComponentFactory;
import app.wiring.ScreenComponent;
import app.wiring.WiringComponent;

public final class ServiceFactory implements ScopedComponentFactory {
    public final int kind;
    /**
     * Must match the kind, or the cast in build throws ClassCastException.
     */
    public final Object owner;

    public ServiceFactory(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final ScopedComponent build(Configuration2 configuration) {
        switch (this.kind) {
            case 0:
                // getClass makes a null configuration fail with NullPointerException before any
                // component is built; each branch repeats this check.
                configuration.getClass();
                return new ScopedComponent((AppComponent) this.owner, configuration);
            case 1:
                configuration.getClass();
                return new ScopedComponent((SheetComponent) this.owner, configuration);
            case 2:
                configuration.getClass();
                return new ScopedComponent((FlowComponent) this.owner, configuration);
            case 3:
                configuration.getClass();
                return new ScopedComponent((WiringComponent) this.owner, configuration);
            default:
                configuration.getClass();
                return new ScopedComponent((ScreenComponent) this.owner, configuration);
        }
    }
}
