package apng

import com.github.penfeizhou.animation.apng.decode.APNGDecoder
import com.github.penfeizhou.animation.loader.Loader

/** APNG4Android's APNG decoder without a render listener. */
class ApngSequenceDecoder(loader: Loader) : APNGDecoder(loader, null)
