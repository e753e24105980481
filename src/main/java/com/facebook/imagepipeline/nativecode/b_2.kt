package com.facebook.imagepipeline.nativecode

import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.Arguments

/** Error maps handed to React Native callbacks, and argument-count checks. */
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

    /** Requires at least min arguments for the named operation. */
    @JvmStatic
    fun y(min: Int, name: String, args: List<*>) {
        if (args.size < min) throw IllegalArgumentException("$name operation requires at least $min parameters")
    }

    /** Requires at most max arguments for the named operation. */
    @JvmStatic
    fun z(name: String, max: Int, args: List<*>) {
        if (args.size > max) throw IllegalArgumentException("$name operation requires at most $max parameters")
    }

    /** The error map of a failed API call, under the code "Failed". */
    @JvmStatic
    fun g(result: G8.l_2): WritableMap = p("Failed", result.message, result.localizedMessage, null, null, result.code)

    /** The error map of an intent's last error under code. */
    @JvmStatic
    fun h(code: String, error: Ba.w2_2.Error?): WritableMap =
        p(code, error?.message, error?.message, error?.declineCode, error?.type, error?.code)
}
