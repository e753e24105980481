/*
 * Contract for a host that shows, hides, dismisses and titles a sheet and reports whether it is
 * showing.
 */
package app.sheet;

public interface SheetHost {
  void show();

  void hide();

  void dismiss();

  void setTitle(String title);

  boolean isShowing();
}
