package app.signin

/** Starts sign-in. */
fun interface SignInController {
    fun start()
}
