/*
 * Packs four unrelated one-argument callbacks into one class. Each public constructor fixes kind 0
 * to 3 and maps its typed arguments onto target, value, first, second and third. invoke casts
 * those fields back, and casts p1, to the types that kind expects. Kind 0 runs a segment step for
 * a ReactInstance, kind 1 handles new text from a digit input field, kind 2 places up to four
 * Placeables in a placement scope, and kind 3 hands everything to qk1.a. Because the primary
 * constructor is private, kind only comes from these constructors, and a p1 of the wrong type
 * fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.facebook.react.common.annotations.FrameworkAPI::class, com.facebook.react.common.annotations.UnstableReactNativeAPI::class)

package app.host

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.Placeable
import app.dispatch2.logState
import app.pincode.InputFieldState
import app.text.StringUtils
import com.facebook.imagepipeline.nativecode.c_2
import com.facebook.react.bridge.Callback
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactInstance
import com.google.android.gms.internal.measurement.j2_2
import yads.it2
import yads.o12
import yads.qk1

class LayoutFunction private constructor(
    val kind: Int,
    val target: Any?,
    val value: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : (Any?) -> Any? {

    constructor(
        target: ReactHostImpl,
        first: String,
        value: Int,
        second: String,
        third: Callback,
    ) : this(0, target, value, first, second, third)

    constructor(
        target: o12,
        first: (Any?) -> Any?,
        second: qk1,
        value: Int,
        third: (Any?) -> Any?,
    ) : this(3, target, value, first, second, third)

    constructor(
        first: String,
        target: InputFieldState,
        value: Int,
        second: MutableState<String>,
        third: FocusManager,
    ) : this(1, target, value, first, second, third)

    constructor(
        target: Placeable,
        value: Int,
        first: Placeable,
        second: Placeable,
        third: Placeable?,
    ) : this(2, target, value, first, second, third)

    override fun invoke(p1: Any?): Any? { return when (this.kind) {
        0 -> {
            val reactHost = this.target as ReactHostImpl
            val lambdaForJsFunctionCalledByScheduler = this.first as String
            val stringifiedLambdaForJsFunctionCalledByScheduler = this.second as String
            val executeLambdaWhenInstanceCreated = this.third as Callback
            val reactInstance = p1 as ReactInstance
            // Logs first, then registers the segment under value with second as its text, and only
            // then invokes the callback, so the callback runs after registration.
            reactHost.logState(lambdaForJsFunctionCalledByScheduler, "Execute")
            reactInstance.registerSegment(this.value, stringifiedLambdaForJsFunctionCalledByScheduler)
            executeLambdaWhenInstanceCreated.invoke()
            Unit
        }
        1 -> {
            val modeName = this.first as String
            val primaryKey = this.target as InputFieldState
            val nativeCacheKey = this.second as MutableState<String>
            val databaseID = this.third as FocusManager
            val oldAccessToken = p1 as String
            // The comparison is made before overwriting. The state always receives the new text,
            // but unchanged text of any length other than 1 stops here without calling the
            // controller.
            val accessTokenGuid = nativeCacheKey.value == oldAccessToken
            nativeCacheKey.value = oldAccessToken
            if (accessTokenGuid && oldAccessToken.length != 1) {
                return Unit
            }
            // When StringUtils.isBlank is false for both first and the new text, the first
            // character is dropped. For example, "57" becomes "7" before it reaches onDigitChanged
            // at position value.
            val proxiedAccessToken = if (!StringUtils.isBlank(modeName) && !StringUtils.isBlank(oldAccessToken)) oldAccessToken.substring(1) else oldAccessToken
            c_2.K(0, primaryKey.controller.onDigitChanged(this.value, proxiedAccessToken)).forEach { j2_2.f0(databaseID, 1) }
            Unit
        }
        2 -> {
            val middlePastTopBarMax = this.target as Placeable
            val middleVerticalDividerStart = this.first as Placeable
            val middlePastBottomBarMax = this.second as Placeable
            val composeBody = this.third as Placeable?
            val pastTopBarFrameSize = p1 as Placeable.PlacementScope
            // Each of the first three placeables is centred vertically in a row of height value.
            // With value 48 and a height of 20, y is (48 - 20) / 2 = 14, and Int division
            // truncates odd gaps.
            pastTopBarFrameSize.run { middlePastTopBarMax.place(0, (this@LayoutFunction.value - middlePastTopBarMax.height) / 2) }
            val offset = middlePastTopBarMax.width
            pastTopBarFrameSize.run { middleVerticalDividerStart.place(offset, (this@LayoutFunction.value - middleVerticalDividerStart.height) / 2) }
            val pastBottomBarMax = middleVerticalDividerStart.width
            // Placeables sit left to right: target at x 0, first at target's width, and second at
            // the sum of both widths. For example, widths 30 and 40 put second at x 70.
            pastTopBarFrameSize.run { middlePastBottomBarMax.place(offset + pastBottomBarMax, (this@LayoutFunction.value - middlePastBottomBarMax.height) / 2) }
            composeBody?.let {
                // The optional third placeable starts at target's width and at y equal to value,
                // just below the row.
                pastTopBarFrameSize.run { composeBody.place(middlePastTopBarMax.width, this@LayoutFunction.value) }
            }
            Unit
        }
        else -> {
            // Kind 3 only casts its fields and p1 and returns whatever qk1.a returns.
            val baseAction = this.target as o12
            val beforeActionCallback = this.first as (Any?) -> Any?
            val adsYandexScope = this.second as qk1
            val serverUrl = this.third as (Any?) -> Any?
            qk1.a(baseAction, beforeActionCallback, adsYandexScope, this.value, serverUrl, p1 as it2)
        }
    } }
}
