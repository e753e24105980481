/*
 * Bundles many small lambda bodies into one function object that picks its body by index. Most
 * branches are composable content: p1 is cast to the receiver (a lazy item, row, column,
 * animated-visibility or constrained-box scope, or a Brush), and p2 and p3 go to invokeComposable
 * as the composer and change flags, which runs the body through its compiled form. Branches 4, 5
 * and 7 are plain calls that treat the three arguments as values and return a result. Each cast
 * expects the argument types for its index, so a mismatch throws ClassCastException.
 */
package dordevik.ui.screens

import app.menu.Spinner
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.menu.LoadingContent
import app.menu.LoadingSpinner
import app.payment.ConfigureSuccess
import app.pincode.FieldState2
import app.pincode.ValidationError
import app.theme.LocalColorMapping
import app.ui.compose.LocalAppTypography
import app.ui.textfield.TextFieldInteractionState
import expo.modules.updates.BSPatch
import presentation.state.NavigationEffectBlock

/**
 * The index is fixed at construction, so every call on one instance runs the same branch, and what
 * the three parameters mean depends on that branch.
 */
public class ComposeBlockLambda(
     val index: Int,
) : (Any?, Any?, Any?) -> Any? {
     @Suppress("UNCHECKED_CAST")
     override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when(index) {
        // The lazy-item bodies (indices 0, 1, 11, 14, 16) never use the item scope; it only sets
        // the receiver type that the compiled lambda expects.
        0 -> invokeComposable(p1 as LazyItemScope, p2, p3) {
            Spacer(
               modifier = Modifier.height(8.dp)
            )
        }
        1 -> invokeComposable(p1 as LazyItemScope, p2, p3) {
            Text(
               text = stringResource(2131952200),
               modifier = Modifier.fillMaxWidth(),
               style = LocalAppTypography.current.subtitle
            )
            Spacer(
               modifier = Modifier.size(8.dp)
            )
        }
        // The receiver here is the Brush, so background(brush = this) paints the clipped 88 dp box
        // with whatever brush the caller passes as p1.
        2 -> invokeComposable(p1 as Brush, p2, p3) {
            Box(
               modifier = Modifier.fillMaxWidth()
                  .height(88.dp)
                  .clip(RoundedCornerShape(12.dp))
                  .background(brush = this)
            )
        }
        3 -> invokeComposable(p1 as AnimatedVisibilityScope, p2, p3) {
            Icon(
               painter = painterResource(2131231616),
               contentDescription = null,
               modifier = Modifier.height(16.dp)
                  .animateContentSize(tween()),
               tint = Color.White
            )
        }
        // Returns a ValidationError or null. Because && binds tighter than ||, the error arises
        // when the code is non-blank and neither skip flag is set, or when validation is forced
        // and shouldSkip is false.
        4 -> {
            val (code, shouldSkip) = p1 as Pair<String, Boolean>
            val shouldSkipIfNotOtp = p2 as Boolean
            val forceValidate = p3 as Boolean
            val maybeError = forceValidate && !shouldSkip
            // Worked cases: code "1234" with both skip flags false and force false gives an error;
            // code "" with force true and shouldSkip false gives an error; shouldSkip true gives
            // null whatever the other values are.
            if (!code.isBlank() && !shouldSkip && !shouldSkipIfNotOtp || maybeError) {
               ValidationError(2131952405, null)
            } else {
               null
            }
        }
        // Passes p2 and p3 as the two Boolean arguments of validate and returns its result
        // unchanged.
        5 -> (p1 as FieldState2).validate(p2 as Boolean, p3 as Boolean)
        6 -> invokeComposable(p1 as RowScope, p2, p3) {
            Text(
               text = stringResource(2131952468)
            )
        }
        // Forwards the three string arguments in order and returns whatever applyPatch returns.
        7 -> BSPatch.applyPatch(p1 as String, p2 as String, p3 as String)
        8 -> invokeComposable(p1 as ColumnScope, p2, p3) {
            LoadingContent()
        }
        // The test tag lets UI tests find this 18 dp loader; no other branch here sets a tag.
        9 -> invokeComposable(p1 as AnimatedVisibilityScope, p2, p3) {
            LoadingSpinner(
               modifier = Modifier.testTag("verification_resend_loader_tag")
                  .size(18.dp),
               color = LocalColorMapping.current.primary,
               strokeWidth = 3
            )
        }
        // The explicit type arguments make the branches, which return both tween and spring specs,
        // agree on FiniteAnimationSpec<Float> for a segment of TextFieldInteractionState changes.
        10 -> invokeComposable<Transition.Segment<TextFieldInteractionState>, FiniteAnimationSpec<Float>>(
            p1 as Transition.Segment<TextFieldInteractionState>, p2, p3
        ) {
            // isTransitioningTo compares this segment's initial and target states, so losing focus
            // while empty gets a 67 ms linear spec.
            if (TextFieldInteractionState.Focused isTransitioningTo TextFieldInteractionState.UnfocusedEmpty) {
               tween(
                  durationMillis = 67,
                  easing = LinearEasing
               )
            } else if (TextFieldInteractionState.UnfocusedEmpty isTransitioningTo TextFieldInteractionState.Focused ||
               TextFieldInteractionState.UnfocusedNotEmpty isTransitioningTo TextFieldInteractionState.UnfocusedEmpty
            ) {
               // Gaining focus from empty, or emptying an unfocused field, waits 67 ms and then
               // runs for 83 ms, so it ends at 150 ms, after the 67 ms phase above.
               tween(
                  durationMillis = 83,
                  delayMillis = 67,
                  easing = LinearEasing
               )
            } else {
               // Every other pair of states, including a segment with no change, falls back to a
               // default spring.
               spring()
            }
        }
        11 -> invokeComposable(p1 as LazyItemScope, p2, p3) {
            NavigationEffectBlock()
        }
        12 -> invokeComposable(p1 as RowScope, p2, p3) {
            Text(
               text = stringResource(2131952476)
            )
        }
        13 -> invokeComposable(p1 as AnimatedVisibilityScope, p2, p3) {
            ConfigureSuccess()
        }
        // Identical to branch 16: a 24 dp spinner centred across the full item width.
        14 -> invokeComposable(p1 as LazyItemScope, p2, p3) {
            Box(
               contentAlignment = Alignment.Center,
               modifier = Modifier.fillMaxWidth()
            ) {
               Spinner(
                  modifier = Modifier.size(24.dp)
               )
            }
        }
        15 -> invokeComposable(p1 as RowScope, p2, p3) {
            Text(
               text = stringResource(2131952480)
            )
        }
        16 -> invokeComposable(p1 as LazyItemScope, p2, p3) {
            Box(
               contentAlignment = Alignment.Center,
               modifier = Modifier.fillMaxWidth()
            ) {
               Spinner(
                  modifier = Modifier.size(24.dp)
               )
            }
        }
        17 -> invokeComposable(p1 as BoxWithConstraintsScope, p2, p3) {
        }
        18 -> invokeComposable(p1 as BoxWithConstraintsScope, p2, p3) {
        }
        19 -> invokeComposable(p1 as BoxWithConstraintsScope, p2, p3) {
        }
        else -> invokeComposable(p1 as BoxWithConstraintsScope, p2, p3) {
        }
    }

}

// Calls a composable lambda through its compiled form, which takes the composer and the change flags as arguments.
@Suppress("UNCHECKED_CAST")
private fun <T, R> invokeComposable(receiver: T, composer: Any?, changed: Any?, content: @Composable T.() -> R): R =
    ComposableCalls.invoke(content, receiver, composer as Composer, changed as Int) as R
