package com.google.android.gms.internal.measurement

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite

/** A button shape variant (the shrinker parked it here); V: a protobuf message's extension value, or null. */
abstract class K1 {
    companion object {
    /** Dagger's null check on a value a provides method returns. */
    @JvmStatic
    fun K(value: Any?) {
        if (value == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    @JvmStatic
    fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> V(message: M, extension: GeneratedMessageLite.GeneratedExtension<M, T>): T? =
        if (message.hasExtension(extension)) message.getExtension(extension) else null
}
}
