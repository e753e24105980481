package avif

import com.github.penfeizhou.animation.avif.decode.AVIFDecoder
import com.github.penfeizhou.animation.loader.Loader

/** APNG4Android's AVIF decoder without a render listener; the decoder clears its frame options. */
class AvifSequenceDecoder(loader: Loader) : AVIFDecoder(loader, null) {
    @JvmField var frameOptions: Any? = null
}
