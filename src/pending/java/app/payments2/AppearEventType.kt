/*
 * Pairs an event type, whose kind selects which measurement flag flagValue reads, with static
 * helpers. The helpers build completed tasks, run callables on executors, assemble payment sheet
 * section parameters, and map enum ordinals to event names or codes. Others build an expand map, a
 * timed-out challenge error and API URLs. The helpers share no state. The task helpers catch
 * executor failures and set them on the completion source instead of throwing.
 */
package app.payments2

import A4.j
import app.dispatch.DiscoveryListenerImpl
import app.dispatch6.DelegatingRunnable
import app.pane.ConfigHost
import app.pane.SectionList
import app.pane.p0_2
import app.pane.q0
import app.payments.flow.GooglePayConfig
import app.menu.DefaultLabelStyle
import app.menu.q
import app.menu.r
import app.repository2.PrimaryButtonStyle
import B1.IllegalStateError
import Ba.c1_2
import G2.f_2
import G2.g
import Wc.b_2
import Z2.ProcessingLayout
import ac.s
import bc.h
import ch.ListUtils
import ch.ConverterHolder
import ch.CollectionUtils
import com.google.android.gms.internal.measurement.A3_2
import com.google.android.gms.internal.measurement.B3_2
import com.google.android.gms.internal.measurement.I3_2
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.K3_2
import com.google.android.gms.internal.measurement.U3_2
import com.google.android.gms.internal.measurement.W3_2
import com.google.android.gms.internal.measurement.X3_2
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.k3_2
import com.google.android.gms.internal.measurement.m3
import com.google.android.gms.internal.measurement.z3_2
import f8.InputConfig
import f8.InputOptions
import f8.Image2
import f8.k
import yb.InputColors
import ke.a_2
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executor

class AppearEventType(
    @JvmField val kind: Int,
) : DiscoveryListenerImpl, b_2 {
    override fun getEventName(): String = "topDidAppear"

    override val didAppearName: String
        get() = "onDidAppear"

    // Each kind reads a different measurement flag.
    override val flagValue: Any?
        get() =
            when (kind) {
                1 -> {
                    I3_2.d.c.c as J3_2
                    K3_2.a.b() as Boolean
                }
                2 -> {
                    // Kind 2 narrows the Long flag to Int, so a value outside Int range wraps.
                    k3_2.d.get()
                    (m3.k0.b() as Long).toInt()
                }
                3 -> {
                    k3_2.d.get()
                    m3.J.b() as Long
                }
                4 -> {
                    k3_2.d.get()
                    m3.f0.b() as Long
                }
                5 -> {
                    k3_2.d.get()
                    m3.h.b() as String?
                }
                6 -> {
                    U3_2.d.get()
                    W3_2.f.b() as String?
                }
                7 -> {
                    k3_2.d.get()
                    m3.d0.b() as Long
                }
                8 -> {
                    k3_2.d.get()
                    m3.w0.b() as String?
                }
                9 -> {
                    k3_2.d.get()
                    m3.C.b() as Boolean
                }
                10 -> {
                    z3_2.d.c.c as A3_2
                    B3_2.a.b() as Boolean
                }
                11 -> {
                    X3_2.d.get()
                    Z3_2.e.b() as Boolean
                }
                else -> {
                    // Kind 12 and any kind outside 1 to 11 end up in this branch.
                    a4_2.d.c.c as b4_2
                    c4_2.a.b() as Boolean
                }
            }

    companion object {
        @JvmField
        val VALUE_1: AppearEventType = AppearEventType(1)

        @JvmField
        val VALUE_2: AppearEventType = AppearEventType(2)

        @JvmField
        val VALUE_3: AppearEventType = AppearEventType(3)

        @JvmField
        val VALUE_4: AppearEventType = AppearEventType(4)

        @JvmField
        val VALUE_5: AppearEventType = AppearEventType(5)

        @JvmField
        val VALUE_6: AppearEventType = AppearEventType(6)

        @JvmField
        val VALUE_7: AppearEventType = AppearEventType(7)

        @JvmField
        val VALUE_8: AppearEventType = AppearEventType(8)

        @JvmField
        val VALUE_9: AppearEventType = AppearEventType(9)

        @JvmField
        val VALUE_10: AppearEventType = AppearEventType(10)

        @JvmField
        val VALUE_11: AppearEventType = AppearEventType(11)

        @JvmField
        val VALUE_12: AppearEventType = AppearEventType(12)

        @JvmStatic
        fun forError(exception: Exception?): g<*> {
            // The new task is marked done with the exception under its own lock, waiters are woken
            // and h() runs; the throw below is reached only if b was already set.
            val taskImpl = g<Any?>()
            synchronized(taskImpl.a) {
                if (!taskImpl.b) {
                    taskImpl.b = true
                    taskImpl.e = exception
                    (taskImpl.a as java.lang.Object).notifyAll()
                    taskImpl.h()
                    return taskImpl
                }
            }
            throw IllegalStateException("Cannot set the error on a completed task.")
        }

        @JvmStatic
        fun forResult(obj: Any?): g<*> {
            // Null and Boolean results reuse the shared tasks g.g, g.h and g.i instead of
            // allocating; any other value gets a new task set through j().
            if (obj == null) return g.g
            if (obj is Boolean) return if (obj) g.h else g.i
            val taskImpl = g<Any?>()
            // A false from j() means the task had already been completed.
            if (!taskImpl.j(obj)) {
                throw IllegalStateException("Cannot set the result of a completed task.")
            }
            return taskImpl
        }

        @JvmStatic
        fun executeWithCallback(
            completionSource: j,
            callback: G2.a_2?,
            task: g<*>?,
            executor: Executor,
        ) {
            try {
                // If the executor rejects the runnable, the failure is wrapped and set on
                // completionSource, so anyone waiting on its task sees an error instead of an
                // exception here.
                executor.execute(f_2(callback, task, completionSource, 0))
            } catch (e: Exception) {
                completionSource.x(IllegalStateError(e))
            }
        }

        @JvmStatic
        fun forTask(
            executor: Executor,
            supplier: Callable<*>?,
        ): g<*>? {
            // The returned task comes from the completion source at once; it completes when the
            // supplier runs, or right away with an error if execute throws.
            val completionSource = j(8)
            try {
                executor.execute(DelegatingRunnable(supplier, completionSource, 4))
            } catch (e: Exception) {
                completionSource.x(IllegalStateError(e))
            }
            return completionSource.d as g<*>?
        }

        @JvmStatic
        fun buildPaymentParams(
            hasPrimaryStyle: Boolean?,
            fontFamilyAssetKey: String?,
            shouldShowCard: Boolean,
            noScroll: Boolean,
            cardColors: InputColors?,
            darkInputStyles: Boolean,
            paymentMethodTypes: List<String?>?,
            googlePayConfig: GooglePayConfig?,
            setupForFutureUsage: (() -> Unit)?,
            requireBillingAddress: (() -> Unit)?,
            defaultExpandedSection: (() -> Unit)?,
            isSetup: Boolean,
            walletsAllowedInHeader: List<String?>,
            layout: c1_2? = null,
            isSmallScreen: Boolean = false,
            cardFundingFilter: InputOptions,
            cardBrandFilter: Image2,
        ): SectionList? {
            // A primary button exists only when hasPrimaryStyle is true. Its label style prefers
            // the layout-derived style, then the font asset key, then the default; for example,
            // with layout null and a font key set, the label is r(fontFamilyAssetKey).
            val primaryButton: p0_2? =
                if (hasPrimaryStyle == true) {
                    val paymentMethodStyle =
                        if (layout != null) {
                            com.bumptech.glide.c_2.K(layout, isSmallScreen)
                        } else {
                            null
                        }
                    p0_2(
                        if (paymentMethodStyle != null) {
                            q(paymentMethodStyle)
                        } else if (fontFamilyAssetKey != null) {
                            r(fontFamilyAssetKey)
                        } else {
                            DefaultLabelStyle.b
                        },
                        PrimaryButtonStyle.DEFAULT,
                    )
                } else {
                    null
                }
            // Without a config, header actions default to false and view tags to an empty list.
            val lazyHeaderActions =
                googlePayConfig?.i ?: false
            val viewTags =
                googlePayConfig?.j ?: emptyList()
            val paymentMethodLayout =
                googlePayConfig?.let {
                    val config = it.g
                    val placeholderRes = config.c
                    val format =
                        when (config.d.ordinal) {
                            0 -> k.Min
                            1 -> k.Full
                            else -> throw IllegalStateError(0)
                        }
                    InputConfig(
                        placeholderRes,
                        format,
                        config.e,
                    )
                }
            val dataSource = ConfigHost(cardColors, lazyHeaderActions, paymentMethodLayout, viewTags)
            // The card element is built in every case but kept only when shouldShowCard is true.
            val element = if (shouldShowCard) dataSource else null
            val storyPreviewConfig = if (noScroll) q0.a else null
            // With hasPrimaryStyle not true, shouldShowCard false and noScroll false, nothing
            // would be shown, so null is returned.
            if (primaryButton == null && element == null && storyPreviewConfig == null) return null
            // The text id depends on CollectionUtils.S0 of the method types and on isSetup.
            // Outside setup, "card" and null each have their own id; any other value shares the
            // last id with setup mode whenever the value is not "card".
            val texts =
                when {
                    CollectionUtils.S0(paymentMethodTypes) == "card" && !isSetup ->
                        2131952553
                    CollectionUtils.S0(paymentMethodTypes) == null && !isSetup ->
                        2131952552

                    CollectionUtils.S0(paymentMethodTypes) == "card" && isSetup -> 2131952555
                    else -> 2131952554
                }
            return SectionList(
                primaryButton,
                element,
                storyPreviewConfig,
                walletsAllowedInHeader,
                darkInputStyles,
                texts,
                cardFundingFilter,
                cardBrandFilter,
                setupForFutureUsage,
                requireBillingAddress,
                defaultExpandedSection,
            )
        }

        @JvmStatic
        fun getScrollEventName(type: ProcessingLayout): String =
            when (type.ordinal) {
                0 -> "topScrollBeginDrag"
                1 -> "topScrollEndDrag"
                2 -> "topScroll"
                3 -> "topMomentumScrollBegin"
                4 -> "topMomentumScrollEnd"
                else -> throw IllegalStateError(0)
            }

        @JvmStatic
        fun toEventCode(parsedPaymentUri: a_2): Int =
            when (parsedPaymentUri.ordinal) {
                0,
                1,
                2,
                3,
                -> 3

                4 -> 4
                5 -> 5
                6 -> 6
                7 -> 7
                else -> throw IllegalStateError(0)
            }

        @JvmStatic
        fun buildExpandMap(sectionsStates: List<String?>): Map<String, Any?> {
            // An empty list yields ConverterHolder.c instead of a map with an empty expand entry;
            // a non-empty list goes to ListUtils.v paired with the key expand.
            val param = sectionsStates.takeUnless { it.isEmpty() }
            return param?.let { ListUtils.v(Pair("expand", it)) } ?: ConverterHolder.c
        }

        @JvmStatic
        fun createTimeoutException(requestData: bc.b_2): s {
            val `_gResponse` = requestData.f
            val `_bsResponse` = requestData.c
            val cryptoMessage = requestData.e_3
            val messageVersion = requestData.d
            return s(h(
                messageVersion,
                cryptoMessage,
                "402",
                "Transaction timed-out.",
                "Challenge request timed-out",
                "CReq",
                `_bsResponse`,
                `_gResponse`,
                4,
            ))
        }

        @JvmField
        var instance: AppearEventType? = null

        @JvmStatic
        fun buildStripeUrl(path: String?): String = "https://api.stripe.com/v1/$path"

        @JvmStatic
        fun formatStripeUrl(
            path: String,
            vararg args: Any?,
        ): String =
            buildStripeUrl(
                String.format(
                    Locale.ENGLISH,
                    path,
                    *Arrays.copyOf(args, args.size),
                ),
            )
    }
}
