/*
 * Single static Glide Option that is kept only in memory, keyed by the string ExpoTintColor and
 * given no default value.
 */
package app.imagecontent;

import com.bumptech.glide.load.Option;

public abstract class TintColorHolder {
    static public final Option tintColor = Option.memory("ExpoTintColor");
}
