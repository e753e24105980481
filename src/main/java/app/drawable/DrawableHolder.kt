/*
 * Wraps one Drawable in a class that holds it as a read-only property.
 */
package app.drawable

import android.graphics.drawable.Drawable

class DrawableHolder(val drawable: Drawable)
