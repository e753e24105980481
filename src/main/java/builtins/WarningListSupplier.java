/*
 * Acts as a no-argument function whose result depends on kind. Kind 0 gives annotations with a
 * warning-level deprecation about incomplete compiler support, and any other kind gives the
 * built-in Any type. Both branches look up the wrapped module's built-ins at each invoke, not at
 * construction.
 */
package builtins;

import java.util.List;

public final class WarningListSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * 0 selects the annotation branch. Any other value selects the Any type.
     */
    public final int kind;
    public final ModuleDescriptorWrapper owner;

    public WarningListSupplier(ModuleDescriptorWrapper owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // kind 0 builds the warning annotation list
        if (this.kind != 0) {
            return this.owner.module.getBuiltIns().getAnyType();
        }
        // The level is WARNING and the replacement expression is empty.
        kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor warning = kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationUtilKt.createDeprecatedAnnotation(this.owner.module.getBuiltIns(), "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version", "", "WARNING", false);
        List list = com.google.android.gms.internal.auth.o.y(warning);
        // An empty list falls back to the shared EMPTY annotations. Otherwise the list is wrapped
        // in AnnotationsImpl.
        if (list.isEmpty()) {
            return kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations.Companion.getEMPTY();
        }
        return new kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl(list);
    }
}
