/*
 * Implements one two-argument function whose behaviour is picked by the arity fixed at
 * construction, so a single class can serve many unrelated lambdas. Arity 0 is a coroutine-context
 * fold step. Other branches rebuild or copy a state with a new AsyncValue, flatten and filter form
 * fields, pick errors or optional results, or compare two items by sign. The Composer branches
 * share one pattern: they ask shouldExecute from the changed bits, then either emit content or
 * skip to the group end. Any arity outside 0..28 falls to the else branch, which builds a
 * SummaryState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.context

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import async.AsyncValue
import cards.CardBrand
import collections.CollectionUtils
import kotlin.collections.emptyList
import collections.IterableUtils
import config.ScreenConfig
import kotlin.Unit
import details.DetailsScreen
import details.DetailsState
import entry.EntryState
import app.pincode.FieldGroup
import app.pincode.FieldOption
import app.pincode.FieldSource
import forms.FieldState
import images.ImageScreen
import images.ImageViews
import inputs.OptionalResult
import kotlin.math.sign
import loading.LoadingScreen
import loading.LoadingState
import ordering.OrderedItem
import app.repository2.PrimaryButtonStyle
import app.provider.ValueSupplier
import screens.ScreenContent
import summary.SummaryScreen
import summary.SummaryState
import app.theme.AppColors
import app.theme.AppTheme
import theme.ColorPalette
import app.compose.lambdas.runComposable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.ContinuationInterceptor.Key
import theme.ThemeDefaults
import widgets.ButtonDecorations

/**
 * Two-argument function whose body is chosen by [arity].
 */
class LambdaDispatcher(
    @JvmField val arity: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded, so two instances built with the same arity behave the same
     * whatever it was.
     */
    constructor(unused: Int, arity: Int) : this(arity)

    /**
     * Each branch casts p1 and p2 to the types its arity expects, so passing any other types makes
     * the call throw instead of returning.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (arity) {
            0 -> {
                // Merges an element into the accumulated context; an interceptor, if present, is re-added last.
                val acc = p1 as CoroutineContext
                val element = p2 as Element
                // Removing the element's own key first means that adding an element whose key is
                // already present replaces it instead of storing it twice.
                val removed = acc.minusKey(element.key)
                // This compares against the standard library's empty context imported above, not
                // the object in this package; when nothing else is left, the element is returned
                // alone with no pair built.
                if (removed === EmptyCoroutineContext) {
                    element
                } else {
                    // Worked example: acc holds A and an interceptor I, and element E has a new
                    // key; removed is A plus I, interceptor is I, left is A, and the result is the
                    // pair (I, pair(E, A)).
                    val interceptor = removed.get(Key) as ContinuationInterceptor?
                    if (interceptor == null) {
                        CombinedContext(
                            element,
                            removed
                        )
                    } else {
                        val left = removed.minusKey(Key)
                        // If the interceptor was the only other element, the pair needs just the
                        // interceptor and the element.
                        if (left === EmptyCoroutineContext) {
                            CombinedContext(
                                interceptor, element
                            )
                        } else {
                            CombinedContext(
                                interceptor,
                                CombinedContext(element, left)
                            )
                        }
                    }
                }
            }

            1 -> {
                // A fresh EntryState is built that keeps the existing referrer and takes the new
                // result; the passed-in state is not modified.
                val state = p1 as EntryState
                val result = p2 as AsyncValue
                EntryState(state.referrer, result)
            }

            2 -> {
                val fields = p1 as List<*>
                val hiddenIdentifiers = p2 as Set<*>
                // Worked example: given fields [group with options a and b, plain field c] and
                // hidden {b}, the group yields [a], and c yields the o.y result unless c's
                // identifier is in hidden, in which case it yields nothing.
                val result = ArrayList<Any?>()
                for (element in fields) {
                    val field = element as FieldSource
                    // A group is filtered only by its options' identifiers; the group's own
                    // identifier is never checked here.
                    val list = if (field is FieldGroup) {
                        field.items.filter {
                            !hiddenIdentifiers.contains((it as FieldOption).identifier)
                        }
                    } else {
                        com.google.android.gms.internal.auth.o.y(field)
                            .takeUnless { hiddenIdentifiers.contains(field.identifier) } ?: emptyList()
                    }
                    // Every field's list, even an empty one, is passed with result to
                    // IterableUtils.appendAll, and result is returned even when fields is empty.
                    IterableUtils.appendAll(list, result)
                }
                result
            }

            3 -> {
                val showError = p1 as Boolean
                val fieldState = p2 as FieldState
                // The current error is returned only while showError is true; for example, an
                // existing error with showError false gives null.
                val error = fieldState.currentError()
                if (error != null && showError) {
                    error
                } else {
                    null
                }
            }

            4 -> {
                val flag = p1 as Boolean
                val value = p2 as String
                // The order is swapped: the String from p2 goes first and the Boolean from p1
                // second.
                OptionalResult(
                    value,
                    flag
                )
            }

            // Same as arity 4, with the same swapped argument order.
            5 -> {
                val flag = p1 as Boolean
                val value = p2 as String
                OptionalResult(
                    value,
                    flag
                )
            }

            6 -> {
                val choices = p1 as List<*>
                // selected is the fallback, returned whenever CollectionUtils.elementOrNull gives
                // null for choices; a non-null result that is not a CardBrand makes the cast
                // throw.
                val selected = p2 as CardBrand
                (CollectionUtils.elementOrNull(choices) as CardBrand?) ?: selected
            }

            7 -> {
                // Same rule as arity 3: an error is returned only when one exists and showError is
                // true.
                val showError = p1 as Boolean
                val fieldState = p2 as FieldState
                val error = fieldState.currentError()
                if (error != null && showError) {
                    error
                } else {
                    null
                }
            }

            8 -> {
                // Unlike arities 4 and 5, the value here may be null and is passed on as null.
                val flag = p1 as Boolean
                val value = p2 as String?
                OptionalResult(
                    value,
                    flag
                )
            }

            9 -> {
                // Same as arity 8.
                val flag = p1 as Boolean
                val value = p2 as String?
                OptionalResult(
                    value,
                    flag
                )
            }

            10 -> {
                val composer = p1 as Composer
                // p2 is only checked to be an Int; its bits are not forwarded, and the preview
                // gets updateChangedFlags(1) instead.
                p2 as Int
                LoadingScreen.preview(updateChangedFlags(1), composer)
                Unit
            }

            11 -> {
                // The old LoadingState is only type-checked; nothing from p1 is passed to the new
                // state.
                p1 as LoadingState
                LoadingState(p2 as AsyncValue)
            }

            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is false only when the low two bits of changed equal 2: for
                // example, changed 6 gives 6 and 3 = 2, while changed 3 gives 3 and passes true.
                // When shouldExecute returns false, nothing is emitted and skipToGroupEnd is
                // called instead.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ImageViews.image(
                        composer.runComposable { painterResource(2131231778) },
                        null,
                        null,
                        null,
                        null,
                        composer,
                        24584,
                        14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same body as arity 12, with the same resource and the same fixed arguments.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ImageViews.image(
                        composer.runComposable { painterResource(2131231778) },
                        null,
                        null,
                        null,
                        null,
                        composer,
                        24584,
                        14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // ScreenConfig(false) is rebuilt on every run; only the callback is kept
                    // across recompositions.
                    val config = ScreenConfig(false)
                    var remembered = composer.rememberedValue()
                    // A new ValueSupplier is built only when w() returns Composer.Empty; any
                    // other result is reused as the callback.
                    if (remembered === Composer.Empty) {
                        remembered = ValueSupplier(28)
                        // Storing the new supplier in the composer's slot means later runs at this
                        // position get it back from rememberedValue and reuse the same instance.
                        composer.updateRememberedValue(remembered)
                    }
                    // The cast throws ClassCastException if the stored object is not a
                    // () -> Unit.
                    ScreenContent.show(config, remembered as () -> kotlin.Unit, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            15 -> {
                // Identical to arity 14: the same config, the same remembered ValueSupplier(28)
                // and the same flag value 48.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val config = ScreenConfig(false)
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = ValueSupplier(28)
                        composer.updateRememberedValue(remembered)
                    }
                    ScreenContent.show(config, remembered as () -> kotlin.Unit, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            16 -> {
                // Identical to arity 14.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val config = ScreenConfig(false)
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = ValueSupplier(28)
                        composer.updateRememberedValue(remembered)
                    }
                    ScreenContent.show(config, remembered as () -> kotlin.Unit, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            17 -> {
                // Identical to arity 14.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val config = ScreenConfig(false)
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = ValueSupplier(28)
                        composer.updateRememberedValue(remembered)
                    }
                    ScreenContent.show(config, remembered as () -> kotlin.Unit, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            18 -> {
                val composer = p1 as Composer
                p2 as Int
                // As in arity 10, p2's value is ignored and ImageScreen.preview gets
                // updateChangedFlags(1).
                ImageScreen.preview(updateChangedFlags(1), composer)
                Unit
            }

            19 -> {
                val first = p1 as OrderedItem
                // The result is only -1, 0 or 1: for example, orders 5 and 2 give 3, whose sign is
                // 1, and equal orders give 0.
                val second = p2 as OrderedItem
                (first.order - second.order).sign
            }

            20 -> {
                val composer = p1 as Composer
                p2 as Int
                // Same preview pattern as arity 10; arity 21 does the same for the secondary
                // DetailsScreen preview.
                DetailsScreen.preview(updateChangedFlags(1), composer)
                Unit
            }

            21 -> {
                val composer = p1 as Composer
                p2 as Int
                DetailsScreen.secondaryPreview(updateChangedFlags(1), composer)
                Unit
            }

            // copy keeps every other DetailsState property and replaces only payload; arity 23
            // does the same for action.
            22 -> {
                (p1 as DetailsState).copy(payload = p2 as AsyncValue)
            }

            23 -> {
                val state = p1 as DetailsState
                val result = p2 as AsyncValue
                state.copy(action = result)
            }

            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The icon is emitted through runComposable with a fixed painter, a string
                    // resource as content description, the plain Modifier and a white tint.
                    composer.runComposable {
                        Icon(
                        painterResource(2131231654),
                        stringResource(2131952338),
                        Modifier,
                        Color.White
                    ) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            25 -> {
                val style = PrimaryButtonStyle.DEFAULT
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The icon is drawn through ButtonDecorations.icon with a fixed resource and
                    // changed flags of 0.
                    ButtonDecorations.icon(2131231790, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            26 -> {
                val style = PrimaryButtonStyle.DEFAULT
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // startReplaceGroup and endReplaceGroup must stay paired; the separator is
                    // emitted after the group closes, so it sits outside it.
                    composer.startReplaceGroup(-1362600842)
                    val defaultColors = ThemeDefaults.colors
                    // Reading the local colors fails when no theme provides them.
                    composer.consume(AppTheme.LocalAppColors) as AppColors
                    // The separator colour comes from ColorPalette, not from either of the colour
                    // sets read just above.
                    val separatorColor = ColorPalette.separatorOnPrimaryButton
                    composer.endReplaceGroup()
                    ButtonDecorations.separator(separatorColor, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            27 -> {
                val style = PrimaryButtonStyle.DEFAULT
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same as arity 25.
                    ButtonDecorations.icon(2131231790, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            28 -> {
                val composer = p1 as Composer
                p2 as Int
                // Same preview pattern as arity 10, for SummaryScreen.
                SummaryScreen.preview(updateChangedFlags(1), composer)
                Unit
            }

            else -> {
                // Reached for every arity outside 0..28, negatives included; p1 is only
                // type-checked, and the new SummaryState is built from p2 alone.
                p1 as SummaryState
                SummaryState(p2 as AsyncValue)
            }
        }
    }
}
