package format;

/** Builds a data class's toString from its text before and after one value. */
public final class Formatter {
    private Formatter() {
    }

    public static String format(String prefix, String suffix, Object value) {
        return prefix + value + suffix;
    }
}
