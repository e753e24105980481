/*
 * Chooses one reflective way to create instances when the class is initialized, and publishes it
 * in the static allocator field; every caller then goes through allocate(type) without knowing
 * which strategy won.
 */
package reflect.alloc;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class InstanceAllocator {
    /**
     * Assigned once in the static block; each path through the nested try blocks stores a non-null
     * strategy.
     */
    public static final InstanceAllocator allocator;
    public abstract Object allocate(Class type) throws IllegalAccessException, InvocationTargetException;

    // Picks the first allocation strategy this runtime offers.
    static {
        Method allocateInstance;
        Object newInstance;
        try {
            // First choice: read the private static theUnsafe field and look up
            // allocateInstance(Class); a missing class, field or method throws and falls to the
            // next strategy.
            Class<?> cls = Class.forName("sun.misc.Unsafe");
            Field declaredField = cls.getDeclaredField("theUnsafe");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(null);
            allocateInstance = cls.getMethod("allocateInstance", Class.class);
            newInstance = new UnsafeInstanceAllocator(obj, allocateInstance);
        } catch (Exception unused) {
            try {
                // Second choice: getDeclaredMethod finds private methods of ObjectStreamClass
                // itself, hence setAccessible; the id computed for Object.class is stored for
                // reuse with every type.
                Method declaredMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                declaredMethod.setAccessible(true);
                int iIntValue = ((Integer) declaredMethod.invoke(null, Object.class)).intValue();
                Method declaredMethod2 = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, Integer.TYPE);
                declaredMethod2.setAccessible(true);
                newInstance = new ConstructorIdInstanceAllocator(iIntValue, declaredMethod2);
            } catch (Exception unused2) {
                try {
                    // Third choice: the static two-Class newInstance of ObjectInputStream.
                    Method declaredMethod3 = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    declaredMethod3.setAccessible(true);
                    newInstance = new ObjectStreamInstanceAllocator(declaredMethod3);
                } catch (Exception unused3) {
                    // Reached only when all three reflective lookups fail.
                    newInstance = new FallbackInstanceAllocator();
                }
            }
        }
        allocator = (InstanceAllocator) newInstance;
    }
}
