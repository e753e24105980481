package com.github.penfeizhou.animation.decode

/** APNG4Android's frame sequence decoder, under the name the shrinker gave it. */
typealias f_2 = FrameSeqDecoder<*, *>
