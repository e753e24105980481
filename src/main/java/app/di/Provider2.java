/*
 * A dagger factory whose index picks the product. Index 0 yields a new CoroutineScope on the main
 * dispatcher on each get; any other index yields the empty string.
 */
package app.di;

public final class Provider2 implements dagger.internal.Factory {
    public final int index;

    public Provider2(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                // read for its class-initialization side effect
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // Not cached: every call builds a separate scope, so callers sharing one scope
                // must wrap this provider themselves.
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain());
            default:
                return "";
        }
    }
}
