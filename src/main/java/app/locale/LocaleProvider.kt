package app.locale

import java.util.Locale

/** The device locale. */
class LocaleProvider {
    val locale: Locale get() = Locale.getDefault()
}

/** Makes a locale source of a provider. */
object SourceFactory {
    @JvmStatic
    fun create(provider: LocaleProvider): () -> Locale = { provider.locale }
}
