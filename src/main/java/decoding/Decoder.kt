package decoding

/** Glide's resource decoder and its options, under the names the decoders use. */
typealias Decoder = com.bumptech.glide.load.ResourceDecoder<Any, Any>
typealias DecodeOptions = com.bumptech.glide.load.Options
