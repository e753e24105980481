package labels

import android.content.Context

/** A text to show: a literal or a string resource, resolved against a context. */
sealed interface LabelSource {
    fun resolve(context: Context): String

    data class Literal(val text: String) : LabelSource {
        override fun resolve(context: Context) = text
    }

    data class Resource(val id: Int) : LabelSource {
        override fun resolve(context: Context): String = context.getString(id)
    }
}
