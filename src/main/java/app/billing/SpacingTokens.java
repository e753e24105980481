package app.billing;

/**
 * Holds two spacing values, 12 and 16, assigned at class initialisation.
 */
public abstract class SpacingTokens {
    public static final float regularSpacing;
    public static final float largeSpacing;

    static {
        regularSpacing = 12;
        largeSpacing = 16;
    }
}
