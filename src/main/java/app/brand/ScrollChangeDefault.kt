package app.brand

import app.menu.ScrollChangeHandler

/** Default of a composition local, picked by kind; kind 3: no scroll-change handler. */
class ScrollChangeDefault(private val kind: Int) : () -> ScrollChangeHandler? {
    override fun invoke(): ScrollChangeHandler? = null
}
