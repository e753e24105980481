package app.imagecontent;

import options.ImageOption;

public abstract class TintColorHolder {
    /**
     * Option under the key ExpoTintColor, created once and shared by every reader.
     */
    static public final ImageOption tintColor = new ImageOption("ExpoTintColor", null, ImageOption.EMPTY_UPDATER);
}
