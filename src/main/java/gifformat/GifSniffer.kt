package gifformat

import com.github.penfeizhou.animation.gif.decode.GifParser
import com.github.penfeizhou.animation.io.Reader

/** Whether a header reads as a GIF. */
object GifSniffer {
    @JvmStatic fun isGif(reader: Reader): Boolean = GifParser.isGif(reader)
}
