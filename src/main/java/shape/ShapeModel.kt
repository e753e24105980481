package shape

import com.bumptech.glide.f_2

/** A shape: a treatment and a size per corner, a treatment per edge. */
class ShapeModel(kind: Int) {
    @JvmField var topLeftCorner: f_2? = null
    @JvmField var topRightCorner: f_2? = null
    @JvmField var bottomLeftCorner: f_2? = null
    @JvmField var bottomRightCorner: f_2? = null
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
class DefaultCorner : f_2()

/** An edge's treatment (kind 0: a straight edge). */
class EdgeTreatment(val kind: Int)
