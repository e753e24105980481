/*
 * Exercises Wrapper and Delegate, each built on a target plus an integer that varies with the role
 * under test. The roles are finding Kotlin classes by name through a class loader, collecting
 * mapped supertypes, returning a builder's product, failing a wallet task and forwarding an
 * analytics event. Type and Symbol are minimal type-system implementations, so supertype lists can
 * be assembled by hand.
 */
package app.bridge

import analytics.EventConnectorImpl
import android.os.Bundle
import apierrors.ApiStatusException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import lookup.ClassResult
import metadata.MetadataVersion
import names.ClassIdentifier
import names.QualifiedName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pridenor.ClassSymbol
import typesystem.ClassifierRef
import typesystem.KotlinTypeRef
import typesystem.TypeConstructorRef
import wallet.PaymentRequest
import walletclient.WalletClient

@RunWith(RobolectricTestRunner::class)
class BridgeLibraryCallsTest {
    /**
     * Inner gives a nested Kotlin class that must be found from the dotted relative name; its
     * binary name is BridgeLibraryCallsTest$Outer$Inner.
     */
    class Outer {
        class Inner
    }

    @Test
    fun kotlinClassesAreFoundByBinaryName() {
        val finder = Wrapper(javaClass.classLoader, 8)
        val found = finder.findKotlinClass(
            ClassIdentifier(QualifiedName("app.bridge"), QualifiedName("BridgeLibraryCallsTest.Outer.Inner")), MetadataVersion(2, 2, 0)
        ) as ClassResult
        // Kind 1 in Kotlin's Metadata annotation denotes a class, so the metadata read belongs to
        // Inner itself.
        assertEquals(1, (found.classInfo as Metadata).kind)
        // A Java class has no Kotlin metadata, and a missing class gives nothing either.
        assertNull(finder.findKotlinClass(ClassIdentifier(QualifiedName("java.lang"), QualifiedName("String")), MetadataVersion(2, 2, 0)))
        assertNull(finder.findKotlinClass(ClassIdentifier(QualifiedName(""), QualifiedName("NoSuchClass")), MetadataVersion(2, 2, 0)))
    }

    /**
     * Type wraps any classifier, including null, so one supertype list can mix class symbols with
     * other classifiers.
     */
    private class Type(val classifier: ClassifierRef?) : KotlinTypeRef {
        override fun getConstructor() = object : TypeConstructorRef {
            override fun getClassifier() = classifier
            override fun getSupertypes() = emptyList<KotlinTypeRef>()
        }
    }

    /**
     * Symbol is its own classifier and its own original, and it reports the supertypes it was
     * given, which makes a one-level hierarchy.
     */
    private class Symbol(val name: String, val supertypes: List<KotlinTypeRef> = emptyList()) : ClassSymbol {
        override fun getOriginal(): Any = this
        override fun getTypeConstructor() = object : TypeConstructorRef {
            override fun getClassifier() = this@Symbol
            override fun getSupertypes() = supertypes
        }
    }

    @Test
    fun supertypesAreMappedWhereTheMapperKnowsThem() {
        val base = Symbol("Base")
        val mapped = Symbol("PlatformBase")
        val other = Symbol("Other")
        val typeParameter = object : ClassifierRef { override fun getOriginal(): Any = "T" }
        val node = Symbol("Node", listOf(Type(base), Type(other), Type(typeParameter), Type(null)))
        // The mapper replaces only base. other is kept unchanged, while the type-parameter and
        // null classifiers are left out of the result.
        val walk = Delegate(reflectmapping.ClassSymbolMapper { if (it === base) mapped else null }, 3)
        assertEquals(listOf(mapped, other), walk.collectSupertypes(node).toList())
        val placeholder = placeholders.PlaceholderFunction("copy")
        // With role 5 the setKind and markCopy chain ends in build returning the very
        // PlaceholderFunction it started from.
        assertSame(placeholder, Delegate(placeholder, 5).setKind(1).markCopy().build())
    }

    @Test
    fun walletCallWithoutTheServiceFailsTheTask() {
        val source = TaskCompletionSource<Any?>()
        // A bare WalletClient is expected to fail the task with an ApiStatusException holding the
        // internal-error status code.
        Wrapper(PaymentRequest("{}"), 10).accept(WalletClient(), source)
        val error = source.task.exception as ApiStatusException
        assertEquals(Status.RESULT_INTERNAL_ERROR.statusCode, error.status.statusCode)
        assertFalse(source.task.isSuccessful)

        val analytics = EventConnectorImpl()
        val crumb = Bundle().apply { putString("name", "crash") }
        Wrapper(analytics, 12).onEvent(crumb)
        // The event is recorded once with origin "clx", name "_ae" and the same Bundle instance.
        // Bundle does not override equals, so this comparison is by identity.
        assertEquals(Triple("clx", "_ae", crumb), analytics.events.single())
    }
}
