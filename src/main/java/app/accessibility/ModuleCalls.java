/*
 * Calls members of AccessibilityInfoModule by reflection on its static access$ methods. Each of
 * those takes the module as its first argument, followed by the member's own arguments.
 */
package app.accessibility;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.accessibilityinfo.AccessibilityInfoModule;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The module's members that its own observers call: react-android reaches them through Kotlin's
 * synthetic {@code access$} bridges, which Java can't name, so they are looked up here.
 */
final class ModuleCalls {
    private ModuleCalls() {
    }

    static ReactApplicationContext context(AccessibilityInfoModule module) {
        return (ReactApplicationContext) call(module, "getReactApplicationContext");
    }

    /**
     * Matches by name and argument count only, so overloads of equal arity can't be told apart;
     * getDeclaredMethods returns methods in no fixed order.
     */
    static Object call(AccessibilityInfoModule module, String name, Object... args) {
        Object[] all = new Object[args.length + 1];
        all[0] = module;
        System.arraycopy(args, 0, all, 1, args.length);
        for (Method method : AccessibilityInfoModule.class.getDeclaredMethods()) {
            if (method.getName().equals("access$" + name) && method.getParameterCount() == all.length) {
                try {
                    // The receiver is null because the bridges are static.
                    return method.invoke(null, all);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    // Rethrows the called method's runtime exceptions unchanged; checked
                    // exceptions and errors are wrapped in IllegalStateException.
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
                }
            }
        }
        // Reached when no bridge has that name and arity.
        throw new NoSuchMethodError(name);
    }
}
