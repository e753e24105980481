package webp

import com.github.penfeizhou.animation.loader.Loader
import com.github.penfeizhou.animation.webp.decode.WebPDecoder

/** APNG4Android's animated WebP decoder without a render listener. */
class WebpSequenceDecoder(loader: Loader) : WebPDecoder(loader, null)
