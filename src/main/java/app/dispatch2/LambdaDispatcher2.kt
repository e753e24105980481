/*
 * Holds two-argument functions chosen by kind: Compose content bodies that take a Composer and
 * changed flags, copy functions for AccountCaption and PickerState, an HttpURLConnection setup
 * step, and folds over CoroutineContext elements. invoke casts p1 and p2 to the types each branch
 * expects, so a kind used with other argument types fails with ClassCastException. The composable
 * branches share one gate: run the body when shouldExecute allows it, otherwise call
 * skipToGroupEnd. Branches that must keep a lambda across recompositions store it through
 * rememberedValue and updateRememberedValue. LambdaDispatcher0 kind 0 uses kind 1 here to update
 * an AccountCaption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.dispatch2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.billing.BillingArgs
import app.billing.BillingPreviews
import app.billing.BillingSheetPreviews
import app.callbacks.CallbackLambda
import app.dispatch8.ListItemWrapper
import app.core.SemanticsLambda
import app.cvc.CvcPreviews
import app.http.HttpMethod
import app.http.HttpRequest
import app.http.HttpTimeouts
import app.compose.LoadState
import app.compose.LoadingController
import app.loading.LoadingModel
import app.mapping.SummaryMapper
import app.picker.NavigationCallbacks
import app.picker.PickerState
import app.sheet.SheetInput
import app.theme.LocalSpacing
import app.theme.ThemeColors
import app.ui.compose.AppColors
import app.ui.compose.LocalAppColors
import app.compose.lambdas.runComposable
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.ThreadContextElement

/**
 * Two-argument lambdas, selected by [kind].
 */
class LambdaDispatcher2(val kind: Int) :
    Function2<Any?, Any?, Any?> {

    /**
     * The first argument is dropped and only kind is kept, so both constructors build the same
     * function.
     */
    constructor(unused: Int, kind: Int) : this(kind)

    /**
     * Composable branches return Unit, and the others return the computed value; kinds 15 and 29
     * and above can return null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Preview branches ignore p2 and always pass updateChangedFlags(1) as the changed
                // value.
                val composer = p1 as Composer
                DispatchPreviews.Preview(
                    updateChangedFlags(1),
                    composer
                )
                return Unit
            }

            1 -> {
                val i_ = p1 as AccountCaption
                val e1 = p2 as ListItemWrapper
                // Returns a copy of the caption. Kind 1 passes the wrapper as the third argument
                // of copy, and kind 2 passes it as the second, with null in the other slots.
                return AccountCaption.copy(i_, null, e1, null, 5)
            }

            2 -> {
                val i_ = p1 as AccountCaption
                val e1 = p2 as ListItemWrapper
                return AccountCaption.copy(i_, e1, null, null, 6)
            }

            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // shouldExecute receives whether the low two bits of changed differ from 2, and
                // bit 0. For example, changed = 2 passes false and 0, which lets the composer
                // skip, while changed = 3 passes true and 1. The body is empty, as in kinds 7 and
                // 10.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val composer = p1 as Composer
                NavigationCallbacks.Preview(
                    updateChangedFlags(1),
                    composer
                )
                return Unit
            }

            5 -> {
                val state = p1 as PickerState
                val e1 = p2 as ListItemWrapper
                // Returns a copy of the picker state with the wrapper as the argument right after
                // the state.
                return PickerState.copy(state, e1, null, 2)
            }

            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This icon has a null content description, while kinds 11 and 14 pass a
                    // string resource.
                    composer.runComposable { Icon(
                        painterResource(2131231620),
                        null,
                    ) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.runComposable { Icon(
                        painterResource(2131231694),
                        null,
                    ) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            9 -> {
                val composer = p1 as Composer
                CvcPreviews.Preview(
                    updateChangedFlags(1),
                    composer
                )
                return Unit
            }

            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.runComposable { Icon(
                        painterResource(2131231662),
                        stringResource(2131952288),
                    ) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Builds a fixed 83-second LoadingModel in the Active state; kind 13 is the
                    // same apart from LoadState.Failed.
                    val duration = 83.toDuration(DurationUnit.SECONDS)
                    val model = LoadingModel(duration, 2131952687, LoadState.Active, false)
                    // rememberedValue returns Composer.Empty on the first composition. The
                    // CallbackLambda created then is stored, so later recompositions reuse that
                    // instance instead of creating a new callback.
                    var callback = composer.rememberedValue()
                    if (callback === Composer.Empty) {
                        callback = CallbackLambda(28)
                        composer.updateRememberedValue(callback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    LoadingController.Render(model, callback as () -> Unit, null, composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val duration = 83.toDuration(DurationUnit.SECONDS)
                    val model = LoadingModel(duration, 2131952687, LoadState.Failed, false)
                    var callback = composer.rememberedValue()
                    if (callback === Composer.Empty) {
                        callback = CallbackLambda(28)
                        composer.updateRememberedValue(callback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    LoadingController.Render(model, callback as () -> Unit, null, composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The tint is read during composition from the ThemeColors provided under
                    // LocalSpacing.themeColors.
                    composer.runComposable { Icon(
                        painterResource(2131231694),
                        stringResource(2131952534),
                        tint = (composer.consume(LocalSpacing.themeColors) as ThemeColors).iconTint,
                    ) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            15 -> {
                val s1 = p1 as String
                val c_ = p2 as SheetInput?
                var args: BillingArgs? = null
                // Without a SheetInput the result is null. Otherwise the summary is derived from
                // the session by SummaryMapper and combined with the string, the configuration,
                // the session mode and the callbacks.
                if (c_ != null) {
                    val session = c_.session
                    val summary = SummaryMapper.toSummary(session)
                    val configuration = c_.configuration
                    val mode = session.mode
                    val callbacks = c_.callbacks
                    args = BillingArgs(s1, configuration, summary, mode, callbacks)
                }
                return args
            }

            16 -> {
                val composer = p1 as Composer
                BillingPreviews.Preview(
                    updateChangedFlags(1),
                    composer
                )
                return Unit
            }

            17 -> {
                val composer = p1 as Composer
                BillingSheetPreviews.Preview(
                    updateChangedFlags(1),
                    composer
                )
                return Unit
            }

            18 -> {
                val s1 = p1 as String
                // Returns the string unchanged and ignores p2.
                return s1
            }

            19 -> {
                val connection = p1 as HttpURLConnection
                val request = p2 as HttpRequest
                // Every request gets the timeouts from HttpTimeouts, while caching, method and
                // headers come from the request itself.
                connection.connectTimeout = HttpTimeouts.connectTimeout
                connection.readTimeout = HttpTimeouts.readTimeout
                connection.useCaches = request.useCaches()
                connection.requestMethod = request.method().value
                // All headers are set before the output stream is opened, because
                // HttpURLConnection rejects request properties once it is connected, and getting
                // the output stream connects.
                request.headers().forEach {
                    connection.setRequestProperty(it.key, it.value)
                }
                if (HttpMethod.POST == request.method()) {
                    // doOutput has to be true before outputStream is requested, or
                    // HttpURLConnection throws ProtocolException. Only POST writes a body, and
                    // null postHeaders are skipped.
                    connection.doOutput = true
                    request.postHeaders()?.forEach {
                        connection.setRequestProperty(it.key, it.value)
                    }
                    // use closes the stream after writeBody, including when writing throws.
                    connection.outputStream.use {
                        request.writeBody(it)
                    }
                }
                return Unit
            }

            20 -> {
                val first = p1 as Boolean
                val second = p2 as Boolean
                // True only when both flags are false: false and false gives true, and any true
                // gives false.
                return !first && !second
            }

            21 -> {
                val b = p1 as Boolean
                return b
            }

            22 -> {
                // Kinds 22 and 23 both add the element with plus, so the result contains it and
                // any element with the same key is replaced.
                return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            }

            23 -> {
                return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            }

            24 -> {
                // Uses equals through ==, so two nulls compare equal and a null against a value
                // compares unequal.
                return p1 == p2
            }

            25 -> {
                val count = p1 as Int
                // Increments the count, so 4 becomes 5.
                return count + 1
            }

            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The painter and the tint from LocalAppColors are both read in this
                    // composition before the Icon is emitted.
                    val painter = composer.runComposable { painterResource(2131231652) }
                    val tint = (composer.consume(LocalAppColors) as AppColors).icon
                    // The test tag lets UI tests find the back button by this exact string.
                    val modifier = Modifier.testTag("top-app-bar-back-button")
                    var semanticsBlock = composer.rememberedValue()
                    // The semantics block is remembered the same way as the callback in kind 12,
                    // so every recomposition passes the same SemanticsLambda instance.
                    if (semanticsBlock === Composer.Empty) {
                        semanticsBlock = SemanticsLambda(15)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    @Suppress("UNCHECKED_CAST")
                    composer.runComposable { Icon(
                        painter,
                        "Back icon",
                        modifier.semantics(
                            false,
                            semanticsBlock as Function1<SemanticsPropertyReceiver, Unit>,
                        ),
                        tint,
                    ) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Like the back icon in kind 26, but with no test tag and no semantics block,
                    // only the content description and the tint.
                    composer.runComposable { Icon(
                        painterResource(2131231654),
                        "Close icon",
                        tint = (composer.consume(LocalAppColors) as AppColors).icon,
                    ) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            28 -> {
                val element = p2 as CoroutineContext.Element
                // An element that is not a ThreadContextElement leaves the accumulator as it was.
                var result = p1
                // Counts thread context elements; a zero count yields the element itself
                if (element is ThreadContextElement<*>) {
                    val count = p1 as? Int
                    // Worked values: an accumulator that is null or not an Int counts as 1 and
                    // yields 2, an accumulator of 3 yields 4, and 0 yields the element itself.
                    val value = count ?: 1
                    result = if (value == 0) element else value + 1
                }
                return result
            }

            else -> {
                // Keeps the first ThreadContextElement already found. While none has been found,
                // it returns the current element if it is one, and null otherwise. Any kind
                // outside 0 to 28 runs this branch.
                val found = p1 as ThreadContextElement<*>?
                val element = p2 as CoroutineContext.Element
                return found ?: (element as? ThreadContextElement<*>)
            }
        }
    }
}
