package app.geometry;

/** How a safe-area view applies the inset on one edge: not at all, added to the padding, or as its minimum. */
public enum AccountCaption {
    OFF, ADDITIVE, MAXIMUM
}
