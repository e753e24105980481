package app.backnav;

import android.window.OnBackInvokedCallback;

/** A back callback registered with the window's back dispatcher at the default priority. */
public interface BackCallback extends OnBackInvokedCallback {
}
