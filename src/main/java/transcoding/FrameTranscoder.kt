package transcoding

/** Glide's resource transcoder. */
typealias FrameTranscoder = com.bumptech.glide.load.resource.transcode.ResourceTranscoder<Any, Any>
