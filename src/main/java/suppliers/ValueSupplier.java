package suppliers;

/** Supplies one value on each call. */
public interface ValueSupplier {
    Object get();
}
