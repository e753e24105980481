package app.imagepool

import com.facebook.common.references.CloseableReference

/** Fresco's closeable-reference factory: the leak handler the references it makes report to. */
class ReferenceFactory(@JvmField val dispatcher: CloseableReference.LeakHandler)
