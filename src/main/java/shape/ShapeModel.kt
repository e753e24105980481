package shape

import com.bumptech.glide.CornerTreatment

/** A shape: a treatment and a size per corner, a treatment per edge. */
class ShapeModel(kind: Int) {
    @JvmField var topLeftCorner: CornerTreatment? = null
    @JvmField var topRightCorner: CornerTreatment? = null
    @JvmField var bottomLeftCorner: CornerTreatment? = null
    @JvmField var bottomRightCorner: CornerTreatment? = null
    @JvmField var topLeftSize: CornerSize? = null
    @JvmField var topRightSize: CornerSize? = null
    @JvmField var bottomLeftSize: CornerSize? = null
    @JvmField var bottomRightSize: CornerSize? = null
    @JvmField var topEdge: EdgeTreatment? = null
    @JvmField var rightEdge: EdgeTreatment? = null
    @JvmField var bottomEdge: EdgeTreatment? = null
    @JvmField var leftEdge: EdgeTreatment? = null
}

/** A corner's size. */
interface CornerSize

/** A corner size in pixels. */
data class AbsoluteSize(val size: Float) : CornerSize

/** The default (rounded) corner treatment. */
class DefaultCorner : CornerTreatment()

/** An edge's treatment (kind 0: a straight edge). */
class EdgeTreatment(val kind: Int)
