/*
 * Holds one compact spacing value, set to 12 at class initialisation.
 */
package app.billing;

public abstract class CompactSpacingTokens {
    public static final float spacing;

    static {
        spacing = 12;
    }
}
