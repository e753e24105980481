package images

import indicators.IndicatorStyle
import sources.SourceType

/** One cached image entry: its label, indicator, source and time value. */
data class ImageCache(val label: String?, val style: IndicatorStyle, val source: SourceType, val value: Long, val tint: Any?, val extra: Any?) {
    companion object {
        @JvmStatic
        fun create(label: String?, style: IndicatorStyle, source: SourceType, value: Long, tint: Any?, extra: Any?): ImageCache =
            ImageCache(label, style, source, value, tint, extra)
    }
}
