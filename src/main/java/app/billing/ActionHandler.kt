/*
 * Implements one Function1 callback whose constructor-fixed kind selects its behaviour: kinds 0 to
 * 4 each have a branch, and any other value falls through to a link-opening branch. The fields
 * first and second are cast to a different type in each branch, so every call site must pass
 * values that match the kind it chose, or invoke throws ClassCastException. invoke returns Unit
 * except in kind 2, which returns the result of onDispose. logAndStartActivity is shared with the
 * link-opening branch.
 */
package app.billing

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavBackStackEntry
import com.safedk.android.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// One callback class shared by several call sites; [kind] picks the behaviour.
class ActionHandler(
    private val first: Any?,
    private val flag: Boolean,
    private val second: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Same as the primary constructor with the first two parameters swapped, so call sites can
     * pass flag first.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, kind: Int)
            : this(first, flag, second, kind)

    /**
     * Builds the link-opening variant: kind is fixed at 5, which reaches the else branch, with the
     * Context stored as first and the action as second.
     */
    constructor(flag: Boolean, second: () -> Unit, first: Context)
            : this(first, flag, second, 5)

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                // A null minimum height leaves the descendant's current minimumHeight unchanged.
                val minHeight = first as Int?
                @Suppress("UNCHECKED_CAST")
                val onClick = second as () -> Unit
                val button = p0 as H4.b_2
                // Follows first children two levels down from the passed view; the result is null
                // if that chain is shorter or passes through a non-group view, and then no height
                // is set.
                val view = findDescendant(button, 2)
                if (view != null) {
                    view.minimumHeight = minHeight ?: view.minimumHeight
                }
                // A disabled button is drawn at half opacity and its listener is cleared, so taps
                // do nothing; a later call with flag true restores both.
                button.alpha = if (flag) 1.0f else 0.5f
                button.isEnabled = flag
                if (flag) {
                    button.setOnClickListener { onClick() }
                } else {
                    button.setOnClickListener(null)
                }
            }

            1 -> {
                val text = first as String
                val data = second as SnackbarData
                val receiver = p0 as SemanticsPropertyReceiver
                if (flag) {
                    // Only when flag is set is the pane announced politely; the dismiss action
                    // always forwards to the snackbar and reports the action as handled.
                    receiver.liveRegion = LiveRegionMode.Polite
                }
                receiver[SemanticsProperties.PaneTitle] = text
                receiver.dismiss { data.dismiss(); true }
            }

            2 -> {
                val entry = first as NavBackStackEntry
                val list = second as List<*>
                val scope = p0 as DisposableEffectScope
                // The observer is added to the entry's lifecycle here and removed in onDispose, so
                // it stays registered exactly as long as the effect.
                val observer = app.navigation.visibleListObserver(flag, list, entry)
                entry.lifecycle.addObserver(observer)
                // This is the only branch that returns a value other than Unit.
                return scope.onDispose {
                    entry.lifecycle.removeObserver(observer)
                }
            }

            3 -> {
                val scope = first as CoroutineScope
                val requester = second as BringIntoViewRequester
                val state = p0 as FocusState
                // Scrolling happens only when focus is gained while flag is set; bringIntoView
                // suspends, so it is launched in the stored scope.
                if (state.isFocused && flag) {
                    scope.launch {
                        requester.bringIntoView()
                    }
                }
            }

            4 -> {
                val context = first as Context
                val state = second as State<*>
                val receiver = p0 as SemanticsPropertyReceiver
                // The content description is taken from the state's current value at the time of
                // this call, resolved with the stored context.
                receiver.contentDescription = (state.value as O8.c_2).M(context)
                if (!flag) {
                    receiver[SemanticsProperties.EditableText] = AnnotatedString("")
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val action = second as () -> Unit
                val context = first as Context
                val ranges = p0 as List<*>
                // With flag false nothing happens at all, not even the action.
                if (flag) {
                    action()
                    // Only the first range is used, and its item must be a String URI; an empty
                    // list still runs the action but opens nothing.
                    val range = ranges.firstOrNull() as AnnotatedString.Range<*>?
                    if (range != null) {
                        val intent = Intent("android.intent.action.VIEW")
                        intent.data = Uri.parse(range.item as String)
                        logAndStartActivity(context, intent)
                    }
                }
            }
        }
        return Unit
    }

    companion object {
        @JvmStatic
        fun logAndStartActivity(context: Context, intent: Intent?) {
            // Logs before the null check, so the line is written even when no activity is started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
