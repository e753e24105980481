/*
 * Packs many small behaviours into one Function2, and the arity value fixed at construction picks
 * which one runs. The branches draw composable bodies, forward intrinsic size queries, build
 * copied state with one request field replaced, make a tween spec, merge sets, find an id and
 * compare list rows. Since arity is a val, an instance runs the same branch on every call. Each
 * branch casts p1 and p2 to the types it needs, so arguments of any other type throw
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose3

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.async.AsyncResult
import viewmodel.Async.Uninitialized
import app.card.CardSection
import app.card.CardState
import app.fields.BatteryState
import app.fields.FieldState
import app.forms.FieldIdentifier
import app.payment.ConfigureSuccess
import app.rows.FooterRow
import app.rows.ListRow
import app.rows.SummaryRow
import app.screen.ScreenSection
import app.screen.ScreenState
import app.theme.LocalAppColors
import app.util.union
import app.android.R
import app.compose.lambdas.runComposable
import com.google.android.gms.internal.auth.o
import presentation.state.PresentationState
import presentation.state.StateSection
import yads.g50
import yads.i50
import yads.l22
import yads.l50
import yads.pe2
import yads.r50
import yads.w50

/**
 * Arity values 0 to 28 each have their own branch, and every other value, negative ones included,
 * falls to the row comparator in the else branch.
 */
class DispatchingFunction(
    val arity: Int
) : Function2<Any?, Any?, Any?> {

    constructor(unused: Int, arity: Int) : this(arity)

    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (arity) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // p2 holds the changed flags. The body runs only when composer.p accepts them; the
                // test passes false only when the low two bits equal 2. Otherwise composer.skipToGroupEnd() is
                // called and nothing is emitted.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The Surface gets 16dp padding, 24dp rounded corners and the surface colour
                    // read from LocalAppColors in the current composition.
                    composer.runComposable { Surface(
                        Modifier.padding(16.dp),
                        RoundedCornerShape(24.dp),
                        composer.consume(LocalAppColors).surfaceColor,
                        content = SurfaceContent.body
                    ) }
                } else {
                    composer.skipToGroupEnd()
                }
                // The composable branches return Unit so that every branch yields a value for the
                // Any? result.
                Unit
            }
            // Branches 1 to 4 pass p2 as the size on the other axis, which is height for the width
            // queries and width for the height queries, and return the measured Int.
            1 -> (p1 as IntrinsicMeasurable).minIntrinsicWidth(p2 as Int)
            2 -> (p1 as IntrinsicMeasurable).maxIntrinsicWidth(p2 as Int)
            3 -> (p1 as IntrinsicMeasurable).minIntrinsicHeight(p2 as Int)
            4 -> (p1 as IntrinsicMeasurable).maxIntrinsicHeight(p2 as Int)
            5 -> {
                // This branch ignores p2 and always passes updateChangedFlags(1), so the caller's
                // changed flags are not forwarded.
                StateSection(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            // Each copy branch returns a new state with only the named request replaced, and p1
            // itself is left unchanged.
            6 -> (p1 as PresentationState).copy(submitRequest = p2 as AsyncResult)
            7 -> (p1 as PresentationState).copy(refreshRequest = p2 as AsyncResult)
            8 -> (p1 as PresentationState).copy(loadRequest = p2 as AsyncResult)
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The skip rule matches branch 0, so changed = 2 or 6 skips the body and changed =
                // 0 or 3 runs it.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val painter = composer.runComposable { painterResource(2131231657) }
                    val contentDescription = composer.runComposable { stringResource(R.string.autonomy_drawer_scan_title) }
                    val tint = composer.consume(LocalAppColors).iconTint
                    // The painter, string and tint are all read before Icon is called, and the
                    // icon is drawn at a fixed 24dp.
                    composer.runComposable { Icon(painter, contentDescription, Modifier.size(24.dp), tint) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                ConfigureSuccess(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            11 -> i50.a(p1 as g50, p2 as Double)
            12 -> l50.a(p1 as g50, p2 as Double)
            13 -> pe2.a(p1 as l22, p2 as l22)
            14 -> r50.a(p1 as g50, p2 as Double)
            15 -> w50.a(p1 as g50, p2 as Double)
            16 -> {
                BatteryState(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            17 -> (p1 as FieldState).copy(loadRequest = p2 as AsyncResult)
            18 -> {
                val fieldState = p1 as FieldState
                val result = p2 as AsyncResult
                // Results matched by the check are stored as uninitialized
                fieldState.copy(submitRequest = if (o.w(result)) Uninitialized else result)
            }
            19 -> (p1 as FieldState).copy(validationRequest = p2 as AsyncResult)
            // Ignores both arguments and builds a new 300 ms IntSize tween with
            // FastOutSlowInEasing on each call.
            20 -> tween<IntSize>(durationMillis = 300, easing = androidx.compose.animation.core.FastOutSlowInEasing)
            21 -> {
                ScreenSection(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            22 -> {
                val payload = p2 as AsyncResult
                (p1 as ScreenState).copy(loadRequest = payload)
            }
            23 -> (p1 as ScreenState).copy(submitRequest = p2 as AsyncResult)
            24 -> {
                CardSection(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            25 -> (p1 as CardState).copy(loadRequest = p2 as AsyncResult)
            26 -> (p1 as CardState).copy(submitRequest = p2 as AsyncResult)
            27 -> {
                val cardBillingIdentifiers = p1 as Set<*>
                val externalHiddenIdentifiers = p2 as Set<*>
                // The arguments go to union in the opposite order from p1 and p2.
                union(externalHiddenIdentifiers, cardBillingIdentifiers)
            }
            // For example, hidden {B} with ids [A, B, C] gives C, and hidden {B, C} gives A. An
            // empty list or a list where every id is hidden gives null.
            28 -> {
                @Suppress("UNCHECKED_CAST")
                val hiddenIds = p1 as Set<FieldIdentifier>
                @Suppress("UNCHECKED_CAST")
                val textFieldControllerIds = p2 as List<FieldIdentifier>
                // Last controller id that is not hidden, or null
                textFieldControllerIds.lastOrNull { it !in hiddenIds }
            }
            else -> {
                // For example, a footer compared with a plain row gives 1, a plain row compared
                // with a summary row gives -1, and two plain rows give 0.
                val first = p1 as ListRow
                val second = p2 as ListRow
                // Footer and summary rows are ordered after all other rows
                if (first is FooterRow || first is SummaryRow) {
                    // Footer and summary rows compare equal to each other, so they are never
                    // reordered among themselves.
                    if (second is FooterRow || second is SummaryRow) 0 else 1
                } else if (second is FooterRow || second is SummaryRow) {
                    -1
                } else {
                    // Returning 0 for any two other rows means a stable sort using this comparator
                    // keeps their original order.
                    0
                }
            }
        }
    }
}
