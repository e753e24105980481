package icons

/** An icon's sizes in dp: expanded (more detail shown) and collapsed. */
class IconSize(@JvmField val expandedSize: Float, @JvmField val collapsedSize: Float)
