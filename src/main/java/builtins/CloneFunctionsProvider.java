/*
 * Supplies a class's member scope with one declared function named clone, which is protected,
 * open, takes no parameters and returns the built-in Any type. The containing class given to the
 * constructor decides both the receiver and which module's built-ins supply that return type. Each
 * call of computeDeclaredFunctions builds a new descriptor.
 */
package builtins;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class CloneFunctionsProvider extends kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope {
    /**
     * Shared name of the one function this scope declares.
     */
    public static final kotlin.reflect.jvm.internal.impl.name.Name CLONE_NAME = kotlin.reflect.jvm.internal.impl.name.Name.identifier("clone");

    public CloneFunctionsProvider(kotlin.reflect.jvm.internal.impl.storage.StorageManager storage, ClassDescriptor owner) {
        super(storage, owner);
    }

    /**
     * Builds the descriptor in two steps: create fixes owner, name and kind, then initialize fills
     * in the receiver, parameters, return type, modality and visibility.
     */
    @Override
    public final List computeDeclaredFunctions() {
        SourceElement kind = SourceElement.NO_SOURCE;
        // No annotations and no source element; DECLARATION marks it as declared here rather than
        // as an override.
        SimpleFunctionDescriptorImpl function = SimpleFunctionDescriptorImpl.create(getContainingClass(), Annotations.Companion.getEMPTY(), CLONE_NAME, CallableMemberDescriptor.Kind.DECLARATION, kind);
        ReceiverParameterDescriptor receiver = getContainingClass().getThisAsReceiverParameter();
        // Any is taken from the built-ins of the module that holds the containing class.
        SimpleType returnType = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.getBuiltIns(getContainingClass()).getAnyType();
        List emptyList = kotlin.collections.CollectionsKt.emptyList();
        // The first argument is null, so there is no extension receiver. The same empty list fills
        // all three list arguments.
        function.initialize(null, receiver, emptyList, emptyList, emptyList, returnType, kotlin.reflect.jvm.internal.impl.descriptors.Modality.OPEN, kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities.PROTECTED);
        return com.google.android.gms.internal.auth.o.y(function);
    }
}
