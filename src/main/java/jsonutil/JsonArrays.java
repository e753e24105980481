package jsonutil;

/** JSON arrays are plain java.util.List values; the claims read this marker before building one. */
public final class JsonArrays {
    public static final int marker = 0;

    private JsonArrays() {
    }
}
