package app.billing;

/** A field's or button's state (idle, initial and the like); a marker the states implement. */
public interface TextFieldState2 {
}
