package text

import androidx.compose.runtime.Composer

/** Turns a sheet's text (a String or a string resource id; null shows nothing) into the String shown. */
object TextResolver {
    fun resolve(value: Any?, composer: Composer): String = if (value == null) "" else strings.TextResolver.resolve(value, composer)
}
