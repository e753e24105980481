/*
 * Wraps one ModuleDescriptor in a final field so that WarningListSupplier can reach its built-ins.
 */
package builtins;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class ModuleDescriptorWrapper {
    public final ModuleDescriptor module;

    public ModuleDescriptorWrapper(ModuleDescriptor module) {
        this.module = module;
    }
}
