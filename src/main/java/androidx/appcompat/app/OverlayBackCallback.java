package androidx.appcompat.app;

import android.window.OnBackInvokedCallback;

/** The app's shrunk back callback in appcompat's package, registered at overlay priority. */
public interface OverlayBackCallback extends OnBackInvokedCallback {
}
