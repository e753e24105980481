package com.google.android.gms.internal.measurement

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite

/** A button shape variant (the shrinker parked it here); V: a protobuf message's extension value, or null. */
abstract class K1 {
    companion object {
    @JvmStatic
    fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> V(message: M, extension: GeneratedMessageLite.GeneratedExtension<M, T>): T? =
        if (message.hasExtension(extension)) message.getExtension(extension) else null
}
}
