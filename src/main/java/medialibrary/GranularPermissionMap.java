/*
 * Maps each GranularPermission ordinal to a switch label: AUDIO gets 1, PHOTO 2, VIDEO 3, and any
 * other constant stays 0.
 */
package medialibrary;

import expo.modules.medialibrary.GranularPermission;

public abstract class GranularPermissionMap {
  public static final int[] $SwitchMap$expo$modules$medialibrary$GranularPermission;

  static {
    int[] mapping = new int[GranularPermission.values().length];
    // Each write is guarded, so a constant missing at runtime leaves its slot at 0 rather than
    // breaking class initialisation.
    try {
      mapping[GranularPermission.AUDIO.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[GranularPermission.PHOTO.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[GranularPermission.VIDEO.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$expo$modules$medialibrary$GranularPermission = mapping;
  }
}
