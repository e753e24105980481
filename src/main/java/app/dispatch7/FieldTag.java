package app.dispatch7;

/**
 * Empty interface that declares no members, so it serves purely as a type.
 */
public interface FieldTag {
}
