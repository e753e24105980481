package app.tabs

import android.content.Context

/** Binds a dialog's views in a context whose theme follows the night mode. */
class DialogHelper(val themedContext: Context, val binder: Binder) {
    /** Binds the helper's views in a themed context. */
    fun interface Binder {
        fun bind(context: Context, helper: DialogHelper)
    }
}
