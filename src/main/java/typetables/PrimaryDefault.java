package typetables;

/** The type table's first default. */
public final class PrimaryDefault {
    public static final PrimaryDefault INSTANCE = new PrimaryDefault();
}
