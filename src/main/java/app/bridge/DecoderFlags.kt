package app.bridge

import com.bumptech.glide.load.Option

/** Glide options that turn off one animated format each (all on by default). */
object DecoderFlags {
    @JvmField val disableWebp: Option<Boolean> = Option.memory("app.bridge.DecoderFlags.disableWebp", false)
    @JvmField val disableApng: Option<Boolean> = Option.memory("app.bridge.DecoderFlags.disableApng", false)
    @JvmField val disableGif: Option<Boolean> = Option.memory("app.bridge.DecoderFlags.disableGif", false)
    @JvmField val disableAvif: Option<Boolean> = Option.memory("app.bridge.DecoderFlags.disableAvif", false)
}
