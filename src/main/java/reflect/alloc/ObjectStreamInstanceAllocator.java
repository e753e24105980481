/*
 * Allocation strategy that calls the static two-Class newInstance method of ObjectInputStream
 * found by InstanceAllocator's static initializer.
 */
package reflect.alloc;

import com.google.android.gms.internal.measurement.InstantiabilityCheck;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ObjectStreamInstanceAllocator extends InstanceAllocator {
    public final Method method;

    public ObjectStreamInstanceAllocator(Method method) {
        this.method = method;
    }

    @Override
    public final Object allocate(Class type) throws IllegalAccessException, InvocationTargetException {
        // A non-null InstantiabilityCheck.a result throws AssertionError before newInstance runs.
        String strA = InstantiabilityCheck.a(type);
        if (strA != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(strA));
        }
        // Static call with a null receiver; the second argument is always Object.class, whatever
        // type is requested.
        return this.method.invoke(null, type, Object.class);
    }
}
