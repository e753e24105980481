package app.imagecontent

/** Request codes of the screens a payment step starts. */
object y_2 {
    /** A payment intent's confirmation returns under 50000, any other intent's under 50001. */
    @JvmStatic
    fun h(intent: Any?): Int = if (intent is Ba.w2_2) 50000 else 50001
}
