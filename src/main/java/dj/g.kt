package dj

import kotlinx.serialization.builtins.serializer

/** The renamed kotlinx.serialization BooleanSerializer, as the callers read it. */
object g {
    @JvmField
    val a = Boolean.serializer()
}
