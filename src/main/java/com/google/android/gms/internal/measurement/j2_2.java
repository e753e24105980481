package com.google.android.gms.internal.measurement;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.runtime.Composer;

/** A button style (the shrinker parked it here): the colours and elevation it draws a button with. */
public abstract class j2_2 {
    public abstract ButtonColors N(Composer composer);

    public abstract ButtonElevation R(Composer composer);

    /** Moves the focus in FocusDirection number {@code direction} (2 is back to the previous field). */
    public static boolean f0(androidx.compose.ui.focus.FocusManager focusManager, int direction) {
        return app.pincode.FocusMoves.moveFocus(focusManager, direction);
    }

    /** Whether the header reads as an animated WebP. */
    public static boolean b0(com.github.penfeizhou.animation.io.Reader reader) {
        return com.github.penfeizhou.animation.webp.decode.WebPParser.isAWebP(reader);
    }
}
