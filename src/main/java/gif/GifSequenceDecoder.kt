package gif

import com.github.penfeizhou.animation.gif.decode.GifDecoder
import com.github.penfeizhou.animation.loader.Loader

/** APNG4Android's GIF decoder without a render listener. */
class GifSequenceDecoder(loader: Loader) : GifDecoder(loader, null)
