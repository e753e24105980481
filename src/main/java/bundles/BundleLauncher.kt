package bundles

import android.os.Bundle

/** Launches a screen with the arguments it holds. */
class BundleLauncher(val arguments: Bundle)
