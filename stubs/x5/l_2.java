// Stands in for the Play Integrity client's single-instance provider wrapper (minified name; not
// served). Plain: the provider is handed back as it is.
package x5;

public final class l_2 {
    private l_2() {
    }

    public static Object b(Object provider) {
        return provider;
    }
}
