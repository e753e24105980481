// Stands in for expo-file-system's picker cancellation (minified name; npm only).
package pe;

public final class k {
    public static final k a = new k();

    private k() {
    }
}
