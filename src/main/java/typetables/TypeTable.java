package typetables;

/** A table of types with its two defaults. */
public final class TypeTable {
}
