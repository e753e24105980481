/*
 * Static table from ContentFit ordinals to case numbers 1 to 3 for Contain, Cover and ScaleDown,
 * leaving every other constant at 0.
 */
package app.imagecontent;

import expo.modules.image.enums.ContentFit;

public abstract class ContentFitSwitchMap {
    public static final int[] $SwitchMap$expo$modules$image$enums$ContentFit;

    static {
        int[] map = new int[ContentFit.values().length];
        // Each assignment has its own guard, so a constant missing at runtime raises
        // NoSuchFieldError only for its own entry and the rest stay mapped.
        try {
            map[ContentFit.Contain.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentFit.Cover.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentFit.ScaleDown.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$expo$modules$image$enums$ContentFit = map;
    }
}
