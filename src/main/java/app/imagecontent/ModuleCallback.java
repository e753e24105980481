/*
 * Deferred action bound to one ConfigureSuccess module, usable wherever a Kotlin Function0 is
 * expected. The int passed at construction picks the action that runs on each invoke, and every
 * action returns Unit.
 */
package app.imagecontent;

import kotlin.jvm.functions.Function0;

import android.content.Context;

public final class ModuleCallback implements Function0 {
    public final int mode;
    public final ConfigureSuccess module;

    public ModuleCallback(ConfigureSuccess configureSuccess, int i) {
        this.mode = i;
        this.module = configureSuccess;
    }

    // Modes 0 and 1 toggle the module flag; mode 2 registers and any other mode unregisters the component callbacks.
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Setting the flag again on repeat calls has no further effect.
                this.module.isActive = true;
                return kotlin.Unit.INSTANCE;
            case 1:
                this.module.isActive = false;
                return kotlin.Unit.INSTANCE;
            case 2:
                // The context may be absent; when f() yields null, registration is skipped without
                // error.
                Context context = this.module.getAppContext().b.f();
                if (context != null) {
                    context.registerComponentCallbacks(ComponentCallbacksHolder.callbacks);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Unregistering passes the same static callbacks object that registration used, so
                // the two calls pair up; it also does nothing when no context is available.
                Context context2 = this.module.getAppContext().b.f();
                if (context2 != null) {
                    context2.unregisterComponentCallbacks(ComponentCallbacksHolder.callbacks);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
