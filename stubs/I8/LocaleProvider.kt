// Stands in for the payment SDK's locale source (minified names; the SDK isn't served at the version
// the code names): the device locale read through a source factory.
package I8

import java.util.Locale

class SourceFactory {
    fun locale(): Locale = Locale.getDefault()
}

class LocaleProvider private constructor(@JvmField val source: SourceFactory) {
    val locale: Locale get() = source.locale()

    companion object {
        @JvmStatic
        fun create(source: SourceFactory): LocaleProvider = LocaleProvider(source)
    }
}
