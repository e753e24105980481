/*
 * Allocation strategy that creates objects through a static reflective method taking a Class and
 * an int id, both found by InstanceAllocator's static initializer.
 */
package reflect.alloc;

import com.google.android.gms.internal.measurement.InstantiabilityCheck;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ConstructorIdInstanceAllocator extends InstanceAllocator {
    /**
     * Obtained once for Object.class; the same id is sent with every type passed to allocate.
     */
    public final int constructorId;
    public final Method method;

    public ConstructorIdInstanceAllocator(int i, Method method) {
        this.method = method;
        this.constructorId = i;
    }

    @Override
    public final Object allocate(Class type) throws IllegalAccessException, InvocationTargetException {
        // This is the same guard as in the other allocators: a non-null InstantiabilityCheck.a result throws
        // AssertionError.
        String strA = InstantiabilityCheck.a(type);
        if (strA != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(strA));
        }
        // The target is static, so the receiver is null; anything it throws reaches the caller
        // wrapped in InvocationTargetException.
        return this.method.invoke(null, type, Integer.valueOf(this.constructorId));
    }
}
