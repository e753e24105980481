/*
 * Checks ScreenUtils.unboxInlineClass using descriptors taken from Kotlin reflection. For a member
 * function of a value class, the boxed receiver is unwrapped to its underlying Long. When the
 * callable is the value class's own property, the raw value passed in comes back unchanged, and so
 * does a plain class instance. The file-level suppression gives access to the reflection
 * implementation class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import kotlin.reflect.full.declaredMemberFunctions
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.jvm.internal.KCallableImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

@JvmInline
value class Cents(val amount: Long) {
    fun doubled(): Long = amount * 2
}

class Wallet {
    fun total(): Long = 0
}

class ScreenUtilsInlineTest {

    @Test
    fun onlyAValueClassReceiverIsUnboxed() {
        // Casting to KCallableImpl exposes the descriptor that unboxInlineClass inspects. The
        // function is picked by name.
        val doubled = (Cents::class.declaredMemberFunctions.single { it.name == "doubled" } as KCallableImpl<*>).descriptor
        assertEquals(250L, ScreenUtils.unboxInlineClass(Cents(250), doubled))

        // The underlying property already reads the raw value, and a plain class is left as it is.
        val amount = (Cents::class.declaredMemberProperties.single() as KCallableImpl<*>).descriptor
        assertEquals(250L, ScreenUtils.unboxInlineClass(250L, amount))
        val wallet = Wallet()
        val total = (Wallet::class.declaredMemberFunctions.single() as KCallableImpl<*>).descriptor
        assertSame(wallet, ScreenUtils.unboxInlineClass(wallet, total))
    }
}
