/*
 * Returns the result of one of twenty-two deferred calls chosen by kind. Each branch casts the two
 * untyped slots, holder and context, to its own types. The secondary constructor fixes kind 1 for
 * a g4 and an Android Context. Any kind above 20 reaches the last branch, which passes the raw
 * context to an EventDecorator and returns Unit.
 */
package app.dispatch11

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.yandex.mobile.ads.common.AdRequestError
import kotlin.jvm.functions.Function1
import media.EventDecorator
import yads.dv0
import yads.fh
import yads.g4
import yads.g86
import yads.hs3
import yads.jb0
import yads.k96
import yads.kz3
import yads.l96
import yads.m54
import yads.m96
import yads.nh_2
import yads.nw0
import yads.p22
import yads.p86
import yads.p96
import yads.ps2
import yads.s16
import yads.s96
import yads.s9_2
import yads.sf1
import yads.tv5
import yads.u86
import yads.ur2
import yads.ux2
import yads.v21
import yads.vg1
import yads.wa0
import yads.xm0
import yads.y12

class SwitchSupplierTask(
    private val holder: Any?,
    private val context: Any?,
    private val kind: Int,
) : () -> Any? {
    /**
     * The parameters arrive as (context, holder) but are stored as (holder, context), matching the
     * casts in branch 1.
     */
    constructor(context: Context, holder: g4) : this(holder, context, 1)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> fh.a(holder as nh_2, context as Context)
            1 -> g4.a(
                context as Context,
                holder as g4
            )
            2 -> hs3.a(holder as ux2, context as wa0)
            3 -> jb0.a(holder as jb0, context as kz3)
            4 -> l96.a(holder as l96, context as u86)
            5 -> l96.a(holder as l96, context as g86)
            6 -> m96.a(holder as m96, context as k96)
            7 -> m96.a(holder as m96, context as AdRequestError)
            8 -> nw0.a(
                holder as View.OnClickListener,
                context as View
            )
            9 -> p22.a(
                holder as p22,
                context as y12
            )
            10 -> p86.a(
                holder as p86,
                context as u86
            )
            11 -> p86.a(
                holder as p86,
                context as AdRequestError
            )
            12 -> p96.a(
                holder as p96,
                context as u86
            )
            13 -> s16.a(holder as ImageView, context as View)
            14 -> s96.a(holder as s96, context as AdRequestError)
            15 -> s96.a(holder as s96, context as com.yandex.mobile.ads.nativeads.g)
            16 -> sf1.a(
                holder as sf1,
                context as s9_2
            )
            // Only the Function1 type is checked at this cast, since generic arguments are erased.
            // A function expecting a narrower argument type fails later, when it is called.
            17 -> tv5.a(holder as m54, context as Function1<Any?, Unit?>)
            18 -> ur2.a(holder as kotlin.jvm.internal.Ref.BooleanRef, context as ps2)
            19 -> v21.a(
                holder as vg1,
                context as dv0
            )
            20 -> xm0.a(
                holder as xm0,
                context as Bitmap
            )
            else -> {
                val decorator = holder as EventDecorator
                // The context is passed on without a cast, so any value stored in that slot,
                // including null, reaches decorate.
                decorator.decorate(context)
                Unit
            }
        }
    }
}
