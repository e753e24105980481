package app.ui.components

/**
 * Whether a click now comes at least 500 ms after the last one. The time is stored either way,
 * so rapid tapping keeps the gate shut, as ThrottledClickAction does.
 */
fun ClickTimestamp.update(): Boolean {
    val now = System.currentTimeMillis()
    val passes = now - lastClickTime >= 500L
    lastClickTime = now
    return passes
}
