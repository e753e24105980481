package app.session

import payments.flow.MultiStepSuspendLambda

/** A call that succeeded with data. */
data class OutcomeSuccess<T>(val data: T)

/** A call that failed; message is the text to show, when there is one. */
data class OutcomeFailure(val message: String?, val cause: Throwable)

/** An access token; expiresAt is in epoch seconds. */
data class AccessToken(val accessToken: String, val accountId: String, val tokenType: String, val expiresAt: Long)

/** A wallet's saved payment option. */
data class WalletOption(val id: String, val brand: String, val last4: String)

/** The wallet's saved options and the one the customer prefers. */
data class WalletDetails(val preferredId: String?, val options: List<WalletOption>)

/** A token refresh's answer: the wallet's status and details, and the new token. */
data class TokenResponse(val status: String, val details: WalletDetails, val token: AccessToken)

/**
 * Keeps the access token. token() reuses the cached one unless it expires within five minutes;
 * clock gives the time in milliseconds.
 */
class TokenStore(val clock: () -> Number, private val refreshCall: suspend () -> Result<TokenResponse>) {
    var cachedToken: AccessToken? = null
        private set

    suspend fun refresh(): Result<TokenResponse> =
        refreshCall().onSuccess { cachedToken = it.token }

    @Suppress("UNCHECKED_CAST")
    suspend fun token(): Result<AccessToken> = MultiStepSuspendLambda(this, 29).invoke(null) as Result<AccessToken>
}

/** The wallet service's calls. */
fun interface TokenApi {
    suspend fun retrieve(accessToken: String, accountId: String, tokenType: String, secret: String): Result<Any?>
}

/** Retrieves intents with the stored token. */
class TokenService(val tokenStore: TokenStore, val api: TokenApi)

/** Finds the preferred wallet option, fetching anew when the wallet is not usable. */
class TokenFetcher(val tokenStore: TokenStore, private val fetchCall: suspend () -> Any?) {
    suspend fun fetch(): Any? = fetchCall()
}
