package svg

import android.graphics.RectF
import com.caverock.androidsvg.SVG
import java.io.InputStream

/** An AndroidSVG document with its root element's view box and size. */
class SvgDocument(@JvmField val svg: SVG) {
    /** The root element's size and view box, written through to the document. */
    inner class Root {
        var viewBox: Box?
            get() = documentViewBox()?.let { Box(it.left, it.top, it.width(), it.height()) }
            set(box) { if (box != null) svg.setDocumentViewBox(box.x, box.y, box.width, box.height) }
        var width: SvgLength
            get() = SvgLength(svg.documentWidth)
            set(length) { svg.setDocumentWidth(length.value) }
        var height: SvgLength
            get() = SvgLength(svg.documentHeight)
            set(length) { svg.setDocumentHeight(length.value) }
    }

    @JvmField val root: Root? = Root()

    fun documentViewBox(): RectF? = svg.documentViewBox

    /** Width and height in pixels, -1 where the document gives none. */
    fun documentSize(): android.util.SizeF = android.util.SizeF(svg.documentWidth, svg.documentHeight)

    companion object {
        @JvmStatic fun fromStream(stream: InputStream): SvgDocument = SvgDocument(SVG.getFromInputStream(stream))
    }
}

class Box(@JvmField val x: Float, @JvmField val y: Float, @JvmField val width: Float, @JvmField val height: Float)

class SvgLength(@JvmField val value: Float)
