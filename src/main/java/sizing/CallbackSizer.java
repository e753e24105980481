package sizing;

/** Tells a cache how many bytes a value takes. */
public interface CallbackSizer {
    int sizeOf(Object o);
}
