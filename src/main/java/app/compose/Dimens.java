/*
 * Two shared padding sizes, the larger 12 and the smaller 8.
 */
package app.compose;

public abstract class Dimens {
    public static final float PADDING_LARGE = 12;
    public static final float PADDING_SMALL = 8;
}
