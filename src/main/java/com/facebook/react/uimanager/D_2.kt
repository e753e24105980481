package com.facebook.react.uimanager

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

/** Result maps handed to React Native promises. */
object D_2 {
    /** {key: value}. */
    @JvmStatic
    fun k(key: String, value: WritableMap?): WritableMap = Arguments.createMap().apply { putMap(key, value) }

    /** A payment intent's id and status. */
    @JvmStatic
    fun J(intent: Ba.w2_2): WritableMap = Arguments.createMap().apply {
        putString("id", intent.id)
        putString("status", intent.s?.name)
    }

    /** A JSON object's members as a map; nested objects and arrays stay JSON. */
    @JvmStatic
    fun b(json: org.json.JSONObject): Map<String, Any?> =
        json.keys().asSequence().associateWith { key -> json.get(key).takeUnless { it == org.json.JSONObject.NULL } }

    /** Whether the header reads as an animated PNG. */
    @JvmStatic
    fun B(reader: com.github.penfeizhou.animation.io.Reader): Boolean =
        com.github.penfeizhou.animation.apng.decode.APNGParser.isAPNG(reader)
}
