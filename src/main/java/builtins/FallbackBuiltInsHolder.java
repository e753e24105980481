/*
 * Holds one shared built-ins instance, FALLBACK, backed by its own lock-based storage manager, and
 * creates its built-ins module when the class is loaded.
 */
package builtins;

public final class FallbackBuiltInsHolder extends kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns {
    public static final FallbackBuiltInsHolder FALLBACK = new FallbackBuiltInsHolder(new kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager("FallbackBuiltIns"));

    static {
        // Static initializers run in textual order, so FALLBACK is already assigned when this
        // runs.
        FALLBACK.createBuiltInsModule(true);
    }

    public FallbackBuiltInsHolder(kotlin.reflect.jvm.internal.impl.storage.StorageManager storage) {
        super(storage);
    }

    /**
     * Returns the All filter, so no platform-dependent declaration is left out.
     */
    @Override
    public final kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter getPlatformDependentDeclarationFilter() {
        return kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter.All.INSTANCE;
    }
}
