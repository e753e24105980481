/*
 * A zero-argument supplier whose result is chosen by `kind`. Depending on kind it returns the
 * result of a helper factory, a fresh Compose state, an empty set, a UTC timestamp formatter, or a
 * texture size read from a system property. Two kinds always throw, and any other kind gets a map
 * of EntryRegistry entries keyed by their type's kind. The secondary constructor ignores both
 * arguments and fixes kind to 15, so it always supplies an empty set.
 */
package app.dispatch11

import kotlin.jvm.functions.Function0
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import registry.EntryRegistry
import source.ListenerType
import source.SourceType
import yads.vr2
import yads.vu0
import yads.vx2
import yads.wb1
import yads.wj2
import yads.xl2
import yads.zy1

class ProviderFactory(val kind: Int) : Function0<Any?> {
    constructor(first: SourceType, second: ListenerType) : this(15)

    override fun invoke(): Any? {
        when (kind) {
            0 -> return vr2.a()
            1 -> return vu0.h()
            2 -> return vu0.e()
            3 -> return vu0.g()
            4 -> return vu0.f()
            5 -> return vu0.c()
            6 -> return vu0.d()
            7 -> return vu0.a()
            8 -> return vu0.b()
            9 -> return vu0.i()
            10 -> return vx2.b()
            11 -> return wb1.a()
            12 -> return wj2.b()
            13 -> return xl2.a()
            14 -> return zy1.a(null as kotlinx.coroutines.CoroutineScope?)
            15 -> return emptySet<Any?>()
            // hwui texture allocation limit, at least 100 MiB; -1 when it cannot be read
            16 -> { var maxTextureSize: Int
                if (Build.VERSION.SDK_INT >= 29) {
                    try {
                        // Reflection can fail in several ways, such as a missing class or method,
                        // denied access or a wrong result type; any Throwable is caught and
                        // reported as -1.
                        val cls = Class.forName("android.os.SystemProperties")
                        val method = cls.getMethod(
                            "getInt", String::class.java, Int::class.javaPrimitiveType
                        )
                        method.isAccessible = true
                        val prop =
                            method.invoke(null, "ro.hwui.max_texture_allocation_size", 100 * 1024 * 1024) as Int
                        // Values below the floor are raised: a property of 67108864 yields
                        // 104857600, and an unset property gets that same default.
                        maxTextureSize = if (prop >= 100 * 1024 * 1024) prop else 100 * 1024 * 1024
                    } catch (e: Throwable) {
                        maxTextureSize = -1
                    }
                } else {
                    maxTextureSize = -1
                }

                return maxTextureSize }
            17 -> return mutableStateOf(false)
            18 -> return mutableStateOf(false)
            19 -> throw IllegalStateException("No ImageOptimizer provided")
            20 -> throw IllegalStateException("No ImageLoader provided")
            // Each call builds a new formatter, so callers never share one SimpleDateFormat; GMT
            // makes the literal 'Z' in the pattern match the actual zone.
            21 -> { val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                sdf.timeZone = TimeZone.getTimeZone("GMT")
                return sdf }
            else -> return EntryRegistry.entries.associateBy { it.getType().kind } }
    }
}
