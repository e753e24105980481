package app.delegates;

/** An item a delegate hands to an ItemHolder. */
public class DelegateItem {
}
