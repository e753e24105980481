// Stands in for the payment SDK's state model (minified name; the SDK isn't served at the version
// the code names): five values and the generated copy that keeps the values whose mask bit is set.
package g9

data class StateModel(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?) {
    companion object {
        @JvmStatic
        fun copyWithDefaults(model: StateModel, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, mask: Int): StateModel =
            StateModel(
                if (mask and 1 != 0) model.first else a,
                if (mask and 2 != 0) model.second else b,
                if (mask and 4 != 0) model.third else c,
                if (mask and 8 != 0) model.fourth else d,
                if (mask and 16 != 0) model.fifth else e,
            )
    }
}
