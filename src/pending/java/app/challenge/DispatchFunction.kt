/*
 * Turns one captured pair of values into different callbacks, picking the behaviour from the
 * integer _extra on every call to invoke. Each branch casts first, second and the incoming
 * argument to the types that branch expects, so an instance only works when it was built with
 * values that match its selector; otherwise the cast throws ClassCastException. Branches 0 to 10
 * do their work inline: they compare and update Compose state, filter a callback, rebuild a
 * payload or store a value. Every higher selector forwards the three casted values to a static
 * function on another type.
 */
package app.challenge

import ac.A_2
import android.text.Editable
import android.util.DisplayMetrics
import android.view.View
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import f8.y_2
import kotlin.jvm.internal.C_2
import kotlin.jvm.internal.Ref
import Ni.B_2
import payment.element.o0
import app.pincode.G1_2
import app.pincode.M0_2
import app.pincode.l1_2
import rg.L_2
import rg.v_2
import yads.ad1
import yads.af5
import yads.bc1
import yads.bc3
import yads.bx1
import yads.dc1
import yads.dv0
import yads.hf1
import yads.it2
import yads.j84
import yads.jv0
import yads.jz0
import yads.k84
import yads.kz0
import yads.mm1
import yads.mz
import yads.np2
import yads.nr5
import yads.om1
import yads.p21
import yads.pb1
import yads.pn5
import yads.pr5
import yads.pt3
import yads.pz
import yads.qk1
import yads.qn5
import yads.qq1
import yads.qt3
import yads.rs
import yads.rz
import yads.u51
import yads.ur5
import yads.uv
import yads.vz
import yads.w21
import yads.w52
import yads.wq1
import yads.wr5
import yads.ze5

/**
 * One function object shared by several callbacks; [_extra] selects which one runs
 * with the two captured values [first] and [second].
 */
@Suppress("UNCHECKED_CAST")
class DispatchFunction(
    val first: Any?,
    val second: Any?,
    val _extra: Int,
) : Function1<Any?, Any?> {
    /**
     * The return type varies by branch: branch 2 yields a Boolean, branches 4 to 10 yield Unit,
     * and the rest yield whatever the called function returns.
     */
    override fun invoke(arg: Any?): Any? {
        val unit = Unit
        return when (_extra) {
            0 -> {
                val activity = first as Stripe3ds2TransactionActivity
                val lazy = second as ViewModelLazy<*>
                val challengeResult = arg as A_2
                B_2.B(activity.lifecycleScope, null, null, Ag.s(activity, challengeResult, lazy, null, 21), 3)
            }
            1 -> {
                val provider = first as Ud.a_2
                val config = second as cb.a_2
                val host = arg as Cc.c_2
                val launcher = (provider.get() as kb.a_2).f
                // The launcher read from the provider's object wins when it is non-null; only when
                // it is null are the host and config handed to y_2.
                if (launcher != null) f8.z_2(launcher) else y_2(host, config)
            }
            2 -> {
                val states = first as List<*>
                val callback = second as Function1<Any?, Any?>
                val newState = arg as oe.q
                // The callback runs only for states in the captured list, and the Boolean tells
                // the caller whether it ran; with states [A, B], an argument C returns false and
                // calls nothing.
                if (states.contains(newState)) {
                    callback.invoke(newState)
                    true
                } else {
                    false
                }
            }
            3 -> {
                val payload = first as q9.e
                val accounts = second as List<*>
                val state = arg as q9.g
                // Copies every field of payload in constructor order and replaces only the third
                // with the captured accounts, so any change to q9.e's constructor must be mirrored
                // here.
                val updated = q9.e(
                    payload.a,
                    payload.b,
                    accounts,
                    payload.d,
                    payload.e_3,
                    payload.f,
                    payload.g,
                    payload.h,
                    payload.i,
                    payload.j,
                    payload.k_2,
                    payload.l,
                    payload.m,
                )
                q9.g.a(state, O9.c_2(updated), null, null, 6)
            }
            4 -> {
                val owner = first as o0
                val state = second as State<*>
                // Passes the negation of the state's current value, which must be a Boolean or the
                // cast fails.
                p0.a_2.h(!(state.value as Boolean), owner.r, null)
                unit
            }
            5 -> {
                val measured = first as Ref.BooleanRef
                val height = second as Ref.IntRef
                val coordinates = arg as LayoutCoordinates
                // Only the first layout pass adds its height.
                if (!measured.element) {
                    height.element += coordinates.size.height
                    // The Refs are shared with whoever built this function, so the flag keeps
                    // later passes out: starting at 0, a first pass of height 40 gives 40, and a
                    // second pass of 60 leaves it at 40.
                    measured.element = true
                }
                unit
            }
            6 -> {
                val controller = first as M0_2
                val focused = second as MutableState<Boolean>
                val focusState = arg as FocusState
                // Only a real change of focus reaches the controller, so repeated events with the
                // same focus value do not call h again.
                if (focused.value != focusState.d()) {
                    p0.a_2.h(focusState.d(), controller.h, null)
                }
                // Stored without a condition, which keeps the remembered value equal to the latest
                // event.
                focused.value = focusState.d()
                unit
            }
            7 -> {
                val scope = first as Ni.z_2
                val requester = second as BringIntoViewRequester
                val focusState = arg as FocusState
                // Only gaining focus starts the bring-into-view work, and losing focus does
                // nothing.
                if (focusState.d()) {
                    B_2.B(scope, null, null, ma.x(requester, null, 1), 3)
                }
                unit
            }
            8 -> {
                val field = first as l1_2
                val state: State<*> = second as MutableState<*>
                p0.a_2.h(!(state.value as Boolean), field.b, null)
                unit
            }
            9 -> {
                val focused = first as MutableState<Boolean>
                val controller = second as G1_2
                val focusState = arg as FocusState
                // Uses the same change check as branch 6 but reports through controller.i instead
                // of h.
                if (focused.value != focusState.d()) {
                    controller.i(focusState.d())
                }
                focused.value = focusState.d()
                unit
            }
            10 -> {
                val store: v_2 = first as L_2
                val asset = second as mg.a_2
                val value = arg as Double
                // put replaces any value already stored for this asset, and g runs afterwards so
                // it sees the new entry.
                store.n.put(asset, value)
                store.g()
                unit
            }
            // From here on each branch passes first, second and arg in that order, changing only
            // their static types.
            11 -> ad1.a(first as ad1, second as Function1<Any?, Any?>, arg as Editable)
            12 -> af5.a(first as af5, second as ze5, arg as Throwable)
            13 -> dv0.a(first as ch.n, second as w52, arg as jv0)
            14 -> hf1.a(first as hf1, second as p21, arg as String)
            // Here first may be a null Int and second is passed on without a cast.
            15 -> jz0.a(first as Int?, second, arg as List<*>)
            16 -> k84.a(first as k84, second as j84, arg as np2)
            17 -> kz0.a(first as dv0, second as Function1<Any?, Any?>, arg as nr5)
            18 -> mz.a(first as pz, second as mz, arg as Throwable)
            19 -> om1.a(first as w52, second as String, arg as mm1)
            20 -> pb1.a(first as pb1, second as dc1, arg as bc1)
            21 -> pr5.a(first as pr5, second as wr5, arg as String)
            22 -> qk1.a(first as Function1<Any?, Any?>, second as bc3, arg as it2)
            23 -> qn5.a(first as C_2, second as pn5, arg as nr5)
            24 -> qq1.a(first as qq1, second as wq1, arg as Long)
            25 -> qt3.a(first as qt3, second as pt3, arg as np2)
            26 -> rs.b(first as w21, second as uv, arg as View)
            27 -> rz.a(first as vz, second as rz, arg as Throwable)
            // Any selector outside 0 to 28, including negative ones, falls through to the final
            // ur5 branch.
            28 -> u51.a(first as bx1, second as DisplayMetrics, arg as Long)
            else -> ur5.a(first as ur5, second as Function1<Any?, Any?>, arg as nr5)
        }
    }
}
