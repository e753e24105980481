/*
 * Defines the two Name constants getFirst and getLast for lookups by member name.
 */
package builtins;

public abstract class ListAccessorNames {
    public static final kotlin.reflect.jvm.internal.impl.name.Name GET_FIRST = kotlin.reflect.jvm.internal.impl.name.Name.identifier("getFirst");
    public static final kotlin.reflect.jvm.internal.impl.name.Name GET_LAST = kotlin.reflect.jvm.internal.impl.name.Name.identifier("getLast");
}
