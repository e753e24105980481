package signup

/** The sign-up form's entries: whether it is active, its error, whether it is complete, the email and the name. */
data class SignUpForm(
    val active: Boolean = false,
    val error: String? = null,
    val complete: Boolean = false,
    val email: String? = null,
    val name: String? = null,
) {
    companion object {
        /** A copy in which field i keeps [form]'s value where bit i of [mask] is set, else takes the given one. */
        @JvmStatic
        fun copyWith(form: SignUpForm, active: Boolean, error: String?, complete: Boolean, email: String?, name: String?, mask: Int) =
            SignUpForm(
                if (mask and 1 != 0) form.active else active,
                if (mask and 2 != 0) form.error else error,
                if (mask and 4 != 0) form.complete else complete,
                if (mask and 8 != 0) form.email else email,
                if (mask and 16 != 0) form.name else name,
            )
    }
}
