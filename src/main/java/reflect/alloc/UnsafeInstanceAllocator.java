/*
 * Allocation strategy that calls allocateInstance on the sun.misc.Unsafe object found in
 * InstanceAllocator's static initializer, so the lookups run once and each allocate is one invoke.
 */
package reflect.alloc;

import com.google.android.gms.internal.measurement.InstantiabilityCheck;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class UnsafeInstanceAllocator extends InstanceAllocator {
    public final Method method;
    public final Object receiver;

    public UnsafeInstanceAllocator(Object obj, Method method) {
        this.method = method;
        this.receiver = obj;
    }

    @Override
    public final Object allocate(Class type) throws IllegalAccessException, InvocationTargetException {
        // A non-null InstantiabilityCheck.a result aborts with AssertionError before any reflective call is made.
        String strA = InstantiabilityCheck.a(type);
        if (strA != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(strA));
        }
        Object obj = this.receiver;
        Method method = this.method;
        // allocateInstance is an instance method, so the stored theUnsafe object is the receiver;
        // failures inside it come back wrapped in InvocationTargetException.
        return method.invoke(obj, type);
    }
}
