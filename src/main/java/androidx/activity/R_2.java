/*
 * Declares an empty outer class with an empty nested id_2 class.
 */
package androidx.activity;

public final class R_2 {
    public static final class id_2 {
    }
}
