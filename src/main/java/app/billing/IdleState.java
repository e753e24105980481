/*
 * Idle text field state with no error. All IdleState instances compare equal and share hash code
 * 0, which keeps equals and hashCode consistent.
 */
package app.billing;

public final class IdleState implements TextFieldState2 {
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof IdleState;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "Idle(error=null)";
    }
}
