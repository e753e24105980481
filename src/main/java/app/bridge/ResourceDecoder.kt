/*
 * Turns Glide sources into resources, and kind picks the path. A ByteBuffer becomes an animated
 * resource driven by one of four frame-sequence decoders. An InputStream is parsed as an SVG
 * document and sized to the requested width and height. A Bitmap, a Drawable or a File is wrapped
 * unchanged. handles() filters only kind 0, and decode() runs the same four checks in the same
 * order without reading any flags, so the disable flags take effect only through handles().
 */
package app.bridge

import apng.ApngSequenceDecoder

import avif.AvifSequenceDecoder

import com.bumptech.glide.load.Options

import drawableresources.DrawableResource

import fileresources.FileResource

import gif.GifSequenceDecoder

import gifformat.GifSniffer

import imageheader.ByteBufferReader

import com.bumptech.glide.load.engine.Resource

import simpleresources.SimpleResource

import svg.Box
import svg.SvgDocument
import svg.SvgLength
import com.caverock.androidsvg.SVGParseException

import webp.WebpSequenceDecoder

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.facebook.react.uimanager.D_2
import com.github.penfeizhou.animation.decode.FrameSeqDecoder
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.measurement.j2_2

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer

import kotlin.math.abs

class ResourceDecoder(@JvmField val kind: Int) : com.bumptech.glide.load.ResourceDecoder<Any, Any> {

    @Throws(IOException::class)
    override fun decode(source: Any, width: Int, height: Int, options: Options): Resource<Any>? {
        when (kind) {
            0 -> {
                val buffer = source as ByteBuffer
                // A type-0 Wrapper is the loader handed to the decoder. Its obtain() rewinds this
                // same buffer to position 0, so the decoder can read it again from the start.
                val reader = Wrapper(buffer, 0)
                // Pick the animation decoder whose format matches the buffer's header.
                val decoder: FrameSeqDecoder<*, *>
                // The checks stop at the first match, so a buffer that passes several of them gets
                // the earliest decoder. Each check gets a new reader over the buffer.
                if (j2_2.b0(ByteBufferReader(buffer, 3))) {
                    decoder = WebpSequenceDecoder(reader)
                } else if (D_2.B(ByteBufferReader(buffer, 3))) {
                    decoder = ApngSequenceDecoder(reader)
                } else if (GifSniffer.isGif(ByteBufferReader(buffer, 3))) {
                    decoder = GifSequenceDecoder(reader)
                } else if (E1_2.A(ByteBufferReader(buffer, 3))) {
                    val avifDecoder = AvifSequenceDecoder(reader)
                    decoder = avifDecoder
                    avifDecoder.frameOptions = null
                } else {
                    return null
                }
                // limit() is passed rather than remaining(), so the count runs from index 0
                // whatever the buffer's current position.
                return AnimatedResource(decoder, buffer.limit())
            }
            1 -> {
                val stream = source as InputStream
                try {
                    val document = SvgDocument.fromStream(stream)
                    // Without a view box, derive one from the document's own size.
                    if (document.documentViewBox() == null) {
                        if (document.root == null) {
                            throw IllegalArgumentException("SVG document is empty")
                        }
                        val documentWidth = document.documentSize().width
                        if (document.root == null) {
                            throw IllegalArgumentException("SVG document is empty")
                        }
                        val documentHeight = document.documentSize().height
                        // If either dimension is -1, the document keeps no view box. Otherwise a
                        // 120 by 80 document, for example, gets the box 0, 0, 120, 80.
                        if (documentWidth != -1.0f && documentHeight != -1.0f) {
                            val root = document.root ?: throw IllegalArgumentException("SVG document is empty")
                            root.viewBox = Box(0.0f, 0.0f, documentWidth, documentHeight)
                        }
                    }
                    val viewBox = document.documentViewBox()
                    if (viewBox != null && viewBox.width() > 0.0f && viewBox.height() > 0.0f) {
                        // A non-positive target dimension gives an infinite scale on that axis, so
                        // min() picks the other axis. Example: view box 100 by 50, width 200,
                        // height 0 gives scaleX 2, scaleY infinite, scale 2 and a root of 200 by
                        // 100.
                        val scaleX = if (width > 0) width / viewBox.width() else Float.POSITIVE_INFINITY
                        val scaleY = if (height > 0) height / viewBox.height() else Float.POSITIVE_INFINITY
                        // The scale falls back to 1 only when neither requested dimension is
                        // positive, which leaves the root at the view box size.
                        val scale = if (abs(scaleX) <= Float.MAX_VALUE || abs(scaleY) <= Float.MAX_VALUE) {
                            Math.min(scaleX, scaleY)
                        } else {
                            1.0f
                        }
                        // An infinite, NaN or non-positive scale leaves the root's width and
                        // height untouched.
                        if (abs(scale) <= Float.MAX_VALUE && scale > 0.0f) {
                            val scaledWidth = viewBox.width() * scale
                            val root = document.root ?: throw IllegalArgumentException("SVG document is empty")
                            root.width = SvgLength(scaledWidth)
                            val scaledHeight = viewBox.height() * scale
                            root.height = SvgLength(scaledHeight)
                        }
                    } else if (width > 0 && height > 0) {
                        val root = document.root ?: throw IllegalArgumentException("SVG document is empty")
                        root.width = SvgLength(width.toFloat())
                        root.height = SvgLength(height.toFloat())
                    }
                    return SimpleResource(document)
                } catch (e: SVGParseException) {
                    // Parse errors surface as IOException, the checked type that decode()
                    // declares.
                    throw IOException("Cannot load SVG from stream", e)
                }
            }
            2 -> {
                val bitmap = source as Bitmap
                return SimpleResource(bitmap, 1)
            }
            3 -> {
                val drawable = source as Drawable?
                return if (drawable != null) DrawableResource(drawable, 0) else null
            }
            else -> {
                val file = source as File
                return FileResource(file)
            }
        }
    }

    /**
     * A format counts only when its disable flag is false. The casts expect every flag to come
     * back as a Boolean, so a null value fails instead of counting as false.
     */
    override fun handles(source: Any, options: Options): Boolean {
        when (kind) {
            0 -> {
                val buffer = source as ByteBuffer
                return (!(options.get(DecoderFlags.disableWebp) as Boolean) && j2_2.b0(ByteBufferReader(buffer, 3)))
                    || (!(options.get(DecoderFlags.disableApng) as Boolean) && D_2.B(ByteBufferReader(buffer, 3)))
                    || (!(options.get(DecoderFlags.disableGif) as Boolean) && GifSniffer.isGif(ByteBufferReader(buffer, 3)))
                    || (!(options.get(DecoderFlags.disableAvif) as Boolean) && E1_2.A(ByteBufferReader(buffer, 3)))
            }
            else -> return true
        }
    }
}
