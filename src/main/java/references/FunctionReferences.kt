/*
 * Bound function references that route each call to a fixed method chosen by an id or kind.
 * CallbackReference takes no argument and HandlerReference one. Both cast their bound receiver to
 * the class the id expects, so a receiver of another class throws ClassCastException, and an
 * unknown id throws IllegalStateException. SemanticsLambda sets a semantics property from its
 * stored string.
 */
package references

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import connections.ConnectionsViewModel
import cvc.CvcAction
import cvc.CvcInputController
import cvc.CvcViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import polling.PollingViewModel
import sheets.SheetViewModel

/** Bound references to no-argument methods, picked by id: 3 hideQrCode, 7 handleBackPressed, 23 onDismissed. */
class CallbackReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val id: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        when (id) {
            3 -> (boundReceiver as PollingViewModel).hideQrCode()
            7 -> (boundReceiver as SheetViewModel).handleBackPressed()
            23 -> (boundReceiver as ConnectionsViewModel).onDismissed()
            else -> throw IllegalStateException("No reference of id $id")
        }
        // Any results are dropped and Unit is returned.
        return Unit
    }
}

/** Bound references to one-argument methods, picked by id: 12 handleViewAction, 13 onCvcChanged. */
class HandlerReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val id: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (id) {
            // The argument is cast to the method's parameter type, so a wrong type throws
            // ClassCastException before the call.
            12 -> (boundReceiver as CvcViewModel).handleViewAction(value as CvcAction)
            13 -> (boundReceiver as CvcInputController).onCvcChanged(value as String)
            else -> throw IllegalStateException("No reference of id $id")
        }
        return Unit
    }
}

/** Semantics blocks picked by kind; 2 tags an image with its url. */
class SemanticsLambda(private val value: String, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            // Kind 2 sets the node's test tag to the stored string, so tests can find the node by
            // it.
            2 -> receiver.testTag = value
            else -> throw IllegalStateException("No semantics of kind $kind")
        }
    }
}
