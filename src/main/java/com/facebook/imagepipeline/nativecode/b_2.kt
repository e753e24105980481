package com.facebook.imagepipeline.nativecode

import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.Arguments

/** Error maps handed to React Native callbacks. */
object b_2 {
    /** {"error": {code, message, localizedMessage, declineCode, type, stripeErrorCode}}. */
    @JvmStatic
    fun p(code: String, message: String?, localizedMessage: String?, declineCode: String?, type: String?, stripeErrorCode: String?): WritableMap {
        val error = Arguments.createMap()
        error.putString("code", code)
        error.putString("message", message)
        error.putString("localizedMessage", localizedMessage)
        error.putString("declineCode", declineCode)
        error.putString("type", type)
        error.putString("stripeErrorCode", stripeErrorCode)
        return Arguments.createMap().apply { putMap("error", error) }
    }
}
