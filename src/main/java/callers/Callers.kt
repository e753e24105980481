@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package callers

import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.calls.ValueClassAwareCaller
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

/** Wraps a caller so that value-class receivers, arguments and results are boxed and unboxed. */
fun InlineClassAwareCaller(caller: Caller<*>, descriptor: CallableDescriptor, isDefault: Boolean): Caller<*> =
    ValueClassAwareCaller(descriptor as CallableMemberDescriptor, caller, isDefault)
