/*
 * Checks that InstanceAllocator.allocator is one shared object that creates instances without
 * running any constructor or field initializer. It also checks that it refuses an interface and an
 * abstract class with an AssertionError whose message names the problem.
 */
package reflect.alloc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class InstanceAllocatorTest {
    /**
     * The constructor throws, so a successful allocate proves it never ran. count is computed by a
     * parse at run time, so it is not a compile-time constant and stays 0 when initializers are
     * skipped.
     */
    static final class NoDefaultConstructor {
        final String name;
        final int count = Integer.parseInt("7");

        NoDefaultConstructor(String name) {
            throw new IllegalStateException("not called: " + name);
        }
    }

    abstract static class Shape {
    }

    @Test
    public void allocatesWithoutRunningAConstructorAndRefusesAbstractTypes() throws Exception {
        InstanceAllocator allocator = InstanceAllocator.allocator;
        assertSame(allocator, InstanceAllocator.allocator);
        Object first = allocator.allocate(NoDefaultConstructor.class);
        Object second = allocator.allocate(NoDefaultConstructor.class);
        assertTrue(first instanceof NoDefaultConstructor);
        // Each allocate call returns a distinct object.
        assertTrue(first != second);
        assertNull(((NoDefaultConstructor) first).name);
        assertEquals(0, ((NoDefaultConstructor) first).count);
        // Both an interface and an abstract class must be refused, and fail is reached only if
        // allocate returns normally.
        for (Class<?> type : new Class<?>[] {Runnable.class, Shape.class}) {
            try {
                allocator.allocate(type);
                fail(type.getName());
            } catch (AssertionError expected) {
                assertTrue(expected.getMessage().startsWith("UnsafeAllocator is used for non-instantiable type: "));
            }
        }
    }
}
