/*
 * Wraps three single platform calls as static methods: setting the pending-intent background start
 * mode on ActivityOptions, adding visible line bounds to a CursorAnchorInfo builder, and accepting
 * stylus handwriting delegation for a view.
 */
package androidx.activity;

import android.app.ActivityOptions;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public abstract class PlatformApiCalls {
    public static ActivityOptions g(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static void p(CursorAnchorInfo.Builder builderObj, float left, float top, float right, float bottom) {
        builderObj.addVisibleLineBounds(left, top, right, bottom);
    }

    public static void s(InputMethodManager mgr, View view) {
        mgr.acceptStylusHandwritingDelegation(view);
    }
}
