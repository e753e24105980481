/*
 * Checks Kotlin reflection helpers against the built-ins held in FallbackBuiltInsHolder.FALLBACK.
 * The first test asks a CloneFunctionsProvider scope for its clone function on both Any and String
 * and checks that function's owner, modality, visibility, return type and parameters, then calls
 * WarningListSupplier, which gives a new one-annotation list for 0 and the Any type for 1. The
 * second test covers how InlineClassRepresentation matches its property name and renders itself,
 * and how OuterClassIdProperty finds the owner of a nested ClassId.
 */
package builtins

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import pridenor.InlineClassRepresentation
import pridenor.OuterClassIdProperty

class ReflectBuiltInsTest {
    private val builtIns = FallbackBuiltInsHolder.FALLBACK

    @Test
    fun cloneFunctionAndWarningListComeFromTheFallbackBuiltIns() {
        for (owner in listOf(builtIns.any, builtIns.string)) {
            val scope = CloneFunctionsProvider(LockBasedStorageManager("test"), owner)
            // single requires exactly one function under CLONE_NAME, so a missing or duplicated
            // clone fails here.
            val clone = scope.getContributedFunctions(CloneFunctionsProvider.CLONE_NAME, NoLookupLocation.FROM_TEST).single()
            assertEquals(owner, clone.containingDeclaration)
            assertEquals(Modality.OPEN, clone.modality)
            assertEquals(DescriptorVisibilities.PROTECTED, clone.visibility)
            assertEquals(builtIns.anyType, clone.returnType)
            assertTrue(clone.valueParameters.isEmpty())
            // The same scope contributes nothing under GET_FIRST, so a lookup of any other name
            // comes back empty for either owner.
            assertTrue(scope.getContributedFunctions(ListAccessorNames.GET_FIRST, NoLookupLocation.FROM_TEST).isEmpty())
        }

        val module = ModuleDescriptorWrapper(builtIns.builtInsModule)
        val warnings = WarningListSupplier(module, 0).invoke() as Annotations
        val deprecated = warnings.single()
        assertEquals(FqName("kotlin.Deprecated"), deprecated.fqName)
        // The message argument is read by name from the annotation's argument map; getValue throws
        // if that argument is absent.
        assertTrue(deprecated.allValueArguments.getValue(Name.identifier("message")).value.toString().startsWith("This member is not fully supported"))
        // A second invoke must build a fresh Annotations object; the identity check fails if a
        // shared instance comes back.
        assertTrue(WarningListSupplier(module, 0).invoke() !== warnings)
        assertEquals(builtIns.anyType, WarningListSupplier(module, 1).invoke())
    }

    @Test
    fun inlineClassRepresentationMatchesItsPropertyAndOuterClassIdReadsTheOwner() {
        val representation = InlineClassRepresentation(Name.identifier("value"), builtIns.intType)
        assertTrue(representation.matchesUnderlyingProperty(Name.identifier("value")))
        assertFalse(representation.matchesUnderlyingProperty(Name.identifier("other")))
        assertEquals("InlineClassRepresentation(underlyingPropertyName=value, underlyingType=Int)", representation.toString())

        val map = ClassId.topLevel(FqName("kotlin.collections.Map"))
        // The outer class of the nested Map.Entry id is the top-level Map id it was made from.
        assertEquals(map, OuterClassIdProperty.get(map.createNestedClassId(Name.identifier("Entry"))))
        // A top-level ClassId has no outer class, so the lookup yields null rather than the id
        // itself.
        assertNull(OuterClassIdProperty.get(map))
        // A receiver that is not a ClassId ends in ClassCastException rather than null.
        assertThrows(ClassCastException::class.java) { OuterClassIdProperty.get("kotlin/String") }
    }
}
