/*
 * Declares the symbol types of a declaration model: class and function symbols, the owner a
 * declaration sits in, a member's dispatch receiver, and a visibility named by a string.
 * DescriptorBuilder copies a function symbol with changes. Each of its setters returns a
 * DescriptorBuilder, so changes chain, and build() ends the chain with a FunctionSymbol.
 */
package pridenor

import annotationmeta.AnnotationSet
import naming.ResponseEvent
import substitution.TypeSubstitutionRef
import typesystem.ClassifierRef
import typesystem.KotlinTypeRef
import typesystem.TypeConstructorRef

/** A class declaration. */
interface ClassSymbol : ClassifierRef {
    fun getTypeConstructor(): TypeConstructorRef
}

/** A function declaration. */
interface FunctionSymbol

/** Where a declaration is declared. */
interface DeclarationOwner

/** The dispatch receiver of a member. */
interface ReceiverParameterRef

/** A declaration's visibility. */
class VisibilityLevel(@JvmField val name: String)

/** Copies a function declaration with changes. */
interface DescriptorBuilder {
    fun setVisibility(visibility: VisibilityLevel): DescriptorBuilder
    fun markUnsubstituted(): DescriptorBuilder
    /**
     * The value parameter list is untyped and may be null.
     */
    fun setValueParameters(list: List<*>?): DescriptorBuilder
    fun setDispatchReceiverParameter(receiver: ReceiverParameterRef?): DescriptorBuilder
    fun markCopy(): DescriptorBuilder
    fun markSignatureChanged(): DescriptorBuilder
    fun setSubstitution(substitution: TypeSubstitutionRef?): DescriptorBuilder
    fun hideForResolution(): DescriptorBuilder
    fun setName(name: ResponseEvent): DescriptorBuilder
    fun dropOriginalInContainingParts(): DescriptorBuilder
    fun preserveSourceElement(): DescriptorBuilder
    fun hideToOvercomeSignatureClash(): DescriptorBuilder
    fun setOwner(owner: DeclarationOwner): DescriptorBuilder
    fun setReturnType(type: KotlinTypeRef): DescriptorBuilder
    /**
     * The kind is a plain Int, with no meaning given for its values.
     */
    fun setKind(kind: Int): DescriptorBuilder
    fun setAdditionalAnnotations(additionalAnnotations: AnnotationSet): DescriptorBuilder
    /**
     * build() is the only member that leaves the builder, and it yields the changed function
     * symbol.
     */
    fun build(): FunctionSymbol
}
