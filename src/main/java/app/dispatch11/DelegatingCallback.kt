/*
 * Adapts one wrapped object, `target`, to many callback interfaces: each method casts target to
 * the type it needs and forwards the call. Which methods work depends on target's runtime type,
 * and a mismatch throws ClassCastException only when that method is called, not at construction.
 */
package app.dispatch11

import android.net.Uri
import android.view.Display
import app.payments2.Key
import com.applovin.shadow.okhttp3.Call
import com.applovin.shadow.okhttp3.EventListener
import com.applovin.shadow.okhttp3.internal.Util
import keys.KeyPredicate
import merge.Combiner
import merge.MergeStep
import merge.Merger
import merge.Source
import yads.dn0
import yads.hf4
import yads.hj1
import yads.m54
import yads.ob3
import yads.ty5
import yads.wa4
import yads.yy5
import yads.z32
import yads.zi3

class DelegatingCallback(val target: Any) : m54, hj1, dn0, ty5, ob3, KeyPredicate, EventListener.Factory, Combiner {
    override fun combine(value: Any?, items: Any?): Any? {
        // items must be a List, and value travels with target's context inside a new MergeStep.
        return Merger.merge(items as List<*>, MergeStep((target as Source).context, value))
    }

    override fun apply(key: Any?): Boolean {
        return (key as Key).matches(target as Uri)
    }

    override fun b() {
        wa4.a(target as wa4)
    }

    override fun c(display: Display) {
        (target as yy5).a(display)
    }

    override fun create(call: Call): EventListener {
        return Util.a(target as EventListener, call)
    }

    override fun invoke(event: Any?) {
        z32.a(target as zi3, event as hf4)
    }
}
