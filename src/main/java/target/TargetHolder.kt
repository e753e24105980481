package target

/** Something that re-reads its target before each frame is drawn. */
fun interface TargetHolder {
    fun update()
}
