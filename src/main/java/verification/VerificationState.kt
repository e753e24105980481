package verification

/** The code verification pane's state: where the code went, the code typed, the last error, and the send flags. */
data class VerificationState(
    val destination: String?, val code: String?, val error: String?,
    val sending: Boolean?, val sent: Boolean?, val requestFocus: Boolean?,
) {
    companion object {
        /** A copy taking each value whose bit in [mask] is clear. */
        @JvmStatic
        fun copy(state: VerificationState, destination: String?, code: String?, error: String?, sending: Boolean?, sent: Boolean?, requestFocus: Boolean?, mask: Int) =
            VerificationState(
                if (mask and 1 != 0) state.destination else destination, if (mask and 2 != 0) state.code else code,
                if (mask and 4 != 0) state.error else error, if (mask and 8 != 0) state.sending else sending,
                if (mask and 16 != 0) state.sent else sent, if (mask and 32 != 0) state.requestFocus else requestFocus,
            )
    }
}
