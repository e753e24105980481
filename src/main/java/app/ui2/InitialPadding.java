/*
 * Mutable holder for four padding values, one per side.
 */
package app.ui2;

public final class InitialPadding {

  public int paddingBottom;

  public int paddingLeft;

  public int paddingRight;

  public int paddingTop;
}
