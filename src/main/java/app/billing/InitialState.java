/*
 * Marker state with no data, exposed through one shared INSTANCE.
 */
package app.billing;

public final class InitialState implements TextFieldState2 {
    public static final InitialState INSTANCE = new InitialState();
}
