package com.google.android.gms.internal.measurement;

import java.lang.reflect.Modifier;

/** The instantiability check the instance allocators run first: why a type can't be allocated, or null. */
public final class InstantiabilityCheck {
    private InstantiabilityCheck() {
    }

    public static String a(Class type) {
        int modifiers = type.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Class name: " + type.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Class name: " + type.getName();
        }
        return null;
    }
}
