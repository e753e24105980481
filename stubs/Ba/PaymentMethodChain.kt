// Stands in for the payment SDK's payment method (minified names; the SDK isn't served at the version
// the code names), under the names the app reads: the nested details j.e.h.c end in one of two
// states, l1_2 (with its flag c and value f) or k1_2.
package Ba

class w1(@JvmField val j: Details?) {
    class Details(@JvmField val e: Inner?)

    class Inner(@JvmField val h: Holder?)

    class Holder(@JvmField val c: State?)

    sealed class State
}

class l1_2(@JvmField val c: Boolean, @JvmField val f: String?) : w1.State()

class k1_2 : w1.State()
