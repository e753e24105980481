package com.google.android.gms.internal.measurement

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite

/** A protobuf message's extension value, or null when it has none. */
object K1 {
    @JvmStatic
    fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> V(message: M, extension: GeneratedMessageLite.GeneratedExtension<M, T>): T? =
        if (message.hasExtension(extension)) message.getExtension(extension) else null
}
