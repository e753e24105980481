/*
 * Abstract ShareableParcel base that holds one ScreenHandle, set once by the constructor and never
 * reassigned.
 */
package app.base;

import shared.ShareableParcel;

public abstract class ScreenBinding implements ShareableParcel {

    public final ScreenHandle handle;

    public ScreenBinding(ScreenHandle screenHandle) {
        handle = screenHandle;
    }
}
