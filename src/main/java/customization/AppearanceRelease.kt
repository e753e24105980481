package customization

import app.repository2.Appearance

/** Marks the appearance released: the element that showed it is gone. */
fun Appearance.release() {
    released = true
}
