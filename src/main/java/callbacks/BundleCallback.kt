package callbacks

import android.os.Bundle

/** Receives a result bundle. */
fun interface BundleCallback {
    fun onBundle(bundle: Bundle?)
}
