/*
 * Error value that exposes a single string; TerminalErrorMessage implements it.
 */
package app.payments;

public interface ErrorValue {

    String getValue();
}
