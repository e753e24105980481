package app.state

/** A screen's three state parts. */
data class ScreenState(val first: Any?, val second: Any?, val third: Any?) {
    companion object {
        /** copy with defaults: each set bit of mask keeps that part (bit 0 first, 1 second, 2 third). */
        fun copyDefault(state: ScreenState, first: Any?, second: Any?, third: Any?, mask: Int): ScreenState =
            state.copy(
                if (mask and 1 != 0) state.first else first,
                if (mask and 2 != 0) state.second else second,
                if (mask and 4 != 0) state.third else third,
            )
    }
}
