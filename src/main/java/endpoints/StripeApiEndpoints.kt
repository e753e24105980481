package endpoints

/** The endpoint version and cookie store request factories read at each build (DependencyProvider kinds 27, 28). */
object StripeApiEndpoints {
    @JvmStatic var version: String? = null
    @JvmStatic var cookieStore: Any? = null
}
