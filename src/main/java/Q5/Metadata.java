package Q5;

/** The report metadata of a crash controller; g_2 is its custom attribute store. */
public final class Metadata {
    public final Object g_2;

    public Metadata(Object attributes) {
        this.g_2 = attributes;
    }
}
