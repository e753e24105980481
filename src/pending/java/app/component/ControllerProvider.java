/*
 * Hands out a new object on every get call: a ServiceFactory for kind 0 and a ModuleFactory for
 * any other kind, each built from the component's self reference and 2.
 */
package app.component;

import app.di.ModuleFactory;
import app.di.ServiceFactory;

public final class ControllerProvider implements Vd.h {
    public final int kind;
    public final FlowComponent component;

    public ControllerProvider(FlowComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ServiceFactory(this.component.self, 2);
            default:
                return new ModuleFactory(this.component.self, 2);
        }
    }
}
