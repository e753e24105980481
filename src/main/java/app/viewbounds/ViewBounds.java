/*
 * Reports a view's on-screen position and size as JSON, through BoundsJson when mode is 0 and
 * AltBoundsJson for every other mode. A null view yields zeros for all four values. Otherwise the
 * location is read into one reused two-element array and copied into the result.
 */
package app.viewbounds;

import boundsjson.BoundsJson;

import android.view.View;

import org.json.JSONObject;

public final class ViewBounds {
    public final int mode;
    /**
     * Reused on every call so getLocationOnScreen has two slots to fill, x in slot 0 and y in slot
     * 1; all calls on one instance share it.
     */
    public final int[] scratchLocation;

    public ViewBounds(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                scratchLocation = new int[2];
                break;
            default:
                scratchLocation = new int[2];
                break;
        }
    }

    public final JSONObject getBounds(View view) {
        switch (mode) {
            case 0: {
                if (view == null) {
                    return BoundsJson.create(
                            /* x= */ 0,
                            /* y= */ 0,
                            /* width= */ 0,
                            /* height= */ 0);
                }
                int width = view.getWidth();
                int height = view.getHeight();
                // Width and height come from the last layout, so a view not yet laid out reports 0
                // by 0 at its screen position.
                view.getLocationOnScreen(scratchLocation);
                return BoundsJson.create(
                        scratchLocation[0],
                        scratchLocation[1],
                        width, height);
            }
            default: {
                if (view == null) {
                    return boundsjsonalt.AltBoundsJson.create(
                            /* x= */ 0,
                            /* y= */ 0,
                            /* width= */ 0,
                            /* height= */ 0);
                }
                int width = view.getWidth();
                int height = view.getHeight();
                view.getLocationOnScreen(scratchLocation);
                return boundsjsonalt.AltBoundsJson.create(
                        scratchLocation[0],
                        scratchLocation[1],
                        width, height);
            }
        }
    }
}
