package app.lifecycle

import app.resources.Closeable2

/** Resources held together and closed together. */
class ClosableList(@JvmField val closeables: List<Closeable2>)
