package app.delegates;

/** A value a delegate hands to a ValueHolder. */
public class DelegateValue {
}
