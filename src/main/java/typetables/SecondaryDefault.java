package typetables;

/** The type table's second default. */
public final class SecondaryDefault {
    public static final SecondaryDefault INSTANCE = new SecondaryDefault();
}
