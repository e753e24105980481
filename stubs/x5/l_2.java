// Stands in for the Play Integrity client's single-instance provider wrapper (minified name; not
// served): b wraps a provider, a() hands out what it provides, made once.
package x5;

public final class l_2 {
    private final Object provider;
    private Object instance;

    private l_2(Object provider) {
        this.provider = provider;
    }

    public static Object b(Object provider) {
        return new l_2(provider);
    }

    /** The provided instance: the first call asks the wrapped provider (fg.l_2 or another l_2), later calls reuse it. */
    public synchronized Object a() {
        if (instance == null) {
            if (provider instanceof fg.l_2) {
                instance = ((fg.l_2) provider).get();
            } else if (provider instanceof l_2) {
                instance = ((l_2) provider).a();
            } else {
                instance = provider;
            }
        }
        return instance;
    }
}
