package core

/** The SDK's logger (analytics.Analytics) under the name app.payments.DependencyProvider uses. */
typealias Analytics = analytics.Analytics

/** The API version a request factory is built with (DependencyProvider kind 14 reads its code). */
class ApiVersion(private val value: String) {
    fun code(): String = value
}
