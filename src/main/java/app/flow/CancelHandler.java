/*
 * Kotlin one-argument callback that closes the held ClosableList each time it is invoked, ignores
 * its argument, and returns Unit.
 */
package app.flow;

import kotlin.jvm.functions.Function1;

import resources.ClosableList;

// Closes the held resource when the awaited work completes or fails.
public final class CancelHandler implements Function1 {
    public final int kind;
    public final ClosableList closable;

    public CancelHandler(ClosableList closable, int kind) {
        this.kind = kind;
        this.closable = closable;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every kind value takes the same path, close and then Unit, so kind does not change what
        // happens.
        switch (this.kind) {
            case 0:
                this.closable.close();
                return kotlin.Unit.INSTANCE;
            default:
                this.closable.close();
                return kotlin.Unit.INSTANCE;
        }
    }
}
