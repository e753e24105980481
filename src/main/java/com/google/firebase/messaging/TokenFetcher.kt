package com.google.firebase.messaging

/** An own class parked in Firebase Messaging's package: fetches the messaging token (h), blocking. */
class TokenFetcher(private val fetchToken: () -> Any?) {
    fun h(): Any? = fetchToken()
}
