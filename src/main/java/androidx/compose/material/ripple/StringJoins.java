package androidx.compose.material.ripple;

/** String building the shrinker outlined and parked here. */
public final class StringJoins {
    private StringJoins() {}

    /** Appends the four parts in order. */
    public static void D(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** prefix followed by value. */
    public static String j(Object value, String prefix) {
        return prefix + value;
    }

    /** The three parts joined in order. */
    public static String m(String first, String second, String third) {
        return first + second + third;
    }
}
